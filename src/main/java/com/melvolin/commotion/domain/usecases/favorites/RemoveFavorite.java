/*
 * Hands an item to FavoriteRepository.removeFavorite and subscribes at once. Success is ignored,
 * and an error is only logged, with the item's instanceId in the message so the failing item can
 * be found in the log.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import javax.inject.Inject;

/**
 * Removes an item from the favourites; fire-and-forget, failures are logged.
 */
public class RemoveFavorite {
    private static final String TAG = "RemoveFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public RemoveFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public void invoke(Item item) {
        mFavoriteRepository.removeFavorite(item).subscribe(() -> { }, e -> Log.e(TAG, "Failed to remove favorite " + item.instanceId, e));
    }
}
