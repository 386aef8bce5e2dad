/*
 * Binds one item of each stream type, SONG, SHOUT, ADMIN and AD, through ItemAdapter into a
 * RecyclerView that is measured and laid out by hand. It checks that the handler saw each item
 * displayed in order and which data binding class each row uses. It also checks that clicking the
 * song's card reaches onClickStreamSong with that item only.
 */
package com.melvolin.commotion.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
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
public class ItemAdapterTest {

    /**
     * Parses an Item from JSON with Gson. The type string doubles as instanceId and date is fixed
     * at 1, while data is spliced in as raw JSON holding the type's fields.
     */
    private static Item item(String type, String data) {
        return new Gson().fromJson("{\"instanceId\":\"" + type + "\",\"type\":\"" + type + "\",\"date\":1,\"data\":"
                + data + "}", Item.class);
    }

    @Test
    public void eachItemTypeBindsItsRowAndReachesTheHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A theme wrapper so the rows' themed attributes resolve when they inflate.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.CommotionTheme_Light));
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<Item> shown = new ArrayList<>();
        List<Item> songClicks = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter();
        adapter.setStation(new Station());
        adapter.setHandler(new BaseItemHandler() {
            @Override
            public void onDisplayStreamItem(View view, Item item) {
                shown.add(item);
            }

            @Override
            public void onClickStreamSong(View view, Item item) {
                songClicks.add(item);
            }
        });
        List<Item> items = Arrays.asList(item("SONG", "{\"title\":\"T\",\"artist\":\"A\"}"),
                item("SHOUT", "{\"userName\":\"U\",\"message\":\"hi\"}"),
                item("ADMIN", "{\"message\":\"news\"}"),
                item("AD", "{\"title\":\"Ad\",\"link\":\"http://localhost/\"}"));
        adapter.setContents(items);
        list.setAdapter(adapter);
        // An exact 1080 by 4000 measure and layout make the list bind and place all four rows
        // without a window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // onDisplayStreamItem is expected once per bound row, in list order.
        assertEquals(items, shown);
        // ADMIN reuses the shout layout, so two rows share ShoutItemLayoutBindingImpl.
        String[] impls = {"SongItemLayoutBindingImpl", "ShoutItemLayoutBindingImpl", "ShoutItemLayoutBindingImpl",
                "AdItemLayoutBindingImpl"};
        for (int i = 0; i < impls.length; i++) {
            assertEquals(impls[i], DataBindingUtil.bind(list.getChildAt(i)).getClass().getSimpleName());
        }
        // Runs work posted during layout before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ((com.melvolin.commotion.databinding.SongItemLayoutBinding) DataBindingUtil.bind(list.getChildAt(0)))
                .cardView.performClick();
        // Only the song row's card is clicked, so exactly one click is recorded.
        assertEquals(items.subList(0, 1), songClicks);
    }
}
