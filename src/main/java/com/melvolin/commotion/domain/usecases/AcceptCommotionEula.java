/*
 * Passes the EULA acceptance to CommotionStateRepository as an injectable use case with no logic
 * of its own, returning the repository's Completable unchanged.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Stores that the user accepted the EULA.
 */
public class AcceptCommotionEula {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public AcceptCommotionEula(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Completable invoke() {
        return mStateRepository.acceptEula();
    }
}
