/*
 * Switches the active account, then updates the user's session on the active station.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Makes an account the active one and tells the station's backend.
 */
public class SetActiveAccount {

    private final AccountRepository mAccountRepository;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public SetActiveAccount(AccountRepository accountRepository, UpdateUserSession updateUserSession) {
        mAccountRepository = accountRepository;
        mUpdateUserSession = updateUserSession;
    }

    public Completable invoke(Account account) {
        // andThen subscribes to the session update only after setActiveAccount completes; if
        // storing the account fails, the update is skipped and that error is returned.
        return mAccountRepository.setActiveAccount(account).andThen(mUpdateUserSession.invoke());
    }
}
