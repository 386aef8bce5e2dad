/*
 * Robolectric test that drives StationSelectAdapter by hand, with no RecyclerView. It first checks
 * that null contents count as zero items. It then creates and binds the holder for position 1 and
 * checks that a click on its row hands that exact Station to the selection callback.
 */
package com.melvolin.commotion.ui.stationselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationSelectAdapterTest {

    @Test
    public void listsTheStationsAndATapSelectsItsStation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the FrameLayout below takes this activity as its context, so
        // rows inflated under that parent use it.
        activity.setTheme(R.style.CommotionTheme_Light);
        Station first = new Station();
        first.title = "One";
        Station second = new Station();
        second.title = "Two";
        List<Station> selected = new ArrayList<>();
        // selected::add records every station the adapter reports, so the asserts can check both
        // how many there were and which one.
        StationSelectAdapter adapter = new StationSelectAdapter(selected::add);
        adapter.setContents(null);
        assertEquals(0, adapter.getItemCount());
        adapter.setContents(Arrays.asList(first, second));

        FrameLayout parent = new FrameLayout(activity);
        // The view type is taken for position 1, so the holder matches the row that is bound next.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder((StationSelectAdapter.ViewHolder) holder, 1);
        assertEquals("Two", ((TextView) holder.itemView.findViewById(R.id.text_view)).getText().toString());
        holder.itemView.performClick();
        assertEquals(1, selected.size());
        // assertSame rather than assertEquals: the callback must receive the bound instance
        // itself, the second station, not the first.
        assertSame(second, selected.get(0));
    }
}
