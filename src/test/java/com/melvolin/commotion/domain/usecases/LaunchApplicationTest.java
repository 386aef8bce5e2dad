/*
 * Runs LaunchApplication over faked config, state and notification repositories and checks the
 * LaunchConfiguration it returns: EULA requirement, active station, station list and location
 * flag. Each launch also records the identity key passed to register, so the tests see
 * registration happen.
 */
package com.melvolin.commotion.domain.usecases;

import static com.melvolin.commotion.domain.Fakes.config;
import static com.melvolin.commotion.domain.Fakes.fake;
import static com.melvolin.commotion.domain.Fakes.state;
import static com.melvolin.commotion.domain.Fakes.station;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvolin.commotion.domain.Fakes.Answer;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.user.Identity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LaunchApplicationTest {

    /**
     * A new list per test, since JUnit creates a new instance for each test method.
     */
    private final List<String> mRegistered = new ArrayList<>();

    /**
     * Any repository method the launch calls beyond getConfig, getActiveStationId, getIdentity,
     * isEulaAccepted and register throws UnsupportedOperationException, which blockingGet
     * rethrows.
     */
    private LaunchConfiguration launch(ConfigRepository config, Integer storedStation, boolean eulaAccepted) {
        Identity identity = new Identity("ab12-cd34");
        NotificationRepository notifications = fake(NotificationRepository.class,
                "register", (Answer) a -> Completable.fromAction(() -> mRegistered.add(((Identity) a[0]).publicKey)));
        return new LaunchApplication(config,
                state(storedStation, identity, "isEulaAccepted", (Answer) a -> Single.just(eulaAccepted)),
                new RegisterForNotifications(state(null, identity), notifications)).invoke().blockingGet();
    }

    @Test
    public void eulaPendingAndStoredStation() {
        // No stored station id gives no active station, even with two stations configured.
        LaunchConfiguration pending = launch(config(false, station(1, "a"), station(2, "b")), null, false);
        assertTrue(pending.requireEulaAcceptance);
        assertFalse(pending.activeStation.isPresent());

        LaunchConfiguration stored = launch(config(false, station(1, "a"), station(2, "b")), 2, true);
        assertFalse(stored.requireEulaAcceptance);
        assertEquals("b", stored.activeStation.get().publicApiKey);
        // Two entries, one per launch: registration runs whether or not the EULA is still pending.
        assertEquals(List.of("ab12-cd34", "ab12-cd34"), mRegistered);
    }

    @Test
    public void stationsAndLocationFlag() {
        LaunchConfiguration single = launch(config(false, station(1, "a")), null, true);
        assertEquals(1, single.stations.size());
        assertFalse(single.isLocationEnabled);

        // A stored id that is no longer configured gives no active station.
        LaunchConfiguration located = launch(config(true, station(1, "a"), station(2, "b")), 9, true);
        assertTrue(located.isLocationEnabled);
        assertFalse(located.activeStation.isPresent());
    }
}
