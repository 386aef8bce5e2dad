/*
 * Hands the date to CommotionStateRepository.setRatingReminder and subscribes at once. Completion
 * is ignored and an error is only logged.
 */
package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import androidx.annotation.Nullable;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import java.util.Date;

import javax.inject.Inject;

/**
 * Stores when the rating reminder is next due (null: never); fire-and-forget, failures are logged.
 */
public class SetRatingReminder {
    private static final String TAG = "SetRatingReminder";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    /**
     * A null date is passed to the repository as is; this class gives it no meaning of its own.
     */
    public void invoke(@Nullable Date date) {
        mStateRepository.setRatingReminder(date).subscribe(() -> { }, e -> Log.e(TAG, "Failed to store rating reminder", e));
    }
}
