/*
 * Checks that GetClosestStation turns the recommendation for the current location into the
 * configured station whose public key equals the recommended wall.
 */
package com.melvolin.commotion.domain.usecases;

import static com.melvolin.commotion.domain.Fakes.fake;
import static com.melvolin.commotion.domain.Fakes.station;
import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.melvolin.commotion.domain.Fakes.Answer;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.StationRecommendation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Optional;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetClosestStationTest {

    @Test
    public void picksTheStationWhoseKeyIsTheRecommendedWall() {
        AppConfiguration config = new AppConfiguration();
        config.locationEnabled = true;
        config.stations = List.of(station(1, "a"), station(2, "b"));
        StationRecommendation recommendation = new StationRecommendation();
        recommendation.wall = "b";
        Location here = new Location("test");
        // The recommendation fake answers only for the exact Location object the provider returns,
        // compared with ==, so passing any other location yields an empty Maybe and the test
        // fails.
        ConfigRepository configRepository = fake(ConfigRepository.class,
                "getConfig", (Answer) a -> Single.just(Resource.success(config)),
                "getStationRecommendation", (Answer) a -> a[0] == here ? Maybe.just(List.of(recommendation)) : Maybe.empty());

        // Wall "b" must select station(2, "b") rather than the first listed station(1, "a"), so
        // the result can't simply be the first configured station.
        new GetClosestStation(configRepository, () -> Single.just(Optional.of(here)))
                .invoke().test().assertValue(station -> station.id == 2);
    }
}
