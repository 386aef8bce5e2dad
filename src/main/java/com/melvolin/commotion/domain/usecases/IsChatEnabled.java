/*
 * Reads the chatEnabled flag from the backend configuration.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Whether users may post chat messages, from the configuration.
 */
public class IsChatEnabled {

    private final ConfigRepository mConfigRepository;

    @Inject
    public IsChatEnabled(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
    }

    public Single<Boolean> invoke() {
        // Fails rather than returning false when the configuration resource has no data, because
        // requireConfig turns that case into an IllegalStateException.
        return mConfigRepository.getConfig()
                .flatMap(GetAppState::requireConfig)
                .map(config -> config.chatEnabled);
    }
}
