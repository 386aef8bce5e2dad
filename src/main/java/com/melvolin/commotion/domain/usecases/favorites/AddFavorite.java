/*
 * Hands an item to FavoriteRepository.addFavorite and subscribes at once. Success is ignored, and
 * an error is only logged, with the item's instanceId in the message so the failing item can be
 * found in the log.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import javax.inject.Inject;

/**
 * Stores an item as a favourite; fire-and-forget, failures are logged.
 */
public class AddFavorite {
    private static final String TAG = "AddFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public AddFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public void invoke(Item item) {
        mFavoriteRepository.addFavorite(item).subscribe(() -> { }, e -> Log.e(TAG, "Failed to add favorite " + item.instanceId, e));
    }
}
