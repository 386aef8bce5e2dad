/*
 * Hands the account to AccountRepository.disconnectAccount and returns its Completable unchanged;
 * unlike SetActiveAccount, it makes no user-session update on the station afterwards.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Removes a connected account.
 */
public class DisconnectAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public DisconnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Completable invoke(Account account) {
        return mAccountRepository.disconnectAccount(account);
    }
}
