/*
 * Sends an ad click or view for an item to the advertising repository, using the active station
 * and user identity that RequireStationAndIdentity resolves. invoke subscribes at once and returns
 * nothing, so callers can neither wait on nor cancel the request, and the outcome is only written
 * to the log. A response whose isSuccess is false and a stream error both end in the same error
 * logging.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordAdImpression {
    private static final String TAG = "RecordAdImpression";

    /**
     * Impression kinds; toString yields the short text used in the log messages below.
     */
    public enum Type {
        AD_CLICK("CLICK"),
        AD_VIEW("VIEW");

        private final String text;

        Type(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject public RecordAdImpression(
            RequireStationAndIdentity requireStationAndIdentity,
            AdvertisingRepository advertisingRepository
    ) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    public void invoke(final Item item, final Type type) {
        mRequireStationAndIdentity.invoke()
                .flatMap(pair -> {
                    Station station = pair.first;
                    Identity identity = pair.second;

                    // The item's identifyingId is sent as the advertising id and its instanceId as
                    // the campaign id; the logs below identify the ad by instanceId alone.
                    String advertisingId = item.identifyingId;
                    String campaignId = item.instanceId;
                    switch (type) {
                        case AD_CLICK:
                            return
                                    mAdvertisingRepository.recordAdClick(station, identity, advertisingId, campaignId);
                        case AD_VIEW:
                            return
                                    mAdvertisingRepository.recordAdView(station, identity, advertisingId, campaignId);
                        // Turns any Type constant without its own case into a stream error, which
                        // reaches onError and is logged instead of thrown.
                        default:
                            return Single.error(new RuntimeException("Unknown Impression type."));
                    }
                })
                .subscribe(new DisposableSingleObserver<Response.Empty>() {
                    // Writes two error lines naming the impression type and ad instance, plus a
                    // stack trace when a Throwable is given; a non-success response passes null
                    // because no exception exists there.
                    private void printError(String errorMessage, Throwable e) {
                        Log.e(TAG, "Failed to record " + type.toString() + " for ad: " + item.instanceId);
                        Log.e(TAG, "Reason: " + errorMessage);
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }

                    @Override public void onSuccess(Response.Empty response) {
                        if (response.isSuccess()) {
                            Log.d(TAG, "Recorded " + type.toString() + " for ad: " + item.instanceId);
                        } else {
                            printError(response.getErrorMessage(), null);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        printError(e.getMessage(), e);
                    }
                });
    }
}
