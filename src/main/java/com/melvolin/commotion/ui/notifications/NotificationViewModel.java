/*
 * Backs the notifications screen with two LiveData values, the active station and that station's
 * notifications. The constructor subscribes to one use case for each. Results are moved to the
 * main thread before setValue, and every subscription is passed to autoDispose from
 * CommotionViewModel. If the notifications stream fails, the error is logged and observers receive
 * an empty list instead.
 */
package com.melvolin.commotion.ui.notifications;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationViewModel extends CommotionViewModel {

  /**
   * Log tag used by both subscriptions' error handlers.
   */
  static final String TAG = "NotificationViewModel";

  @Inject
  public NotificationViewModel(GetActiveStation getActiveStation,
                               GetStationNotifications getStationNotifications) {
    super();
    // The public fields below are declared after the constructor, but they are first assigned
    // here, during construction.
    stationNotifications = getStationNotificationLiveData(getStationNotifications);
    station = getStationLiveData(getActiveStation);
  }
  public LiveData<Station> station;
  public LiveData<List<Notification>> stationNotifications;

  private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
      MutableLiveData<Station> data = new MutableLiveData<>();
      // Only the first active station is taken, so later station changes are not reflected, and a
      // source that completes empty ends in an error, which is logged.
      autoDispose(getActiveStation.invoke()
          .firstOrError().observeOn(AndroidSchedulers.mainThread())
          .subscribe(data::setValue, e -> Log.e(TAG, e.getMessage(), e))
      );
      return data;
  }

  private LiveData<List<Notification>> getStationNotificationLiveData(
      GetStationNotifications getStationNotifications) {
    MutableLiveData<List<Notification>> data = new MutableLiveData<>();
    // doOnError runs before onErrorReturnItem so the original failure is logged before it is
    // swapped for an empty list. After that fallback item the stream completes. observeOn moves
    // delivery to the main thread, which setValue requires.
    autoDispose(getStationNotifications.invoke()
        .doOnError(e -> Log.e(TAG, e.getMessage(), e))
        .onErrorReturnItem(Collections.emptyList())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data::setValue)
    );
    return data;
  }
}
