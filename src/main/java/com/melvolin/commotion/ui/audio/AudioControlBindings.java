package com.melvolin.commotion.ui.audio;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

/**
 * Binding adapters of the mini player.
 */
public final class AudioControlBindings {

    private AudioControlBindings() {
    }

    /**
     * Shows "title - artist" while a song is known, else the station's name.
     */
    @BindingAdapter({"nowPlayingTitle", "nowPlayingArtist", "nowPlayingStation"})
    public static void setNowPlayingText(TextView view, String title, String artist, Station station) {
        if (Utils.notNullOrEmpty(title)) {
            view.setText(Utils.notNullOrEmpty(artist) ? title + " - " + artist : title);
        } else {
            view.setText(station != null ? station.title : null);
        }
    }
}
