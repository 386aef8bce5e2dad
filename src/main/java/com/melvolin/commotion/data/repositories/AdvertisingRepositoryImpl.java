/*
 * Reads the advertising id from Google Play services and posts ad and splash events to the backend
 * under the station's API key. Ad clicks and views share recordAd and differ only in the kind
 * string. Every request body starts from the identity's public key.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import java.util.Map;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The device's advertising id, and ad and splash impressions reported to the backend.
 */
@Singleton
public class AdvertisingRepositoryImpl implements AdvertisingRepository {

    private final Context mContext;
    private final CommotionDataSource mDataSource;

    @Inject
    public AdvertisingRepositoryImpl(@ApplicationContext Context context, CommotionDataSource dataSource) {
        mContext = context;
        mDataSource = dataSource;
    }

    @Override
    public Single<String> getAdvertisingIdentifier() {
        // getAdvertisingIdInfo blocks and may not be called on the main thread, so the call is
        // deferred and moved to the io scheduler.
        return Single.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(mContext).getId())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response.Empty> recordAdClick(Station station, Identity identity, String advertisingId, String campaignId) {
        return recordAd(station, identity, advertisingId, campaignId, "click");
    }

    @Override
    public Single<Response.Empty> recordAdView(Station station, Identity identity, String advertisingId, String campaignId) {
        return recordAd(station, identity, advertisingId, campaignId, "view");
    }

    @Override
    public Single<Response.Empty> recordSplashView(Station station, Identity identity, String splashUuid) {
        // Only the identity goes in the body; the splash is named by its UUID.
        return mDataSource.recordSplashView(station.getApiKey(), splashUuid,
                StreamRepositoryImpl.body("identity", identity.publicKey));
    }

    private Single<Response.Empty> recordAd(Station station, Identity identity, String advertisingId,
                                            String campaignId, String kind) {
        Map<String, String> body = StreamRepositoryImpl.body("identity", identity.publicKey);
        // The map returned by body is added to here, so it must be mutable; it carries the
        // identity and the advertising id.
        body.put("advertisingId", advertisingId);
        return mDataSource.recordAd(station.getApiKey(), campaignId, kind, body);
    }
}
