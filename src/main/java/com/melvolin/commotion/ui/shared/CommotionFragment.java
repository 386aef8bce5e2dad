/*
 * Base fragment that takes its ViewModel from the hosting activity's ViewModelProvider, so
 * fragments of one activity asking for the same class share a single instance. It also inflates a
 * data-binding layout named by the subclass. Subclasses supply getViewModelClass and getLayoutId.
 * mViewModel is set in onCreate and mBinding in onCreateView, so neither is usable earlier.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.util.CommotionExecutors;

import javax.inject.Inject;

public abstract class CommotionFragment <M extends ViewModel, V extends ViewDataBinding> extends Fragment {
    protected M mViewModel;
    protected V mBinding;

    public V getBinding() {
        return mBinding;
    }
    public M getViewModel() { return mViewModel; }

    @Inject
    CommotionExecutors commotionExecutors;
    protected CommotionExecutors getCommotionExecutors() {
        return commotionExecutors;
    }

    protected abstract Class<M> getViewModelClass();
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
        // Lets the fragment contribute items to the activity's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind returns null when the inflated view is not a data-binding layout, and the fragment
        // then shows no view.
        mBinding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
        return mBinding != null ? mBinding.getRoot() : null;
    }

    protected Bundle getActivityOptions() {
        return ActivityOptions
                .makeSceneTransitionAnimation(
                        getActivity()
                ).toBundle();
    }
}
