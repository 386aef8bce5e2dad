/*
 * Runs the launch sequence. launch sets a trigger that switchMap turns into a fresh
 * LaunchApplication load, exposed as a Resource that moves from loading to success or error. On
 * success, prepare picks one step in priority order (EULA, stored active station, the only
 * station, a location-based pick, or manual selection) and sets the Boolean flag the activity
 * watches for it. Station changes go through ChangeActiveStation, then save the theme and raise
 * the splash flag. Every Rx subscription is handed to autoDispose.
 */
package com.melvolin.commotion.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.ThemeUtils;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * Responsible for launch flow like:
 * <ul>
 * <li>Eula acceptance</li>
 * <li>Loading of config</li>
 * <li>Setting of initial active station</li>
 * <li>Firing off SplashScreen</li>
 * </ul>
 */
public class LaunchViewModel extends CommotionViewModel {

    private static final String TAG = "LaunchVM";

    /**
     * A pure trigger: each setValue, even the same true, makes switchMap start a new load.
     */
    private final MutableLiveData<Boolean> mTryLaunch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mGetEulaAcceptance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDisplayStationSelect = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDisplaySplashScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mRequestLocationPermissions = new MutableLiveData<>();
    /**
     * Null until launch is first called. The activity uses this to tell a first start from a
     * recreation that kept this view model.
     */
    public final LiveData<Resource<LaunchConfiguration>> launchConfiguration;
    public final LiveData<Boolean> configurationReady;

    private final ChangeActiveStation mChangeActiveStation;
    private final GetClosestStation mGetClosestStation;
    private final LaunchApplication mLaunchApplication;
    private final Context mContext;

    @Inject
    public LaunchViewModel(Context context, LaunchApplication launchApplication, ChangeActiveStation changeActiveStation, GetClosestStation getClosestStation) {
        mContext = context;
        mLaunchApplication = launchApplication;
        mChangeActiveStation = changeActiveStation;
        mGetClosestStation = getClosestStation;
        // switchMap reacts only while observed. The activity observes configurationReady before
        // calling launch, which keeps this chain active.
        launchConfiguration = Transformations.switchMap(mTryLaunch, trigger -> getLaunchLiveData());
        // A load emits loading and then success, which gives false then true here. A later launch
        // gives false then true again, so the theme can be applied again.
        configurationReady = Transformations.distinctUntilChanged(Transformations.map(launchConfiguration, Resource::readyWithData));
    }

    public LiveData<Boolean> getEulaAcceptance() {
        return mGetEulaAcceptance;
    }

    public LiveData<Boolean> getDisplayStationSelect() {
        return mDisplayStationSelect;
    }

    public LiveData<Boolean> getDisplaySplashScreen() {
        return mDisplaySplashScreen;
    }

    public LiveData<Boolean> getRequestLocationPermissions() {
        return mRequestLocationPermissions;
    }

    private LiveData<Resource<LaunchConfiguration>> getLaunchLiveData() {
        final MutableLiveData<Resource<LaunchConfiguration>> data = new MutableLiveData<>();
        // Starts each new load at loading. switchMap drops the previous LiveData, so values from
        // an older load no longer reach observers.
        data.setValue(Resource.loading());
        Disposable disp = mLaunchApplication.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(launchConfiguration -> {
                    data.setValue(Resource.success(launchConfiguration));
                    // Runs on the main thread after the success value is set, so setValue on the
                    // flags is allowed.
                    prepare(launchConfiguration);
                }, error -> data.setValue(Resource.error(mContext.getString(R.string.app_launch_failed))));
        autoDispose(disp);
        return data;
    }

    /**
     * Example: EULA not required, no stored active station, 3 stations and location enabled → the
     * location request. With 0 stations and location disabled → station selection.
     */
    private void prepare(LaunchConfiguration launchConfiguration){
        if(launchConfiguration.requireEulaAcceptance){
            mGetEulaAcceptance.setValue(true);
        } else if (launchConfiguration.activeStation.isPresent()) {
            setActiveStation(launchConfiguration.activeStation.get());
        } else if (launchConfiguration.stations.size() == 1) {
            setActiveStation(launchConfiguration.stations.get(0));
        } else if (launchConfiguration.isLocationEnabled) {
            mRequestLocationPermissions.setValue(true);
        } else {
            mDisplayStationSelect.setValue(true);
        }
    }

    public void launch(){
        // Each launch decides the EULA step again, so an accepted EULA is not shown once more.
        mGetEulaAcceptance.setValue(false);
        mTryLaunch.setValue(true);
    }

    public void setActiveStation(Station station) {
        // The theme is saved and the splash raised only after the change completes. On error the
        // fault is only logged and no flag changes, so the screen stays at its current step.
        Disposable sub = mChangeActiveStation.invoke(station).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            ThemeUtils.saveTheme(mContext, station.theme);
            mDisplaySplashScreen.setValue(true);
        }, Utils::logNonFatalException);
        autoDispose(sub);
    }

    public void didReceivePermissionResponse(boolean permissionGranted){
        // Answered, so the rationale is not asked again when the screen is recreated.
        mRequestLocationPermissions.setValue(false);
        if (permissionGranted){
            // A found station is made active. An error, or completion with no station, falls back
            // to station selection.
            Disposable disp = mGetClosestStation.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(station -> setActiveStation(station), e -> {
                Log.e(TAG,"Error while finding closest station", e);
                mDisplayStationSelect.setValue(true);
            }, () -> mDisplayStationSelect.setValue(true));
            autoDispose(disp);
        } else {
            mDisplayStationSelect.setValue(true);
        }
    }
}
