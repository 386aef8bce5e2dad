/*
 * Dialog fragment bound to RateDialogViewModel through data binding, with itself as the click
 * handler. Rate marks the rating done, opens the store listing for this app's id, and closes.
 * Cancel passes the reminder checkbox state to the view model and closes.
 */
package com.melvolin.commotion.ui.rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.databinding.RateDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the user to rate the app in the store; cancelling reminds again in three days if the box is checked.
 */
@AndroidEntryPoint
public class RateDialogFragment extends Hilt_RateDialogFragment implements RateDialogHandlers {

    private RateDialogViewModel mViewModel;
    private RateDialogBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same ViewModel survives configuration changes while the
        // dialog exists.
        mViewModel = new ViewModelProvider(this).get(RateDialogViewModel.class);
        mBinding = RateDialogBinding.inflate(inflater, container, false);
        // Uses the view's lifecycle so bound LiveData stops updating the layout once the dialog's
        // view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClickRate(View view) {
        // Recorded before leaving the app, so it holds even if neither store intent opens.
        mViewModel.ratingCompleted();
        String packageName = BuildConfig.APPLICATION_ID;
        try {
            // The market: scheme opens the installed store app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Fallback to the web listing when no app handles market: URIs. If this also has no
            // handler, the exception propagates.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }

    @Override
    public void onClickCancel(View view) {
        // Read straight from the checkbox view at click time; the view model decides what a
        // checked or unchecked box means.
        mViewModel.ratingCanceled(mBinding.reminderCheckBox.isChecked());
        dismiss();
    }
}
