package com.melvolin.commotion.domain.repositories;

import android.app.Activity;

import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

/**
 * The user's accounts (the app's own and connected social ones) and which one is active.
 */
public interface AccountRepository {
    /** Emits the active account now and after each change. */
    Observable<Account> getActiveAccount();

    /** Emits all accounts now and after each change. */
    Observable<List<Account>> getAccounts();

    Completable setActiveAccount(Account account);

    Completable disconnectAccount(Account account);

    /** Signs in with the given network; completes empty when the user cancels. */
    Maybe<Account> connectAccount(Activity activity, AccountType type);
}
