/*
 * Sends the pair from RequireStationAndIdentity and the user's current account to
 * StationRepository.updateUserSession. ChangeActiveStation calls this as its last step.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Tells the active station's backend who the user is and which account they post with.
 */
public class UpdateUserSession {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final GetActiveAccount mGetActiveAccount;
    private final StationRepository mStationRepository;

    @Inject
    public UpdateUserSession(RequireStationAndIdentity requireStationAndIdentity,
                             GetActiveAccount getActiveAccount,
                             StationRepository stationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mGetActiveAccount = getActiveAccount;
        mStationRepository = stationRepository;
    }

    public Completable invoke() {
        // The account is the first value of GetActiveAccount's stream, read only after the pair is
        // available. If that stream ends without a value, firstOrError fails the Completable with
        // NoSuchElementException and the repository is never called.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mGetActiveAccount.invoke()
                        .firstOrError()
                        .flatMapCompletable(account ->
                                mStationRepository.updateUserSession(pair.first, pair.second, account)));
    }
}
