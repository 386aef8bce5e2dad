/*
 * Supplies the promoted screen with the active station and its promoted module. The constructor
 * builds the station LiveData first, because the module LiveData is mapped from it. Each station
 * emitted by GetActiveStation is delivered on the main thread and set as the value. Errors are
 * logged as non-fatal and leave the last value in place. The subscription is handed to
 * autoDispose.
 */
package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PromotedViewModel extends CommotionViewModel {

    public final LiveData<Station> station;
    public final LiveData<Module<?>> promotedModule;

    @Inject
    public PromotedViewModel(GetActiveStation getActiveStation) {
        station = getStationLiveData(getActiveStation);
        promotedModule = getPromotedModuleLiveData(station);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        e -> Utils.logNonFatalException(
                                new Throwable("Failed to retrieve active station", e)
                        )
                )
        );

        return stationLiveData;
    }

    /**
     * Transformations.map recomputes on every station value and returns the first module whose
     * type is STATION. It yields null when there is no such module, so observers must handle null.
     */
    private LiveData<Module<?>> getPromotedModuleLiveData(LiveData<Station> stationLiveData) {
        return Transformations.map(stationLiveData, (station) -> {
            for (Module<?> module : station.modules) {
                if (module.type == Module.Type.STATION) {
                    return module;
                }
            }
            return null;
        });
    }

}
