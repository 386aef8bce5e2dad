/*
 * Registers the device for push and calls the backend's notification endpoints. register chains
 * three steps: get the Firebase token, create an SNS endpoint for it, then store the endpoint and
 * send identity, token and endpoint to the backend. The other methods are single backend calls
 * keyed by the station's API key, with results unwrapped from Response.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.user.Identity;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Push registration (Firebase token, SNS endpoint, backend device record), notification channels
 * and past notifications.
 */
@Singleton
public class NotificationRepositoryImpl implements NotificationRepository {

    private final CommotionDataSource mDataSource;
    private final AWSSNSSource mSnsSource;
    private final FirebaseIdSource mFirebaseIdSource;
    private final CommotionDao mDao;

    @Inject
    public NotificationRepositoryImpl(CommotionDataSource dataSource, AWSSNSSource snsSource,
                                      FirebaseIdSource firebaseIdSource, CommotionDatabase database) {
        mDataSource = dataSource;
        mSnsSource = snsSource;
        mFirebaseIdSource = firebaseIdSource;
        mDao = database.dao();
    }

    /** The endpoint is stored, then the backend is told which endpoint reaches the identity. */
    @Override
    public Completable register(Identity identity) {
        // The token is needed both for the SNS endpoint and in the backend body, so the nested
        // flatMap keeps it in scope.
        return mFirebaseIdSource.getToken()
                .flatMapCompletable(token -> mSnsSource.createEndpoint(token)
                        .flatMapCompletable(endpoint -> {
                            Map<String, String> body = StreamRepositoryImpl.body("identity", identity.publicKey);
                            body.put("token", token);
                            body.put("endpoint", endpoint);
                            // The endpoint is stored before the backend call is made, so it stays
                            // stored even if the backend registration fails.
                            mDao.putValue(CommotionStateRepositoryImpl.PUSH_ENDPOINT, endpoint);
                            // ignoreElement drops the backend's empty response and keeps only
                            // success or failure.
                            return mDataSource.registerDevice(body).ignoreElement();
                        }));
    }

    @Override
    public Single<List<Subscription>> getSubscriptions(Station station, Identity identity) {
        return mDataSource.getSubscriptions(station.getApiKey(), identity.publicKey).map(Response::getData);
    }

    @Override
    public Completable subscribe(Station station, Identity identity, String channelId) {
        // Subscribing sends the identity in a request body, while unsubscribe passes the public
        // key as its own argument.
        return mDataSource.subscribe(station.getApiKey(), channelId,
                StreamRepositoryImpl.body("identity", identity.publicKey)).ignoreElement();
    }

    @Override
    public Completable unsubscribe(Station station, Identity identity, String channelId) {
        return mDataSource.unsubscribe(station.getApiKey(), channelId, identity.publicKey).ignoreElement();
    }

    @Override
    public Single<List<Notification>> getNotifications(Station station) {
        // Notifications are fetched per station, with no identity.
        return mDataSource.getNotifications(station.getApiKey()).map(Response::getData);
    }
}
