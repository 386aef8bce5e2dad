/*
 * Supplies the station list and starts active-station changes, turning RxJava use-case results
 * into LiveData values on the main thread. The constructor subscribes to the stations stream once.
 * Each didSelectStation call builds a fresh LiveData for that one change. Every subscription is
 * handed to autoDispose from the base view model.
 */
package com.melvolin.commotion.ui.stationselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class StationSelectViewModel extends CommotionViewModel {
    private static final String TAG = "StationSelectVM";

    public final LiveData<List<Station>> stations;
    private final ChangeActiveStation mChangeActiveStation;

    @Inject
    public StationSelectViewModel(GetStations getStations,
                                  ChangeActiveStation changeActiveStation) {
        mChangeActiveStation = changeActiveStation;
        stations = getStationsLiveData(getStations);
    }

    /**
     * Emits each list the use case delivers. On an error nothing is emitted, so the LiveData keeps
     * its last value, or stays empty if none came, and only a non-fatal log entry is made.
     */
    public LiveData<List<Station>> getStationsLiveData(GetStations getStations) {
        final MutableLiveData<List<Station>> data = new MutableLiveData<>();
        autoDispose(getStations.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stationList -> {
                        data.setValue(stationList);
                    }, throwable -> {
                        Utils.logNonFatalException(new Throwable("Failed to retrieve stations", throwable));
                    }));
        return data;
    }

    /**
     * Returns a LiveData that starts at loading and becomes success or error when the Completable
     * ends. Loading is set before subscribing, and results are delivered through the main-thread
     * scheduler. An observer attached right after this call therefore sees loading first.
     */
    public LiveData<Resource<Void>> didSelectStation(final Station station) {
        final MutableLiveData<Resource<Void>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        autoDispose(mChangeActiveStation.invoke(station)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        data.setValue(Resource.success((Void) null));
                    }, throwable -> {
                        data.setValue(Resource.error(throwable));
                    }));
        return data;
    }
}
