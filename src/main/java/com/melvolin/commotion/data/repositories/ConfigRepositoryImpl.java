/*
 * Fetches the configuration, station recommendations and EULA for this app id. getConfig caches
 * the first successful configuration in a volatile field and reports a failure as an error
 * Resource rather than failing the Single. A failed recommendation request becomes an empty Maybe,
 * while EULA errors pass through.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.StationRecommendation;

import java.util.List;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The app's configuration, recommendations and EULA from the backend. A loaded configuration is
 * kept for the life of the process; a failed load is tried again on the next call.
 */
@Singleton
public class ConfigRepositoryImpl implements ConfigRepository {
    private static final String TAG = "ConfigRepositoryImpl";

    private final String mAppId;
    private final String mAppVersion;
    private final CommotionDataSource mDataSource;
    /**
     * Volatile so that a configuration stored on a network thread is seen by later subscriptions
     * on other threads.
     */
    private volatile AppConfiguration mConfig;

    @Inject
    public ConfigRepositoryImpl(@ApplicationContext Context context, @Named("appId") String appId,
                                @Named("appVersion") String appVersion, CommotionDataSource dataSource) {
        mAppId = appId;
        mAppVersion = appVersion;
        mDataSource = dataSource;
    }

    @Override
    public Single<Resource<AppConfiguration>> getConfig() {
        // defer reads the cache at subscription time; subscriptions that start before the first
        // load succeeds each send their own request, and the last success is the one kept.
        return Single.defer(() -> mConfig != null
                ? Single.just(Resource.success(mConfig))
                : mDataSource.getConfig(mAppId, mAppVersion)
                        .map(Response::getData)
                        .doOnSuccess(config -> mConfig = config)
                        .map(Resource::success)
                        .onErrorReturn(Resource::error));
    }

    /** A failed request completes empty: the launch then goes on without a recommendation. */
    @Override
    public Maybe<List<StationRecommendation>> getStationRecommendation(Location location) {
        // Only latitude and longitude are sent; the warning is logged before the error is
        // swallowed.
        return mDataSource.getRecommendations(mAppId, location.getLatitude(), location.getLongitude())
                .map(Response::getData)
                .toMaybe()
                .doOnError(e -> Log.w(TAG, "No station recommendation", e))
                .onErrorComplete();
    }

    @Override
    public Single<String> getEula() {
        // Unlike the other calls, a failure here reaches the subscriber as an error.
        return mDataSource.getEula(mAppId).map(Response::getData);
    }
}
