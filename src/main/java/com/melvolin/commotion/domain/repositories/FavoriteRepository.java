package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Stream items the user keeps as favourites.
 */
public interface FavoriteRepository {
    /** Emits the favourites now and after each change. */
    Observable<List<Item>> getFavorites();

    Completable addFavorite(Item item);

    /** Removes the favourite with the item's identifyingId. */
    Completable removeFavorite(Item item);
}
