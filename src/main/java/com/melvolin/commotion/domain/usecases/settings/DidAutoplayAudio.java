/*
 * Calls CommotionStateRepository.didAutoplay and subscribes at once, so the work starts inside
 * invoke. Completion is ignored and an error is only logged, so the caller cannot learn whether
 * the record was stored.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import javax.inject.Inject;

/**
 * Records that the stream was started by autoplay; fire-and-forget, failures are logged.
 */
public class DidAutoplayAudio {
    private static final String TAG = "DidAutoplayAudio";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public DidAutoplayAudio(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public void invoke() {
        mStateRepository.didAutoplay().subscribe(() -> { }, e -> Log.e(TAG, "Failed to record autoplay", e));
    }
}
