/*
 * Picks one splash screen at random from the active station, times how long it is shown and
 * records that it was viewed. The constructor starts the station lookup at once and publishes the
 * chosen screen, or null, to splashScreen on the main thread. A caller then calls setDisplayStart,
 * which schedules setDisplayEnd after the screen's displayTime in seconds, or sets it at once when
 * there is no screen. displayComplete becomes true once both times are set. Subscriptions live in
 * mDisposables and are cleared in onCleared.
 */
package com.melvolin.commotion.ui.splash;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {

    final private static String TAG = "SplashViewModel";

    @NonNull
    private final CommotionExecutors mCommotionExecutors;
    @NonNull
    public final LiveData<SplashScreen> splashScreen;
    @NonNull
    private final MutableLiveData<Date> mDisplayStart;
    @NonNull
    private final MutableLiveData<Date> mDisplayEnd;
    @NonNull
    public final LiveData<Boolean> displayComplete;

    @NonNull
    private final RecordSplashView mRecordSplashView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public SplashViewModel(@NonNull CommotionExecutors commotionExecutors,
                           @NonNull GetActiveStation getActiveStation,
                           @NonNull RecordSplashView recordSplashView) {
        mCommotionExecutors = commotionExecutors;
        mRecordSplashView = recordSplashView;
        splashScreen = getSplashScreenLiveData(getActiveStation);
        mDisplayStart = new MutableLiveData<>();
        mDisplayEnd = new MutableLiveData<>();
        // A map over LiveData emits nothing until its source has a value, so displayComplete stays
        // silent until mDisplayEnd is set. Each new start value re-derives the result from the
        // current end value.
        displayComplete = Transformations.switchMap(mDisplayStart, (displayStart) -> {
            return Transformations.map(mDisplayEnd, (displayEnd) -> {
                return displayStart != null && displayEnd != null;
            });
        });
    }

    public void setDisplayStart(@NonNull Date displayStart) {
        // Only the first call counts; a start that is already set is never replaced, so the end is
        // scheduled at most once.
        if (mDisplayStart.getValue() == null) {
            mDisplayStart.setValue(displayStart);

            // Read synchronously, so this must run after splashScreen has emitted; before that it
            // is null and the display ends immediately.
            final SplashScreen value = splashScreen.getValue();
            if (value == null){
                setDisplayEnd(new Date());
            } else {
                // The delay is in milliseconds: a displayTime of 5 gives 5000 ms, then the end is
                // set before the view is recorded.
                mCommotionExecutors.getMainThread().executeAfter(() -> { setDisplayEnd(new Date()); recordSplashScreenView();}, value.displayTime.intValue() * 1000);
            }
        }
    }

    public void setDisplayEnd(@NonNull Date displayEnd) {
        mDisplayEnd.setValue(displayEnd);
    }

    private LiveData<SplashScreen> getSplashScreenLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<SplashScreen> splashLive = new MutableLiveData<>();

        // Only the first station emission is used; a failure is logged and replaced by an empty
        // list, so the chain reaches the selection step even when the lookup fails.
        mDisposables.add(getActiveStation.invoke()
            .firstOrError()
            .map(station -> station.splashScreens)
            .doOnError(e->Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e)))
            .onErrorResumeWith(new Single<List<SplashScreen>>() {
                @Override
                protected void subscribeActual(SingleObserver<? super List<SplashScreen>> observer) {
                    observer.onSuccess(new ArrayList<>());
                }
            })
            .flatMapMaybe(splashScreens -> {
                // An empty list completes without a value; otherwise the index comes from
                // Utils.getRandomInt given the list size.
                final int count = splashScreens.size();
                if (count == 0) {
                    return Maybe.empty();
                }
                return Maybe.just(splashScreens.get(Utils.getRandomInt(count)));
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(splashScreen -> {
                        splashLive.setValue(splashScreen);
                    },
                    throwable -> {
                        android.util.Log.e(TAG, "Error while retrieving splashscreen: " + throwable.getMessage());
                        splashLive.setValue(null);
                    },
                    () -> {
                        // Publishing null on completion still notifies observers, so the fragment
                        // starts the display and it ends at once.
                        splashLive.setValue(null);
                    })
        );

        return splashLive;
    }

    /**
     * Called only from the delayed task, so it records a view only for a screen that was actually
     * shown.
     */
    private void recordSplashScreenView() {
        final SplashScreen value = splashScreen.getValue();
        if (value == null){
            android.util.Log.w(TAG,"Tried to record splash view with an empty splashscreen.");
            return;
        }

        mRecordSplashView.invoke(value.uuid);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes a lookup still in flight so it never sets a value after the view model is
        // cleared.
        mDisposables.clear();
    }
}
