package com.melvolin.commotion.model.stream;

import android.text.TextUtils;

import com.melvolin.commotion.model.Station;

import java.util.Objects;

/**
 * A song the station played, with its artwork and a preview clip URL.
 */
public class Song {
    public String title;
    public String artist;
    public String artwork;
    public String preview;

    /**
     * The song's artwork, or the station's missing-album-art image when the song has none or the
     * station shows only its default artwork.
     */
    public String getArtworkImage(Station station) {
        if (TextUtils.isEmpty(artwork)
                || (station != null && Boolean.TRUE.equals(station.defaultSongArtworkOnly))) {
            return station == null ? null : station.missingAlbumArt;
        }
        return artwork;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Song)) return false;
        Song other = (Song) o;
        return Objects.equals(title, other.title) && Objects.equals(artist, other.artist)
                && Objects.equals(artwork, other.artwork) && Objects.equals(preview, other.preview);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist, artwork, preview);
    }
}
