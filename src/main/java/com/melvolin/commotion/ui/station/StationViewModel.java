/*
 * Exposes the station screen's state as LiveData built from four injected use cases: the
 * rating-reminder flag, whether more than one station exists, the active station, its navigation
 * modules, the selected module and the active account. Each stream is subscribed in the
 * constructor, observed on the main thread and registered with autoDispose, and its results are
 * pushed into a MutableLiveData. The station is mapped to a module list. The selected module is
 * that list indexed by the menu position the UI sets through setActiveMenuItem, and each new
 * station resets that position to 0.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StationViewModel extends CommotionViewModel {

    private static final String TAG = "StationViewModel";

    public final LiveData<Boolean> showRatingReminder;
    public final LiveData<Boolean> canSwitchStation;
    public final LiveData<Station> station;
    /**
     * This is the station stream with consecutive values that are equal per equals suppressed,
     * logging each change that passes through.
     */
    public final LiveData<Station> activeStationDistinct;
    public final LiveData<List<Module<?>>> modules;
    /**
     * Emits nothing until a menu index has been set, and the index has to lie within the current
     * module list because List.get is used directly.
     */
    public final LiveData<Module<?>> activeModule;
    public final LiveData<Account> activeAccount;

    /**
     * Localized label for the featured entry that is added when a station has none.
     */
    private final String mFeaturedModuleName;

    private final MutableLiveData<Integer> mActiveMenuItem;
    /**
     * Module types that appear in the navigation; matching modules keep the station's order.
     */
    private final List<Module.Type> mValidMenuTypes
            = Arrays.asList(Module.Type.FAVORITES, Module.Type.FEATURED, Module.Type.STATION, Module.Type.STREAM);

    @Inject
    public StationViewModel(
            Application application,
            GetStations getStations,
            GetActiveStation getActiveStation,
            GetActiveAccount getActiveAccount,
            GetRatingReminder getRatingReminder) {

        mFeaturedModuleName = application.getString(R.string.menu_station_navigation_featured);
        // This has to exist before getStationLiveData subscribes, because that subscriber writes
        // the reset index into it.
        mActiveMenuItem = new MutableLiveData<>();
        showRatingReminder = getShouldDisplayRatingReminderLiveData(getRatingReminder);
        canSwitchStation = getCanSwitchStationLiveData(getStations);
        station = getStationLiveData(getActiveStation);
        activeStationDistinct = Transformations.map(Transformations.distinctUntilChanged(station), station -> {
            Log.d(TAG, "distinctUntilChanged → Station updated: " + (station != null ? station.getApiKey() : "null"));
            return station;
        });
        // Derived from station rather than activeStationDistinct, so a re-emitted equal station
        // still rebuilds the module list.
        modules = getStationNavigationModules(station);
        // switchMap replaces the inner mapping whenever the module list changes, so each index
        // picks from the latest list; for example, index 2 of [STATION, STREAM, FEATURED] yields
        // the featured module.
        activeModule = Transformations.switchMap(modules, modules -> Transformations.map(mActiveMenuItem, modules::get));
        activeAccount = getActiveAccountLiveData(getActiveAccount);
    }

    public void setActiveMenuItem(int menuIndex) {
        // setValue requires the main thread, so callers have to invoke this from it.
        mActiveMenuItem.setValue(menuIndex);
    }

    private LiveData<Boolean> getShouldDisplayRatingReminderLiveData(GetRatingReminder getRatingReminder) {
        MutableLiveData<Boolean> shouldDisplayRatingReminder = new MutableLiveData<>();
        autoDispose(
            getRatingReminder.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // This only logs; the error consumer below still runs and reports false.
                        Log.e(TAG, "Error occurrred while getting rating reminder date: "
                                + throwable.getMessage());
                    })
                    .subscribe(shouldDisplay -> {
                        shouldDisplayRatingReminder.setValue(shouldDisplay);
                    }, err -> {
                        // An error and a completion without any value both leave the reminder
                        // hidden.
                        shouldDisplayRatingReminder.setValue(false);
                    }, () -> shouldDisplayRatingReminder.setValue(false))
        );

        return shouldDisplayRatingReminder;
    }

    private LiveData<Account> getActiveAccountLiveData(GetActiveAccount getActiveAccount) {
        MutableLiveData<Account> activeAccount = new MutableLiveData<>();

        // An error is reported and leaves activeAccount without a value.
        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activeAccount::setValue,
                        err -> Utils.logNonFatalException(new Throwable("Failed to retrieve active account", err))));

        return activeAccount;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getCurrentStation) {
        MutableLiveData<Station> station = new MutableLiveData<>();

        autoDispose(getCurrentStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Every station emission resets the selection to the first entry before the
                    // station maps to its modules, so an index from a longer module list of the
                    // previous station is not looked up in the new one.
                    mActiveMenuItem.setValue(0);
                    station.setValue(result);
                }, err -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err));
                }));

        return station;
    }

    private LiveData<Boolean> getCanSwitchStationLiveData(GetStations getStations) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        // True only for two or more stations; an empty or single-entry list gives false.
        autoDispose(getStations.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .map(stations -> stations.size() > 1)
                .subscribe(result::setValue, err -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve stations", err));
                }));

        return result;
    }

    private LiveData<List<Module<?>>> getStationNavigationModules(LiveData<Station> currentStation) {
        return Transformations.map(currentStation, station -> {
            List<Module<?>> menuItems = new ArrayList<>();

            boolean hasFeatured = false;

            // Allowed types are kept in the station's order and others are dropped; for example,
            // [STATION, a type not listed, STREAM] becomes [STATION, STREAM] before the featured
            // entry is appended.
            for (Module<?> module : station.modules) {
                if (mValidMenuTypes.contains(module.type)) {
                    if (!hasFeatured && module.type == Module.Type.FEATURED) {
                        hasFeatured = true;
                    }

                    menuItems.add(module);
                }
            }

            // Always offer a featured entry in the navigation
            if (!hasFeatured) {
                // A bare module with only its type and name set; it is appended last, so the
                // featured entry sits at the end of the navigation when the station defines none.
                Module<Object> featured = new Module<>();
                featured.type = Module.Type.FEATURED;
                featured.name = mFeaturedModuleName;
                menuItems.add(featured);
            }

            return menuItems;
        });
    }

}
