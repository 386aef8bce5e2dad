/*
 * Produces the LaunchConfiguration the launch flow decides on: it requires the configuration, then
 * reads the EULA flag and the current stored station id together and matches the id to a
 * configured station. RegisterForNotifications is called only after all of this has succeeded.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.model.LaunchConfiguration;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Loads the configuration and stored state the launch flow decides on, and registers the device
 * for notifications once the configuration has loaded.
 */
public class LaunchApplication {

    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;
    private final RegisterForNotifications mRegisterForNotifications;

    @Inject
    public LaunchApplication(ConfigRepository configRepository,
                             CommotionStateRepository stateRepository,
                             RegisterForNotifications registerForNotifications) {
        mConfigRepository = configRepository;
        mStateRepository = stateRepository;
        mRegisterForNotifications = registerForNotifications;
    }

    /**
     * If the configuration is missing or either stored value fails, the whole Single errors and
     * RegisterForNotifications is not called.
     */
    public Single<LaunchConfiguration> invoke() {
        // Single.zip needs both values, and firstOrError takes only the current station id from
        // its ongoing stream. The EULA flag is inverted, so an EULA not yet accepted gives true,
        // meaning it still has to be shown.
        return mConfigRepository.getConfig()
                .flatMap(GetAppState::requireConfig)
                .flatMap(config -> Single.zip(
                        mStateRepository.isEulaAccepted(),
                        mStateRepository.getActiveStationId().firstOrError(),
                        (eulaAccepted, stationId) -> new LaunchConfiguration(
                                !eulaAccepted,
                                GetAppState.findStation(config.stations, stationId),
                                config.stations,
                                config.locationEnabled)))
                .doOnSuccess(launchConfiguration -> mRegisterForNotifications.invoke());
    }
}
