/*
 * Turns the active-station stream into two LiveData values for the featured screen: the station
 * itself, and the list of its modules whose type is WEB_VIEW or VIDEO_PLAYER. It also keeps the
 * pager's last tab position across view recreation, resetting it to 0 whenever a station arrives.
 * The Rx subscription is held in a CompositeDisposable that is cleared when the view model is
 * cleared.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

@HiltViewModel
public class FeaturedContentViewModel extends ViewModel {

    private static final String TAG = "FeaturedContentViewModel";

    /**
     * Initialised as a field so it exists before the constructor body calls getStationLiveData,
     * which adds to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    public final LiveData<Station> station;
    public final LiveData<List<Module<WebModule>>> modules;
    private int mLastTabPosition;

    @Inject
    public FeaturedContentViewModel(GetActiveStation getActiveStation) {
        station = getStationLiveData(getActiveStation);
        // Derived from station, so station must be assigned first.
        modules = getModulesLiveData(station);
        mLastTabPosition = 0;
    }

    public int getLastTabPosition() {
        return mLastTabPosition;
    }

    public void setLastTabPosition(int lastTabPosition) {
        this.mLastTabPosition = lastTabPosition;
    }

    @Nullable
    public Module<WebModule> getWebModule(int pos) {
        List<Module<WebModule>> modules = this.modules.getValue();
        // A position past the end returns null instead of throwing. This happens, for example,
        // when the mediator asks for a tab before the list has updated.
        if (modules != null && pos < modules.size()) {
            return modules.get(pos);
        }
        return null;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> station = new MutableLiveData<>();
        // Observed on the main thread because MutableLiveData.setValue must be called there.
        mDisposables.add(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            // Reset before setValue, because setValue synchronously drives the
                            // modules mapping and the fragment's observer, which reads this
                            // position.
                            mLastTabPosition = 0;
                            station.setValue(s);
                        },
                        err -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err)))
        );
        return station;
    }

    private LiveData<List<Module<WebModule>>> getModulesLiveData(LiveData<Station> stationLiveData) {
        // Recomputed on the main thread for each station while modules is observed. For example,
        // modules [WEB_VIEW, other, VIDEO_PLAYER] yield a two-item list in the same order.
        return Transformations.map(stationLiveData, station -> {
            List<Module<WebModule>> list = new ArrayList<>();
            for (Module module : station.modules) {
                if (module.type == Module.Type.WEB_VIEW || module.type == Module.Type.VIDEO_PLAYER) {
                    list.add(module);
                }
            }
            return list;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the active-station subscription so it no longer writes into station.
        mDisposables.clear();
    }
}
