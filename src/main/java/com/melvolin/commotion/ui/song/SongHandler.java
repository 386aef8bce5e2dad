/*
 * Click callbacks of the song screen: liking or disliking a song within an item, marking an item
 * as favourite with a flag, previewing a song on a station, and opening an artist's profile.
 */
package com.melvolin.commotion.ui.song;

import android.view.View;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;

/**
 * Clicks of the song screen: votes, favourite, preview and the artist's page.
 */
public interface SongHandler {
    void onClickLike(View view, Item item, Song song);

    void onClickDislike(View view, Item item, Song song);

    void onClickFavorite(View view, Item item, boolean isFavorite);

    void onClickPreview(View view, Station station, Song song);

    void onClickReadMore(View view, ArtistProfile profile);
}
