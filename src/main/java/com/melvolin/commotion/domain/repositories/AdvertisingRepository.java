/*
 * Defines one lookup of the device's advertising identifier and three report calls, each taking
 * the station and the user's identity and succeeding with an empty Response.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

/**
 * The device's advertising id, and ad and splash impressions reported to the backend.
 */
public interface AdvertisingRepository {
    Single<String> getAdvertisingIdentifier();

    Single<Response.Empty> recordAdClick(Station station, Identity identity, String advertisingId, String campaignId);

    Single<Response.Empty> recordAdView(Station station, Identity identity, String advertisingId, String campaignId);

    /**
     * Takes a splash UUID instead of an advertising id and a campaign id.
     */
    Single<Response.Empty> recordSplashView(Station station, Identity identity, String splashUuid);
}
