/*
 * Exposes the active station and a playlist made of the stream's songs and ads, each as LiveData
 * built once in the constructor from use-case streams. Emissions are delivered on the main thread,
 * and every subscription is registered with autoDispose. The playlist moves from loading to
 * success with the filtered list, or to error. Ad impressions and favorite changes pass straight
 * through to their use cases.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaylistViewModel extends CommotionViewModel {
    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> playlist;

    @Inject
    public PlaylistViewModel(
            GetActiveStation getActiveStation,
            GetStream getStream,
            RecordAdImpression recordAdImpression,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite
    ) {
        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        // The use cases must be assigned before these calls; the LiveData fields are final and are
        // created only here.
        station = getActiveStationLiveData(getActiveStation);
        playlist = getPlaylistLiveData(getStream);
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();

        // A failure is only logged, and the station LiveData then stays without a value.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, error -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", error));
                }));

        return liveData;
    }

    private LiveData<Resource<List<Item>>> getPlaylistLiveData(@NonNull GetStream getStream) {
        final MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Starting in loading state lets observers see a value before the stream's first emission.
        liveData.setValue(Resource.loading(null));

        autoDispose(getStream.invoke()
                .map(this::filterStream)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> liveData.setValue(Resource.success(list)), error -> {
                    // An error becomes an error resource; per RxJava rules the stream then
                    // terminates, and no further playlists arrive.
                    liveData.setValue(Resource.error(error));
                }));

        return liveData;
    }

    /**
     * Keeps SONG and AD items in their original order and drops any other type. For example, a
     * stream of [SONG, other, AD] yields [SONG, AD]. An empty stream gives an empty list.
     */
    private List<Item> filterStream(List<Item> stream) {
        final List<Item> filtered = new ArrayList<>();

        for (Item item : stream) {
            if (item.type == ItemType.SONG || item.type == ItemType.AD) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    /**
     * View and click impressions share one use case and differ only by the Type passed.
     */
    public void recordAdView(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }

    public boolean isFavorite(Item item) {
        //Todo: Get favorite status
        return false;
    }
}
