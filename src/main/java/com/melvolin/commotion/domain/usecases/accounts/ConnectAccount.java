package com.melvolin.commotion.domain.usecases.accounts;

import android.app.Activity;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

/**
 * Connects a social-network account by signing in from the activity; completes empty when the
 * user cancels.
 */
public class ConnectAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public ConnectAccount(AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Maybe<Account> invoke(Activity activity, AccountType type) {
        return mAccountRepository.connectAccount(activity, type);
    }
}
