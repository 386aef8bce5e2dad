/*
 * Supplies the favorites screen with the active station, the live favorites list and a derived
 * flag for whether any favorites exist. The constructor subscribes to the station and favorites
 * streams, pushes their values into LiveData on the main thread, and hands the subscriptions to
 * autoDispose. isFavorite, addFavorite and removeFavorite pass single items to their use cases for
 * the fragment's ad options dialog.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends CommotionViewModel {

    /**
     * Kept because they are used per item after construction; the two getters are used only in the
     * constructor.
     */
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;

    public final LiveData<Station> station;
    public final LiveData<List<Item>> favorites;
    public final LiveData<Boolean> hasFavorites;

    @Inject
    public FavoritesViewModel(GetActiveStation getActiveStation, GetFavorites getFavorites, IsFavoriteItem isFavoriteItem, AddFavorite addFavorite, RemoveFavorite removeFavorite) {

        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;

        station = getStationLiveData(getActiveStation);
        favorites = getFavoriteLiveData(getFavorites);
        // Maps null or an empty list to false, so zero favorites gives false and three give true.
        hasFavorites = Transformations.map(favorites, favorites -> favorites != null && favorites.size() > 0);
    }

    private LiveData<List<Item>> getFavoriteLiveData(GetFavorites getFavorites) {
        MutableLiveData<List<Item>> data = new MutableLiveData<>();
        // A failure is logged wrapped with context, and the favorites value keeps whatever it last
        // held.
        autoDispose(getFavorites.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve favorites", e)))
        );
        return data;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> data = new MutableLiveData<>();
        // Every emitted station replaces the previous value, so the LiveData follows station
        // changes rather than only the first.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, throwable -> Utils.logNonFatalException(new Throwable("Failed to retrieve configuration", throwable)))
        );

        return data;
    }

    /**
     * Each call builds a new LiveData for the given item, so callers observe only their own
     * request.
     */
    public LiveData<Boolean> isFavorite(Item item) {
        // firstOrError yields a single value, so a SingleLiveData is enough
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }
}
