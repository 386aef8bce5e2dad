/*
 * Holds the song screen state as a LiveData chain rooted at mSongId. initialize sets the id, item
 * loads the stream item for it, and song, vote, profile and isFavorite are all derived from each
 * item resource. The station stream starts in the constructor and is independent of the id. Like,
 * dislike and favorite actions go through injected use cases, and most Rx subscriptions are
 * registered with autoDispose.
 */
package com.melvolin.commotion.ui.song;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SongViewModel extends CommotionViewModel {

    private final static String TAG = "SongViewModel";

    private final MutableLiveData<Void> mUpdateFavoriteStatus = new MutableLiveData<>();
    /**
     * Root of the chain: until initialize sets a value, item and everything derived from it never
     * emit.
     */
    private final MutableLiveData<String> mSongId = new MutableLiveData<>();

    public final LiveData<Station> station;
    public final LiveData<Resource<Item>> item;
    public final LiveData<Song> song;
    public final LiveData<Vote> vote;
    public final LiveData<ArtistProfile> profile;
    public final LiveData<Boolean> isFavorite;

    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final VoteForSong mVoteForSong;

    @Inject
    public SongViewModel(GetActiveStation getActiveStation, GetStreamItem getStreamItem,
                         GetArtistProfile getArtistProfile, GetFavorites getFavorites, AddFavorite addFavorite,
                         RemoveFavorite removeFavorite, GetSongVote getVote, VoteForSong voteForSong) {
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mVoteForSong = voteForSong;

        // Subscribed once at construction; the activity reads its value right away, which may
        // still be null.
        station = getStationLiveData(getActiveStation);

        // Each new id replaces the previous item source, and every replacement first emits a
        // loading resource.
        item = Transformations.switchMap(mSongId, songId -> getItemLiveData(getStreamItem, songId));

        // The song is null while loading or after an error. distinctUntilChanged keeps equal songs
        // from re-notifying the toolbar observer.
        song = Transformations.distinctUntilChanged(
                Transformations.map(item, resource -> {
                    if (resource.isSuccess() && resource.data != null) {
                        return resource.data.getSong();
                    }

                    return null;
                }));

        // Returning null from switchMap removes the source, so for non-song items, loading or
        // errors, the vote keeps its last value rather than clearing it.
        vote = Transformations.distinctUntilChanged(
                Transformations.switchMap(
                        item, resource -> {
                            if (resource.isSuccess() && resource.data != null && resource.data.type == ItemType.SONG) {
                                return getVoteLiveData(getVote, resource.data, resource.data.getSong());
                            }

                            return null;
                        }));

        profile = Transformations.distinctUntilChanged(
                Transformations.switchMap(
                        item, resource -> {
                            // Unlike song, the profile is read by casting item.data after the SONG
                            // type check, not through getSong.
                            if (!resource.isSuccess()) return null;

                            Item item = resource.data;

                            if (item != null && item.type == ItemType.SONG) {
                                Song song = (Song) item.data;
                                return getArtistProfileLiveData(getArtistProfile, song);
                            }
                            return null;
                        }));

        // A loading or failed item yields a fresh false, so the favorite flag resets while a new
        // item loads.
        isFavorite = Transformations.distinctUntilChanged(
                Transformations.switchMap(item, resource -> {
                    if (resource.isSuccess() && resource.data != null) {
                        return getFavoriteLiveData(getFavorites, resource.data);
                    }
                    return new MutableLiveData<>(false);
                }));
    }

    /**
     * Scans the favorites list for a matching identifyingId; TextUtils.equals treats two nulls as
     * equal. A new list emission recomputes the flag. Errors are only logged, so the LiveData
     * keeps its previous value or stays empty.
     */
    private LiveData<Boolean> getFavoriteLiveData(GetFavorites getFavorites, Item item) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        autoDispose(getFavorites.invoke()
                .map(itemList -> {
                    // Check if any item in the list matches the current item's identifier
                    for (Item i : itemList) {
                        if (TextUtils.equals(item.identifyingId, i.identifyingId)) {
                            return true;
                        }
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isFavorite -> liveData.setValue(isFavorite),
                        throwable -> Log.e(TAG, "Error checking favorite status: " + throwable.getMessage())
                ));
        return liveData;
    }

    /**
     * This subscription goes through OneTimeObserver rather than autoDispose. On failure it only
     * logs, so the profile stays empty.
     */
    private LiveData<ArtistProfile> getArtistProfileLiveData(GetArtistProfile getArtistProfile, Song song) {
        final MutableLiveData<ArtistProfile> liveData = new MutableLiveData<>();
        getArtistProfile.invoke(song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<ArtistProfile>() {
                    @Override
                    public void onSuccess(ArtistProfile artistProfile) {
                        super.onSuccess(artistProfile);
                        liveData.setValue(artistProfile);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        Log.d(TAG, "Failed to retrieve artist data: " + ex.getLocalizedMessage());
                    }
                });
        return liveData;
    }

    /**
     * The vote follows each emission of the GetSongVote stream; failures are reported as non-fatal
     * and leave the last vote in place.
     */
    private LiveData<Vote> getVoteLiveData(GetSongVote getVote, Item item, Song song) {
        final MutableLiveData<Vote> liveData = new MutableLiveData<>();
        autoDispose(getVote.invoke(item, song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> {
                    Utils.logNonFatalException(new Throwable("Failed to get vote data", throwable));
                }));
        return liveData;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", throwable));
                }));
        return liveData;
    }

    /**
     * The loading state is set synchronously, before the subscription, so observers see it
     * immediately. The two-argument subscriber then sets exactly one of success(item) or
     * error(throwable).
     */
    private LiveData<Resource<Item>> getItemLiveData(GetStreamItem getStreamItem, String songId) {
        final MutableLiveData<Resource<Item>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        autoDispose(getStreamItem.invoke(songId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((item, throwable) -> {
                    if (throwable == null) {
                        liveData.setValue(Resource.success(item));
                    } else {
                        liveData.setValue(Resource.error(throwable));
                    }
                }));
        return liveData;
    }

    /**
     * Every call sets the id and so triggers a fresh item load through the switchMap, including a
     * repeat call with the same id when the activity is recreated.
     */
    public void initialize(String songId) {
        mSongId.setValue(songId);
    }

    /**
     * isFavorite is the desired new state, not the current one; the isFavorite LiveData changes
     * only when the favorites stream emits again.
     */
    public void setFavoriteStatus(Item item, boolean isFavorite) {
        if (isFavorite) {
            mAddFavorite.invoke(item);
        } else {
            mRemoveFavorite.invoke(item);
        }

        mUpdateFavoriteStatus.setValue(null);
    }

    /**
     * The result is only logged; the displayed vote updates only through the GetSongVote stream.
     */
    private void voteForSong(Vote vote) {
        autoDispose(mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Log.d(TAG, "Voted: " + vote.toString()),
                        throwable -> {
                            Log.e(TAG, "Error: " + throwable.getLocalizedMessage());
                            throwable.printStackTrace();
                        }
                ));
    }

    public void likeSong(Item item, Song song) {
        // Taps made before the item and song have loaded are ignored.
        if (item != null && song != null) {
            voteForSong(Vote.up(item, song));
        }
    }

    public void dislikeSong(Item item, Song song) {
        // Same guard as likeSong, but sends a down vote.
        if (item != null && song != null) {
            voteForSong(Vote.down(item, song));
        }
    }
}
