/*
 * Shows a list of account types and, when a row is tapped, hands the matching AccountType and the
 * caller's callback to the activity-scoped ConnectAccountViewModel, which runs the sign-in and
 * reports through that callback. Cancelling by the negative button or by back press ends in
 * onCancel, which reports cancellation to the same callback. Call setConnectCallback before a row
 * is tapped, or the tap starts nothing.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.AccountType;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user pick a social network that sign-in is wired for (Facebook) and connects that account.
 */
@AndroidEntryPoint
public class ConnectAccountDialog extends Hilt_ConnectAccountDialog {

    /** The outcome of the connection. */
    public interface ConnectCallback {
        void onSuccess();

        void onError(String errorMessage);

        void onCancel();
    }

    /**
     * Indexed by the tapped row's position, so its order and length must match the entries of
     * R.array.connect_account_types; row 0 maps to FACEBOOK.
     */
    private static final AccountType[] TYPES = {AccountType.FACEBOOK};

    /**
     * A plain field, not saved in the instance state, so after the dialog is recreated it is null
     * until setConnectCallback runs again.
     */
    private ConnectCallback mConnectCallback;

    public void setConnectCallback(ConnectCallback connectCallback) {
        mConnectCallback = connectCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Activity-scoped, so the sign-in goes on after this dialog closes.
        ConnectAccountViewModel viewModel = new ViewModelProvider(requireActivity()).get(ConnectAccountViewModel.class);
        // The list closes the dialog on a tap; `which` is the zero-based row index used to pick
        // from TYPES.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.connect_account_title)
                .setItems(R.array.connect_account_types, (dialog, which) -> {
                    // With no callback the tap starts no sign-in.
                    if (mConnectCallback != null) {
                        viewModel.connect(requireActivity(), TYPES[which], mConnectCallback);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    /**
     * Reached by dialog.cancel() from the negative button and by back press or an outside touch.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mConnectCallback != null) mConnectCallback.onCancel();
    }
}
