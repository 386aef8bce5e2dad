/*
 * Loads the active station and the notification subscriptions, and subscribes to or unsubscribes
 * from a channel on request. RxJava results are exposed as LiveData on the main thread. Every
 * value set on loadSubscriptionTrigger makes switchMap run a fresh GetSubscriptions call and
 * switch observers to that new LiveData. The constructor fires the first load, retry fires
 * another, and each successful status change fires one more so the list is reloaded.
 */
package com.melvolin.commotion.ui.subscription;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionViewModel extends CommotionViewModel {

    private static final String TAG = "SubscriptionViewModel";

    public final LiveData<Resource<List<Subscription>>> subscriptions;
    /**
     * Only its emissions matter, not the Boolean value; each one starts a reload.
     */
    private final MutableLiveData<Boolean> loadSubscriptionTrigger;
    public final LiveData<Station> station;
    private final SubscribeToNotificationChannel mSubscribe;
    private final UnsubscribeFromNotificationChannel mUnsubscribe;

    @Inject
    public SubscriptionViewModel(GetActiveStation getActiveStation,
                                 GetSubscriptions getSubscriptions,
                                 SubscribeToNotificationChannel subscribe,
                                 UnsubscribeFromNotificationChannel unsubscribe) {

        mSubscribe = subscribe;
        mUnsubscribe = unsubscribe;
        station = getActiveStationLiveData(getActiveStation);
        loadSubscriptionTrigger = new MutableLiveData<>();
        // switchMap runs only while subscriptions has an active observer. A trigger value set
        // earlier is held and delivered when the first observer arrives, so the initial load waits
        // for the screen to observe.
        subscriptions = Transformations.switchMap(loadSubscriptionTrigger,
                input -> getSubscriptionLiveData(getSubscriptions));

        // Initial trigger
        loadSubscriptionTrigger.setValue(true);
    }

    /**
     * Emits each active station from the use case. An error only logs, leaving the LiveData at its
     * last value, or empty if none came.
     */
    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> data = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(station -> {
                        data.setValue(station);
                    }, throwable -> {
                        Utils.logNonFatalException(new Throwable("Failed to retrieve active station", throwable));
                    }));
        return data;
    }

    /**
     * Starts at loading, then moves to success with the list, or to error with the throwable's
     * localized message. The single callback receives both a result and a throwable, and the
     * throwable alone decides which branch runs. Each call adds one more subscription to
     * autoDispose.
     */
    private LiveData<Resource<List<Subscription>>> getSubscriptionLiveData(GetSubscriptions getSubscriptions) {
        final MutableLiveData<Resource<List<Subscription>>> data = new MutableLiveData<>();

        // Set loading state
        data.setValue(Resource.loading(null));
        autoDispose(getSubscriptions.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((subscriptions, throwable) -> {

                        if (throwable != null) {
                            data.setValue(Resource.error(throwable.getLocalizedMessage()));
                        }
                        else {
                            data.setValue(Resource.success(subscriptions));
                        }
                    }));
        return data;
    }

    /**
     * Reloads the subscriptions; the value true is itself never read.
     */
    public void retry() {
        loadSubscriptionTrigger.setValue(true);
    }

    /**
     * Returns a LiveData that starts at loading and ends in success or error. For example, with
     * isSubscribing true, the subscribe use case runs for subscription.id. When it completes, the
     * result becomes success(null) and a reload of the whole list is queued.
     */
    public LiveData<Resource<?>> setSubscriptionStatus(Subscription subscription, boolean isSubscribing) {
        final MutableLiveData<Resource<?>> data =
                new MutableLiveData<>(Resource.loading());

        final Completable completion =  (isSubscribing
                ? mSubscribe.invoke(subscription.id)
                : mUnsubscribe.invoke(subscription.id));

        autoDispose(completion.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        data.setValue(Resource.success(null));
                        // postValue queues the trigger for a later pass on the main thread instead
                        // of firing the reload inside this callback.
                        loadSubscriptionTrigger.postValue(true);
                    }, throwable -> {
                        // A failure logs the id and the wanted state, then sets the LiveData to
                        // error. No reload is triggered, so the list keeps whatever was last
                        // loaded.
                        Log.e(TAG, "Error updating subscription: " + subscription.id + " status: " + isSubscribing);
                        throwable.printStackTrace();
                        data.setValue(Resource.error(throwable));
                    }));

        return data;
    }
}
