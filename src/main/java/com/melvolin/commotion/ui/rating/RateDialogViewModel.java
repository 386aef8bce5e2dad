/*
 * Backs the rating dialog by exposing the active station and recording when to remind the user
 * again. Only the first station emitted is taken, so later station changes do not update the
 * dialog. The dialog's outcome is passed to SetRatingReminder either as a future date or as null.
 */
package com.melvolin.commotion.ui.rating;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Date;

import javax.inject.Inject;

public class RateDialogViewModel extends CommotionViewModel {

    /**
     * 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms. This is computed in int arithmetic, which fits
     * below the int limit, and then widened to long.
     */
    private static final long NEXT_REMINDER_INTERVAL = 1000 * 60 * 60 * 24 * 3; // 3 days

    public final LiveData<Station> station;

    private final SetRatingReminder mSetRatingReminder;

    @Inject
    public RateDialogViewModel(SetRatingReminder setRatingReminder,
                               GetActiveStation getActiveStation) {
        mSetRatingReminder = setRatingReminder;

        station = getStationLiveData(getActiveStation);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();

        // firstOrError ends the subscription after one station. If the stream completes without
        // emitting, the error path logs a non-fatal and the LiveData stays empty.
        autoDispose(getActiveStation.invoke()
                .firstOrError()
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
     * With shouldRemindLater the reminder is set to now plus three days: a cancel at time T ms
     * yields T + 259,200,000. Without it, null is passed, the same call ratingCompleted makes.
     */
    public void ratingCanceled(boolean shouldRemindLater) {
        Date date = null;
        if (shouldRemindLater) {
            date = new Date(new Date().getTime() + NEXT_REMINDER_INTERVAL);
        }
        mSetRatingReminder.invoke(date);
    }

    public void ratingCompleted() {
        // Essentially clear the next reminder
        mSetRatingReminder.invoke(null);
    }
}
