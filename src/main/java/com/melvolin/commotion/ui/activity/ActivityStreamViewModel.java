/*
 * Supplies the active station and the activity stream as LiveData and passes ad impressions and
 * favorite changes to their use cases. activityStream chains a refresh trigger onto the station:
 * each accepted refresh, and each station value after it, starts a new GetStream subscription
 * whose LiveData starts out loading with an empty list and then turns to success or error.
 * Refreshes are throttled to one per five seconds, and each Rx subscription is handed to
 * autoDispose.
 */
package com.melvolin.commotion.ui.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ActivityStreamViewModel extends CommotionViewModel {

    private static final String TAG = "ActivityStreamVM";

    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;
    private final IsChatEnabled mIsChatEnabled;

    /**
     * Has no value until the active-station subscription started in the constructor first emits.
     */
    public final LiveData<Station> station;
    public LiveData<Attachment> attachment = new MutableLiveData<>();

    /**
     * Only the act of setting a value matters; each one reruns the outer switchMap, and the
     * Boolean itself is ignored.
     */
    private final MutableLiveData<Boolean> mRefreshStreamTrigger;
    public final LiveData<Resource<List<Item>>> activityStream;

    // bootstrap ad tracking
    private Boolean mHasViewedBootstrap = false;

    /**
     * Null until the first refresh, so the first call always passes the throttle.
     */
    private Date mLastRefresh = null;

    @Inject
    public ActivityStreamViewModel(
            GetActiveStation getActiveStation,
            GetStream getActivityStream,
            RecordAdImpression recordAdImpression,
            IsChatEnabled isChatEnabled,
            IsFavoriteItem isFavoriteItem,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite) {

        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;
        mIsChatEnabled = isChatEnabled;

        station = getStationLiveData(getActiveStation);

        mRefreshStreamTrigger = new MutableLiveData<>();
        // switchMap drops its previous source, so a new trigger or station value replaces the old
        // stream LiveData and its values stop reaching the observer. GetStream is not given the
        // station; a station change simply calls it again.
        activityStream = Transformations.switchMap(mRefreshStreamTrigger,
                refresh ->
                        Transformations.switchMap(station,
                                activeStation -> getActivityStreamLiveData(getActivityStream)));

        // The first refresh happens here and sets mLastRefresh, so a pull within five seconds of
        // creation is refused and returns false.
        refreshStream();
    }

    @NonNull
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        // On error the failure is only logged; station keeps its last value or stays empty.
        autoDispose(getActiveStation
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(liveData::setValue,
                        e -> Utils.logNonFatalException(
                                new Throwable("Failed to get active station", e))));
        return liveData;
    }

    @NonNull
    private LiveData<Resource<List<Item>>> getActivityStreamLiveData(GetStream getActivityStream) {
        final MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Set before subscribing so the observer sees loading at once, even before any result.
        liveData.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(getActivityStream
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stream -> liveData.setValue(Resource.success(stream)),
                        e -> liveData.setValue(Resource.error(e.getMessage(), Collections.emptyList()))));
        return liveData;
    }

    public boolean getShouldRefreshStream(Date now) {
        // Example: last refresh at 10,000 ms, now at 14,999 gives 4,999 < 5,000, so false; at
        // 15,000 it is true. If the clock goes back, the difference is negative and refreshes stay
        // refused.
        return mLastRefresh == null || now.getTime() - mLastRefresh.getTime() >= 5 * 1000L;
    }

    /**
     * Logic to trigger refresh.
     * Checks to see whether the last refresh was fired far enough in the past, and then updates.
     *
     * @return {@code true} if refreshing was triggered, {@code false} if this was blocked
     * by the frequency check.
     */
    public boolean refreshStream() {
        final Date now = new Date();
        boolean shouldRefresh = getShouldRefreshStream(now);
        if (shouldRefresh) {
            // LiveData.setValue must be called on the main thread.
            mRefreshStreamTrigger.setValue(true);
            // Updated only when a refresh is accepted, so refused attempts do not extend the
            // five-second window.
            mLastRefresh = now;
        }
        return shouldRefresh;
    }

    // prevent the bootstrap ad view from being recorded more than once
    public void recordAdView(Item item) {
        // Matching ignores case. The flag lives in this view model, so a new instance records the
        // bootstrap ad again; other ads are recorded on every display.
        if (item.instanceId.equalsIgnoreCase("bootstrap_ad")) {
            if (mHasViewedBootstrap) return;
            mHasViewedBootstrap = true;
        }
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    public LiveData<Boolean> shouldDisplayChatBar() {
        return new SingleLiveData<>(mIsChatEnabled.invoke());
    }


    public LiveData<Boolean> isFavorite(Item item) {
        // firstOrError keeps only the first value from the use case, or an error if its stream
        // ends with none, so each call answers once.
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }
}
