/*
 * Runs the ConnectAccount use case for an activity and account type, then maps its outcome onto a
 * ConnectCallback on the main thread: an emitted account becomes onSuccess, an error becomes
 * onError with its message, and completion becomes onCancel.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Activity;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Connects a social account by signing in from the activity and reports the outcome to a callback.
 */
public class ConnectAccountViewModel extends CommotionViewModel {

    private final ConnectAccount mConnectAccount;

    @Inject
    public ConnectAccountViewModel(ConnectAccount connectAccount) {
        mConnectAccount = connectAccount;
    }

    /**
     * Observed on the main thread because the callbacks reach UI code; error.getMessage() can be
     * null and is passed on unchanged.
     */
    public void connect(Activity activity, AccountType type, ConnectAccountDialog.ConnectCallback callback) {
        autoDispose(mConnectAccount.invoke(activity, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> callback.onSuccess(),
                        error -> callback.onError(error.getMessage()),
                        callback::onCancel));
    }
}
