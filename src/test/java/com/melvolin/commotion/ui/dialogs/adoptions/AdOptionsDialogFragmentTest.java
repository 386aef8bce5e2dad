/*
 * Shows the ad options dialog once for an item that is not a favourite and once for one that is,
 * clicking the second row each time. It records which listener method fires: adding on the first
 * pass, removing on the second, never the link.
 */
package com.melvolin.commotion.ui.dialogs.adoptions;

import static com.melvolin.commotion.ui.HiltlessApp.idle;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.HiltlessApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HiltlessApp.class)
public class AdOptionsDialogFragmentTest {

    @Test
    public void theSecondOptionTogglesTheFavorite() {
        FragmentActivity activity = HiltlessApp.activity();
        Item item = new Item();
        item.data = new Ad();
        StringBuilder calls = new StringBuilder();
        AdOptionsDialogFragment.OnClickListener listener = new AdOptionsDialogFragment.OnClickListener() {
            @Override
            public void onClickViewLink() {
                calls.append("link ");
            }

            @Override
            public void onClickAddFavorite() {
                calls.append("add ");
            }

            @Override
            public void onClickRemoveFavorite() {
                calls.append("remove ");
            }
        };
        // Both dialogs are shown in one activity under the same tag.
        for (boolean isFavorite : new boolean[]{false, true}) {
            AdOptionsDialogFragment fragment = AdOptionsDialogFragment.create(item, isFavorite, listener);
            fragment.show(activity.getSupportFragmentManager(), "AdOptionsDialogFragment");
            // Idling runs the pending show transaction so the dialog exists before requireDialog
            // is called.
            idle();
            ((AlertDialog) fragment.requireDialog()).getListView().performItemClick(null, 1, 1);
            idle();
        }
        // The record follows the loop order, false then true.
        assertEquals("add remove ", calls.toString());
    }
}
