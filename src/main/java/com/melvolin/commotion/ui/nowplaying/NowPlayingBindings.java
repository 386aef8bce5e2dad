/*
 * Data-binding adapters for the now-playing layouts. They set seek bar progress, pick a volume
 * icon from a level, and style the toolbar from a station by setting its logo or title and tinting
 * the playlist icon.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.graphics.Color;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ImageLoader;

public class NowPlayingBindings {


    @BindingAdapter("progress")
    public static void setProgress(SeekBar view, int progress) {
        view.setProgress(progress);
    }

    @BindingAdapter("volumeLevel")
    public static void setVolumeLevelImage(ImageView view, int level) {
        // A level of 0 shows mute, 1 to 49 shows volume down, and 50 or more shows volume up; for
        // example, 30 gives volume down. A negative level matches no branch and leaves the
        // previous image in place.
        if (level == 0) {
            view.setImageResource(R.drawable.ic_volume_mute_black_24dp);
        } else if (level > 0 && level < 50 ) {
            view.setImageResource(R.drawable.ic_volume_down_black_24dp);
        } else if (level >= 50) {
            view.setImageResource(R.drawable.ic_volume_up_black_24dp);
        }
    }

    @BindingAdapter("tintToolbarIcons")
    public static void tintToolbarIcons(Toolbar toolbar, Station station) {
        // With a null station the toolbar is left unchanged.
        if (station == null) return;

        // tint icons
        int tintColor = Color.parseColor(station.tintColor);
        // use title if an icon isn't available
        if (station.toolbarIcon != null) {
            // When an icon exists the logo is set through ImageLoader's callback, and the title is
            // not changed.
            ImageLoader.loadImageIntoDrawable(toolbar.getContext(), station.toolbarIcon, toolbar::setLogo);
        } else {
            toolbar.setLogo(null);
            toolbar.setTitle(station.title);
        }

        // The item is null if the menu has not been inflated, and then only the logo or title is
        // updated.
        final MenuItem playlistItem = toolbar.getMenu().findItem(R.id.playlist_menu_item);
        if (playlistItem != null && playlistItem.getIcon() != null) {
            playlistItem.getIcon().setTint(tintColor);
        }
    }
}
