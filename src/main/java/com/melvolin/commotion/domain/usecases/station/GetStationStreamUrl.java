/*
 * Produces the audio stream address for the active station, paired with the station's url hint,
 * adding query parameters from its stream options. The advertising id is fetched once, then each
 * active station emission is rebuilt into a url. A pair is only emitted when its Uri differs from
 * the previous one.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.utils.OptionExpander;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.StreamOptions;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import javax.inject.Inject;

public class GetStationStreamUrl {

    private static final String TAG = "GetStationStreamUrl";
    private static final String ADVERTISING_ID_PREFIX = "gaid";

    private final GetActiveStation mGetActiveStation;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject GetStationStreamUrl(
            GetActiveStation getActiveStation,
            AdvertisingRepository advertisingRepository
    ) {
        this.mGetActiveStation = getActiveStation;
        this.mAdvertisingRepository = advertisingRepository;
    }

    /**
     * Gives OptionExpander the fixed prefix and the advertising id captured for this build.
     */
    private OptionExpander.ValueProvider getValueProvider(final String advertisingId) {
        return new OptionExpander.ValueProvider() {
            @Override
            public String getAdvertisingIdPrefix() {
                return ADVERTISING_ID_PREFIX;
            }

            @Override
            public String getAdvertisingId() {
                return advertisingId;
            }
        };
    }

    private Pair<Uri, String> buildStreamUrl(Station station, String advertisingId) {
        Uri.Builder streamUrlBuilder = Uri.parse(station.streamUrl).buildUpon();
        String urlHint = null;

        if (station.streamOpts != null) {
            StreamOptions streamOpts = station.streamOpts;

            // Parameters are appended after any query already present in streamUrl, and
            // Uri.Builder encodes each key and value.
            if (streamOpts.queryParams != null) {
                OptionExpander expander = new OptionExpander(getValueProvider(advertisingId));

                // Append each param with expanded variables/placeholders
                for(Map.Entry<String, String> entry: streamOpts.queryParams.entrySet()) {
                    try {
                        streamUrlBuilder.appendQueryParameter(entry.getKey(), expander.expand(entry.getValue()));
                    } catch (OptionExpander.UnsupportedPlaceholderException e) {
                        // A parameter with an unsupported placeholder is left out and logged,
                        // while the remaining parameters are still appended.
                        Log.e(TAG, "Received unsupported expansion placeholder: " + entry.getValue());
                    }
                }
            }

            // The url hint is only read when stream options exist; otherwise the pair carries
            // null.
            urlHint = streamOpts.urlHint;
        }

        return Pair.create(streamUrlBuilder.build(), urlHint);
    }

    public Observable<Pair<Uri, String>> invoke() {
        // distinctUntilChanged below compares only the Uri, so a station change that alters just
        // the url hint emits nothing new.
        return mAdvertisingRepository
                .getAdvertisingIdentifier()
                .flatMapObservable(advertisingId ->
                        mGetActiveStation.invoke()
                                .map(station -> buildStreamUrl(station, advertisingId))
                                .distinctUntilChanged((x, y) -> x.first.equals(y.first))
                );
    }
}
