/*
 * View model behind the settings screen. It exposes the active station, the alarm list, the
 * autoplay flag and two values derived from them, hasAlarms and isSmsContactAvailable. The three
 * source streams are subscribed in the constructor, delivered on the main thread, and their errors
 * are only logged. Writes go straight to the AddAlarm, RemoveAlarm and SetAutoplay use cases. The
 * updated values come back only through the subscribed streams, never by setting the LiveData
 * here.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ConfigViewModel extends CommotionViewModel {

    private static final String TAG = "ConfigVM";
    private final AddAlarm mAddAlarm;
    private final RemoveAlarm mRemoveAlarm;
    private final SetAutoplay mSetAutoplay;

    public final LiveData<Station> station;
    public final LiveData<List<Alarm>> alarms;
    public final LiveData<Boolean> hasAlarms;
    public final LiveData<Boolean> isAutoPlayEnabled;
    public final LiveData<Boolean> isSmsContactAvailable;

    @Inject
    public ConfigViewModel(GetActiveStation getActiveStation,
                           GetAlarms getAlarms, AddAlarm addAlarm,
                           RemoveAlarm removeAlarm,
                           GetAutoplay getAutoplay,
                           SetAutoplay setAutoplay) {
        mAddAlarm = addAlarm;
        mRemoveAlarm = removeAlarm;
        mSetAutoplay = setAutoplay;
        station = getStationLiveData(getActiveStation);
        alarms = getAlarmsLiveData(getAlarms);
        // Derived from alarms and only computed while observed. For example, an empty list gives
        // false and a list of two alarms gives true.
        hasAlarms = Transformations.map(alarms, input -> input.size() > 0);
        isAutoPlayEnabled = getAutoplayLiveData(getAutoplay);
        // True only when the current station has a non-empty SMS contact. It is recomputed on each
        // station emission.
        isSmsContactAvailable = Transformations.map(station,
                input -> Utils.notNullOrEmpty(input.contactSms));
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // Each emission replaces the stored station. Setting the value on the main thread is what
        // setValue requires.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                station -> {
                    stationLiveData.setValue(station);
                },
                error -> Utils.logNonFatalException(
                        new Throwable("Failed to retrieve active station", error))
            ));
        return stationLiveData;
    }

    private LiveData<List<Alarm>> getAlarmsLiveData(GetAlarms getAlarms) {
        MutableLiveData<List<Alarm>> liveData = new MutableLiveData<>();
        autoDispose(getAlarms.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    liveData.setValue(value);
                }, error -> Utils.logNonFatalException(new Throwable("Failed to retrieve alarms", error))));
        return liveData;
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoPlay) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        autoDispose(getAutoPlay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    liveData.setValue(value);
                }, error -> Utils.logNonFatalException(new Throwable("Failed to retrieve autoplay", error))));
        return liveData;
    }

    /**
     * Does not update isAutoPlayEnabled directly; any change appears only if the GetAutoplay
     * stream emits again.
     */
    public void setAutoPlay(boolean autoPlay) {
        mSetAutoplay.invoke(autoPlay);
    }

    /**
     * Builds the alarm from the picker's 0–23 hour and 0–59 minute values and hands it to
     * AddAlarm.
     */
    public void addAlarm(int hourOfDay, int minute) {
        mAddAlarm.invoke(new Alarm(hourOfDay, minute));
    }

    public void removeAlarm(Alarm alarm) {
        mRemoveAlarm.invoke(alarm);
    }


}
