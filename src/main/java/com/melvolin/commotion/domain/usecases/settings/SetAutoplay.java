/*
 * Hands the flag to CommotionStateRepository.setAutoplay and subscribes at once. Completion is
 * ignored and an error is only logged, so the caller cannot learn whether the setting was stored.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import javax.inject.Inject;

/**
 * Stores the autoplay setting; fire-and-forget, failures are logged.
 */
public class SetAutoplay {
    private static final String TAG = "SetAutoplay";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public void invoke(boolean autoplay) {
        mStateRepository.setAutoplay(autoplay).subscribe(() -> { }, e -> Log.e(TAG, "Failed to store autoplay", e));
    }
}
