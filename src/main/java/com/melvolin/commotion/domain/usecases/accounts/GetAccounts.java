/*
 * Returns AccountRepository.getAccounts unchanged, so subscribers get the current account list and
 * a new list after each change, with no filtering or sorting here.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The user's accounts, again after each change.
 */
public class GetAccounts {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetAccounts(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<List<Account>> invoke() {
        return mAccountRepository.getAccounts();
    }
}
