/*
 * Supplies the user-history screen with the active station and the user's history items, each as
 * LiveData fed by an Rx use case observed on the main thread. History runs through a switchMap on
 * a trigger: each value pushed into the trigger starts a new GetUserHistory subscription with a
 * new LiveData. That LiveData begins as loading with an empty list, then becomes either success
 * with the items reversed or an error carrying the throwable's message. Subscriptions are handed
 * to autoDispose from CommotionViewModel.
 */
package com.melvolin.commotion.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class UserHistoryViewModel extends CommotionViewModel {

    private static final String TAG = "UserHistoryVM";

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> history;
    private final MutableLiveData<Boolean> loadStreamTrigger = new MutableLiveData<>();

    @Inject
    public UserHistoryViewModel(GetActiveStation getActiveStation, GetUserHistory getUserHistory) {
        station = getStationLiveData(getActiveStation);
        // switchMap builds a fresh history source each time the trigger emits and forwards
        // whichever source is newest to observers.
        history = Transformations.switchMap(loadStreamTrigger, input -> getUserHistoryLiveData(getUserHistory));
        // Without this first value, switchMap would never run and history would stay empty.
        loadStreamTrigger.setValue(true);
    }

    public LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> station = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> station.setValue(s),
                        err -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err)))
        );
        return station;
    }

    public LiveData<Resource<List<Item>>> getUserHistoryLiveData(GetUserHistory getUserHistory) {
        MutableLiveData<Resource<List<Item>>> history = new MutableLiveData<>();
        // Set before subscribing, so observers see the loading state first.
        history.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(getUserHistory.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .map(items -> {
                    // Collections.reverse works in place on the emitted list; for example, [a, b,
                    // c] becomes [c, b, a].
                    Collections.reverse(items);
                    return items;
                })
                .subscribe(items -> history.setValue(Resource.success(items)),
                        t -> {
                            // An error carries an empty list, and getLocalizedMessage may return
                            // null.
                            history.setValue(Resource.error(t.getLocalizedMessage(), Collections.emptyList()));
                        })
        );
        return history;
    }

    public void reloadUserHistory() {
        // MutableLiveData dispatches every setValue, even with the same true value, so each call
        // starts a fresh history fetch.
        loadStreamTrigger.setValue(true);
    }
}
