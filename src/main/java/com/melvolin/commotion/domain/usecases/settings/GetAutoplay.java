/*
 * Passes the repository's autoplay stream straight through, with no deduplication or default of
 * its own. Work starts only when the caller subscribes.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The autoplay setting, again after each change.
 */
public class GetAutoplay {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Observable<Boolean> invoke() {
        return mStateRepository.getAutoplay();
    }
}
