/*
 * Returns AccountRepository.getActiveAccount unchanged, so subscribers get the active account now
 * and again after each switch, such as one made through SetActiveAccount.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The account the user posts with, again after each change.
 */
public class GetActiveAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetActiveAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<Account> invoke() {
        return mAccountRepository.getActiveAccount();
    }
}
