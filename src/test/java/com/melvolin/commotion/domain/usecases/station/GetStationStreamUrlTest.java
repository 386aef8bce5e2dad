/*
 * Checks that the stream URL use case turns a station's query options into URL parameters and
 * returns the station's URL hint beside the URI. Placeholders are expanded with the faked
 * advertising id, and an option whose placeholder cannot be expanded is dropped.
 */
package com.melvolin.commotion.domain.usecases.station;

import static com.melvolin.commotion.domain.Fakes.config;
import static com.melvolin.commotion.domain.Fakes.fake;
import static com.melvolin.commotion.domain.Fakes.state;
import static com.melvolin.commotion.domain.Fakes.station;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.Fakes.Answer;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.StreamOptions;
import com.melvolin.commotion.model.user.Identity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.core.Single;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetStationStreamUrlTest {

    @Test
    public void appendsExpandedQueryOptionsAndSkipsUnsupportedOnes() {
        Station station = station(1, "a");
        station.streamUrl = "http://127.0.0.1:8077/stream/a";
        station.streamOpts = new StreamOptions();
        station.streamOpts.queryParams = new LinkedHashMap<>();
        // Two placeholders joined by a colon; the asserted URL expects this value to become
        // gaid:42.
        station.streamOpts.queryParams.put("lsid", "${advertisingIdPrefix}:${advertisingId}");
        // Holds an unknown placeholder, so this option must be left out of the URL rather than
        // failing the whole call.
        station.streamOpts.queryParams.put("bad", "${unknown}");
        station.streamOpts.queryParams.put("src", "app");
        station.streamOpts.urlHint = "mp3";
        // The fake answers getAdvertisingIdentifier with a Single of 42, the id the lsid option
        // expands to.
        AdvertisingRepository ads = fake(AdvertisingRepository.class, "getAdvertisingIdentifier", (Answer) a -> Single.just("42"));

        Pair<Uri, String> url = new GetStationStreamUrl(
                new GetActiveStation(new GetAppState(config(false, station), state(1, new Identity("me")))), ads)
                .invoke().blockingFirst();

        // LinkedHashMap keeps insertion order, so lsid precedes src; the colon is percent-encoded
        // as %3A and the bad option is absent.
        assertEquals("http://127.0.0.1:8077/stream/a?lsid=gaid%3A42&src=app", url.first.toString());
        assertEquals("mp3", url.second);
    }
}
