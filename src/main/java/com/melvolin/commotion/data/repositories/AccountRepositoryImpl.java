/*
 * Reads and changes the stored accounts through the DAO, and signs in and out through the Facebook
 * source. getAccounts first asks the DAO to add the default account with a freshly generated user
 * name, then observes the accounts table. getActiveAccount filters each emitted list for the
 * active account. Writes run as Completables on the io scheduler and take effect only when
 * subscribed.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Activity;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.database.CommotionDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.util.Utils;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's accounts in the database, one per network. The app's own account, with a generated
 * user name, is made on first use and is active until another one is made active.
 */
@Singleton
public class AccountRepositoryImpl implements AccountRepository {

    private final CommotionDatabase mDatabase;
    private final CommotionDao mDao;
    private final FacebookSource mFacebookSource;

    @Inject
    public AccountRepositoryImpl(CommotionDatabase database, FacebookSource facebookSource) {
        mDatabase = database;
        mDao = database.dao();
        mFacebookSource = facebookSource;
    }

    @Override
    public Observable<Account> getActiveAccount() {
        // Each list yields its first account whose active flag is TRUE; a list with none emits
        // nothing, and a null flag counts as inactive.
        return getAccounts().concatMapMaybe(accounts -> Maybe.fromOptional(
                accounts.stream().filter(account -> Boolean.TRUE.equals(account.active)).findFirst()));
    }

    @Override
    public Observable<List<Account>> getAccounts() {
        // The default-account step runs again on every subscription, generating a new user name
        // each time, before the first list is read.
        return Completable.fromAction(() -> mDao.addDefaultAccount(Utils.generateUserName()))
                .subscribeOn(Schedulers.io())
                .andThen(mDatabase.observe("accounts", mDao::getAccounts));
    }

    @Override
    public Completable setActiveAccount(Account account) {
        // The account is chosen by its type name, since there is one account per network.
        return Completable.fromAction(() -> mDao.setActiveAccount(account.type.name())).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable disconnectAccount(Account account) {
        // The Facebook log-out happens as soon as this method is called, while the row is deleted
        // only once the returned Completable is subscribed.
        if (account.type == AccountType.FACEBOOK) {
            mFacebookSource.logOut();
        }
        return Completable.fromAction(() -> mDao.deleteAccount(account.type.name())).subscribeOn(Schedulers.io());
    }

    /** Only Facebook sign-in is offered; the new account is stored, not made active. */
    @Override
    public Maybe<Account> connectAccount(Activity activity, AccountType type) {
        if (type != AccountType.FACEBOOK) {
            return Maybe.error(new UnsupportedOperationException("Sign-in with " + type + " is not available"));
        }
        return mFacebookSource.logIn(activity)
                .map(profile -> {
                    Account account = new Account();
                    account.type = type;
                    account.active = false;
                    account.name = profile.getName();
                    // The picture URI is requested at 200 by 200 pixels and stored as a string.
                    account.profileImage = profile.getProfilePictureUri(200, 200).toString();
                    return account;
                })
                .observeOn(Schedulers.io())
                .doOnSuccess(account -> mDao.putAccount(account.type.name(), account.name, account.profileImage));
    }
}
