package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import java.util.Date;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

/**
 * Whether the rating reminder is due now; completes empty when no reminder is set.
 */
public class GetRatingReminder {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Maybe<Boolean> invoke() {
        return mStateRepository.getRatingReminder().map(date -> !date.after(new Date()));
    }
}
