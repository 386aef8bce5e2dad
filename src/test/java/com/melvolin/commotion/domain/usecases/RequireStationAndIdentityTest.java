/*
 * Checks that RequireStationAndIdentity yields the active station with the identity and fails when
 * either is missing.
 */
package com.melvolin.commotion.domain.usecases;

import static com.melvolin.commotion.domain.Fakes.config;
import static com.melvolin.commotion.domain.Fakes.state;
import static com.melvolin.commotion.domain.Fakes.station;
import static org.junit.Assert.assertEquals;

import com.melvolin.commotion.model.user.Identity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequireStationAndIdentityTest {

    private RequireStationAndIdentity require(Integer activeStation, Identity identity) {
        // One configured station with id 1 and key "a", so id 1 resolves to it and any other id
        // matches nothing.
        return new RequireStationAndIdentity(new GetAppState(config(false, station(1, "a")), state(activeStation, identity)));
    }

    @Test
    public void givesActiveStationAndIdentity() {
        assertEquals("a", require(1, new Identity("me")).invoke().blockingGet().first.publicApiKey);
    }

    @Test
    public void failsWithoutStationOrIdentity() {
        require(null, new Identity("me")).invoke().test().assertError(IllegalStateException.class);
        // Without an identity the fake getIdentity itself emits an IllegalStateException, so this
        // case checks that error reaches the caller.
        require(1, null).invoke().test().assertError(IllegalStateException.class);
    }
}
