/*
 * Supplies the profile screen's station, short user identifier, connected accounts and add-limit
 * flag as LiveData. Station and identifier are both derived from one station-and-identity pair,
 * which reload() fetches; the constructor calls reload() once. Accounts come from a single
 * subscription made at construction. Activating and removing accounts start use cases whose
 * outcomes are only logged. All subscriptions go through autoDispose.
 */
package com.melvolin.commotion.ui.profile;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends CommotionViewModel {
    private static final String TAG = "ProfileVM";

    private final GetStationAndIdentity mGetStationAndIdentity;
    private final SetActiveAccount mSetActiveAccount;
    private final DisconnectAccount mDisconnectAccount;

    /**
     * A single source keeps station and identifier in step, because both are mapped from the same
     * pair.
     */
    private final MutableLiveData<Pair<Station, Identity>> mStationAndIdentityLiveData;

    public final LiveData<Station> station;
    public final LiveData<String> identifier;
    public final LiveData<List<Account>> accounts;
    public final LiveData<Boolean> canAddIdentities;

    @Inject
    public ProfileViewModel(
            final GetStationAndIdentity getStationAndIdentity,
            final GetAccounts getAccounts,
            final SetActiveAccount setActiveAccount,
            final DisconnectAccount disconnectAccount
    ) {
        mGetStationAndIdentity = getStationAndIdentity;
        mSetActiveAccount = setActiveAccount;
        mDisconnectAccount = disconnectAccount;

        mStationAndIdentityLiveData = new MutableLiveData<>();

        station = Transformations.map(mStationAndIdentityLiveData, value -> value.first);
        identifier = Transformations.map(mStationAndIdentityLiveData, value -> {
            final Identity identity = value.second;
            // The identifier is the public key's text before the first "-": "ab-cd-ef" gives "ab",
            // and a key without a hyphen is returned whole. value.second must be non-null here.
            return identity.publicKey.split("-")[0];
        });

        accounts = getAccountsLiveData(getAccounts);
        // This is true for 0 or 1 account, the same limit that canAddIdentities() applies.
        canAddIdentities = Transformations.map(accounts, list -> list.size() < 2);

        // This runs last because loading uses mGetStationAndIdentity, which must already be
        // assigned.
        reload();
    }

    private void loadStationAndIdentity(final MutableLiveData<Pair<Station, Identity>> liveData) {
        // Errors are only logged, and the pair LiveData keeps its previous value, if any.
        autoDispose(mGetStationAndIdentity.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(
                liveData::setValue,
                throwable -> Utils.logNonFatalException(
                        new Throwable("Failed to retrieve active station", throwable)
                )));
    }

    private LiveData<List<Account>> getAccountsLiveData(GetAccounts getAccounts) {
        final MutableLiveData<List<Account>> liveData = new MutableLiveData<>();

        autoDispose(getAccounts.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, throwable -> Utils.logNonFatalException(
                        new Throwable("Failed to retrieve accounts", throwable))));

        return liveData;
    }

    public void reload() {
        loadStationAndIdentity(mStationAndIdentityLiveData);
    }

    /**
     * This returns false while the accounts have not loaded yet, as well as at 2 or more accounts.
     */
    public boolean canAddIdentities() {
        return accounts.getValue() != null && accounts.getValue().size() < 2;
    }

    public void activateIdentity(Account account) {
        // There is no observeOn, so these log callbacks run on whatever thread the use case
        // completes on.
        autoDispose(mSetActiveAccount.invoke(account).subscribe(() -> {
            Log.d(TAG, "Set account to active: " + account.type);
        }, throwable -> {
            Log.e(TAG, "Failed to activate account: " + throwable.getLocalizedMessage());
        }));
    }

    public void removeIdentity(Account account) {
        autoDispose(mDisconnectAccount.invoke(account).subscribe(() -> {
            Log.d(TAG, "Disconnected account type: " + account.type);
        }, throwable -> {
            Log.e(TAG, "Failed to disconnect account: " + throwable.getMessage());
        }));
    }
}
