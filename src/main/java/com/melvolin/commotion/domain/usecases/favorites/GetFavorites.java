/*
 * Passes FavoriteRepository's favourites stream straight through, with no filtering or ordering of
 * its own. Nothing is subscribed here, so no work starts until the caller subscribes.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The favourite items, again after each change.
 */
public class GetFavorites {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public GetFavorites(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public Observable<List<Item>> invoke() {
        return mFavoriteRepository.getFavorites();
    }
}
