/*
 * Backs the blocked-users screen with three LiveData values built once in the constructor, plus an
 * unblock request made per call. station and blockedUsers are filled by subscribing to their use
 * cases at construction; each subscription is handed to autoDispose and its results are set on the
 * main thread. displayBlockedUsers is derived from blockedUsers. Load failures are only logged,
 * which leaves the LiveData without a value.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class BlockedUsersViewModel extends CommotionViewModel {
    private static final String TAG = "BlockedUsersViewModel";

    public final LiveData<Station> station;
    public final LiveData<List<BlockedUser>> blockedUsers;
    public final LiveData<Boolean> displayBlockedUsers;

    private final UnblockUser mUnblockUser;

    @Inject
    public BlockedUsersViewModel(GetActiveStation getActiveStation,
                                 GetBlockedUsers getBlockedUsers,
                                 UnblockUser unblockUser) {
        mUnblockUser = unblockUser;

        station = loadStation(getActiveStation, new MutableLiveData<>());
        blockedUsers = loadBlockedUsers(getBlockedUsers, new MutableLiveData<>());

        // True only for a non-null, non-empty list: an empty list gives false, and a list of one
        // user gives true.
        displayBlockedUsers = Transformations.map(blockedUsers,
                users -> users != null && users.size() > 0);
    }

    private LiveData<Station> loadStation(GetActiveStation getActiveStation, MutableLiveData<Station> liveData) {
        // observeOn moves emissions to the main thread, because MutableLiveData.setValue may only
        // be called there.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, t -> {
                    Log.e(TAG, "Error while retrieving active station", t);
                }));
        return liveData;
    }

    private LiveData<List<BlockedUser>> loadBlockedUsers(GetBlockedUsers getBlockedUsers, MutableLiveData<List<BlockedUser>> liveData) {
        autoDispose(getBlockedUsers.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, t -> {
                    Log.e(TAG, "Error while retrieving blocked users", t);
                }));
        return liveData;
    }

    /**
     * Returns a new LiveData on each call. It starts at loading and moves once to success when the
     * use case completes, or to error carrying the throwable; callers that need the outcome must
     * observe it.
     */
    public LiveData<Resource<Void>> unblockUser(BlockedUser blockedUser) {
        MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>(Resource.loading());

        autoDispose(mUnblockUser.invoke(blockedUser.identifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            liveData.setValue(Resource.success());
                        },
                        throwable -> {
                            liveData.setValue(Resource.error(throwable));
                        }));

        return liveData;
    }
}
