/*
 * Exposes ConfigRepository.getEula as an injectable use case, returning the EULA text Single
 * unchanged with no error handling of its own.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * The EULA text.
 */
public class GetCommotionEula {

    private final ConfigRepository mConfigRepository;

    @Inject
    public GetCommotionEula(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
    }

    public Single<String> invoke() {
        return mConfigRepository.getEula();
    }
}
