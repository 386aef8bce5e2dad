/*
 * Reports a splash view to the advertising repository without giving the caller any result. It
 * first waits for the pair from RequireStationAndIdentity, then passes both parts and the splash
 * id to recordSplashView. Both a Response that is not a success and an error anywhere in the chain
 * are only logged, so callers cannot tell whether the report went through.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

/**
 * Reports that a sponsor splash screen was shown; fire-and-forget, failures are logged.
 */
public class RecordSplashView {
    private static final String TAG = "RecordSplashView";

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public RecordSplashView(RequireStationAndIdentity requireStationAndIdentity,
                            AdvertisingRepository advertisingRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    public void invoke(final String splashUuid) {
        // The observer is not stored anywhere, so nothing disposes it and the request runs until
        // the Single ends.
        mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mAdvertisingRepository.recordSplashView(pair.first, pair.second, splashUuid))
                .subscribe(new DisposableSingleObserver<Response.Empty>() {
                    @Override
                    public void onSuccess(Response.Empty response) {
                        // A call that completes but whose Response reports failure arrives here
                        // rather than in onError, so it is checked separately.
                        if (!response.isSuccess()) {
                            Log.e(TAG, "Failed to record splash " + splashUuid + ": " + response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Failed to record splash " + splashUuid, e);
                    }
                });
    }
}
