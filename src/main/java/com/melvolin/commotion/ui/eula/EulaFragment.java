/*
 * Binds the EULA layout to EulaViewModel, watches its accepted state and then calls load. When
 * that state reads true, the fragment removes itself from its parent's manager and calls launch on
 * the LaunchViewModel shared with the activity.
 */
package com.melvolin.commotion.ui.eula;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.EulaFragmentLayoutBinding;
import com.melvolin.commotion.ui.LaunchViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the EULA during launch; the confirm box enables Accept, and once the acceptance is stored
 * the fragment removes itself and the launch runs again.
 */
@AndroidEntryPoint
public class EulaFragment extends Hilt_EulaFragment<EulaViewModel, EulaFragmentLayoutBinding> {

    @Override
    protected Class<EulaViewModel> getViewModelClass() {
        return EulaViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eula_fragment_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(mViewModel);
        mViewModel.getEulaAccepted().observe(getViewLifecycleOwner(), accepted -> {
            // Null and false both leave the EULA showing.
            if (Boolean.TRUE == accepted) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                // Got from the activity's store, so this reaches the same LaunchViewModel instance
                // the activity holds.
                new ViewModelProvider(requireActivity()).get(LaunchViewModel.class).launch();
            }
        });
        // Called after the observer is registered, so the stored state goes through the same
        // check.
        mViewModel.load();
    }
}
