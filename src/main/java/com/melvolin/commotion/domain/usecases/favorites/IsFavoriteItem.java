/*
 * Maps each favourites list from FavoriteRepository to whether any entry shares the item's
 * identifyingId.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Whether a favourite has the item's identifyingId, again after each change of the favourites.
 */
public class IsFavoriteItem {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public IsFavoriteItem(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public Observable<Boolean> invoke(Item item) {
        // Matching uses identifyingId, not instanceId, and TextUtils.equals counts two nulls as
        // equal. distinctUntilChanged suppresses a change of favourites that leaves the answer
        // unchanged.
        return mFavoriteRepository.getFavorites()
                .map(favorites -> favorites.stream()
                        .anyMatch(favorite -> TextUtils.equals(favorite.identifyingId, item.identifyingId)))
                .distinctUntilChanged();
    }
}
