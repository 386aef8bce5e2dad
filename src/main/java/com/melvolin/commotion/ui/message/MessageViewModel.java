/*
 * Holds the data and actions for the message screen, keyed on a message id that init stores in
 * mMessageId. item and replies are switchMaps over that id, so every new value starts fresh
 * fetches, and hasReplies is derived from replies. Station and account streams are subscribed once
 * in the constructor and registered with autoDispose. Each call to reportStreamItem and blockUser
 * returns a new LiveData that starts as loading and then carries success or error.
 */
package com.melvolin.commotion.ui.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends CommotionViewModel {
    private static final String TAG = "MessageVM";
    /**
     * Stays unset until init. Every value set here, including a repeated one from reload, re-runs
     * both switchMaps.
     */
    private final MutableLiveData<String> mMessageId = new MutableLiveData<>();
    private final ReportStreamItem mReportStreamItem;
    private final BlockUser mBlockUser;
    @NonNull
    private final IsChatEnabled mIsChatEnabled;

    @NonNull
    public final LiveData<Station> station;
    @NonNull
    public final LiveData<Account> activeAccount;
    @NonNull
    public final LiveData<Resource<Item>> item;
    @NonNull
    public final LiveData<Resource<List<Item>>> replies;
    @NonNull
    public final LiveData<Boolean> hasReplies;

    @Inject
    public MessageViewModel(@NonNull final GetActiveStation getActiveStation,
                            @NonNull final GetActiveAccount getActiveAccount,
                            @NonNull final GetStreamItem getStreamItem,
                            @NonNull final GetStreamItemReplies getReplies,
                            @NonNull final ReportStreamItem reportStreamItem,
                            @NonNull final IsChatEnabled isChatEnabled,
                            @NonNull final BlockUser blockUser
    ) {
        mReportStreamItem = reportStreamItem;
        mBlockUser = blockUser;
        mIsChatEnabled = isChatEnabled;

        // These subscriptions start as soon as the view model is built, independent of the message
        // id.
        station = getStationLiveData(getActiveStation);
        activeAccount = getAccountLiveData(getActiveAccount);
        // When a new id arrives, switchMap drops the previous id's source, so a late result for an
        // old id does not reach observers.
        item = Transformations.switchMap(mMessageId, messageId -> getStreamItemLiveData(getStreamItem, messageId));
        replies = Transformations.switchMap(mMessageId, messageId -> getReplyStreamLiveData(getReplies, messageId));
        // True only for a successful, non-empty list. A loading result with an empty list gives
        // false, and success with two items gives true.
        hasReplies = Transformations.map(replies, input -> input.isSuccess() && input.data != null && input.data.size() > 0);
    }

    @NonNull
    private LiveData<Resource<Item>> getStreamItemLiveData(@NonNull final GetStreamItem getStreamItem, @NonNull final String messageIdentifier) {
        final MutableLiveData<Resource<Item>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));

        getStreamItem.invoke(messageIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Item>() {
                    @Override
                    public void onSuccess(@NonNull Item item) {
                        super.onSuccess(item);
                        liveData.setValue(Resource.success(item));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        liveData.setValue(Resource.error("Failed to retrieve message"));
                    }
                });

        return liveData;
    }

    @NonNull
    private LiveData<Account> getAccountLiveData(@NonNull final GetActiveAccount getActiveAccount) {
        final MutableLiveData<Account> data = new MutableLiveData<>();

        autoDispose(
                getActiveAccount.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active account", e)))
        );

        return data;
    }

    @NonNull
    private LiveData<Station> getStationLiveData(@NonNull final GetActiveStation getActiveStation) {
        final MutableLiveData<Station> data = new MutableLiveData<>();

        autoDispose(
                getActiveStation.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e)))
        );

        return data;
    }

    @NonNull
    private LiveData<Resource<List<Item>>> getReplyStreamLiveData(
            @NonNull final GetStreamItemReplies getStreamItemReplies,
            @NonNull final String messageId
    ) {
        final MutableLiveData<Resource<List<Item>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(
                getStreamItemReplies.invoke(messageId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> {
                                    data.setValue(Resource.success(items));
                                },
                                error -> data.setValue(Resource.error(error.getLocalizedMessage(), Collections.emptyList()))
                        )
        );

        return data;
    }

    public void init(@NonNull String messageId) {
        mMessageId.setValue(messageId);
    }

    /**
     * Re-setting the same id still dispatches, because MutableLiveData.setValue does not compare
     * values, so item and replies fetch again. A null or empty id does nothing.
     */
    public void reload() {
        final String messageId = mMessageId.getValue();

        if (TextUtils.isEmpty(messageId)) {
            return;
        }

        mMessageId.setValue(messageId);
    }

    @NonNull
    public LiveData<Resource<Boolean>> reportStreamItem() {
        final String messageId = mMessageId.getValue();

        if (TextUtils.isEmpty(messageId)) {
            Resource<Boolean> error = Resource.error("Message Id not found.", null);
            return error.asLiveData();
        }

        final MutableLiveData<Resource<Boolean>> response = new MutableLiveData<>(Resource.loading(null));

        autoDispose(mReportStreamItem.invoke(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> response.setValue(Resource.success(true)), error -> {
                    response.setValue(Resource.error(error));
                })
        );

        return response;
    }

    @NonNull
    public LiveData<Resource<Void>> blockUser(@NonNull final Item item) {
        final MutableLiveData<Resource<Void>> response = new MutableLiveData<>(Resource.loading());
        if (item.type == ItemType.SHOUT && item.getMessage() != null) {
            autoDispose(mBlockUser.invoke(item.userId, item.getMessage().userName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> response.setValue(Resource.success()), error -> response.setValue(Resource.error(error)))
            );
        } else {
            response.setValue(Resource.error("Unexpected value provided."));
        }

        return response;
    }

    @NonNull
    public LiveData<Resource<Void>> blockUser() {
        return Transformations.switchMap(item, input -> {
            switch (input.status) {
                case SUCCESS:
                    if (input.data == null) {
                        return new MutableLiveData<>(Resource.error("Unexpected value received."));
                    } else {
                        return blockUser(input.data);
                    }
                default:
                    // loading and error states are passed through as they are
                    return new MutableLiveData<>((Resource<Void>) (Resource<?>) input);
            }
        });
    }

    @NonNull
    public LiveData<Boolean> shouldDisplayChatBar() {
        return new SingleLiveData<>(mIsChatEnabled.invoke());
    }
}
