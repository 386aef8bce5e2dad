/*
 * Gives typed access to a hierarchy inflated from eula_fragment_layout: a button, a checkbox, a
 * scroll view and one view model variable. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.eula_fragment_layout, using DataBindingUtil's default component unless one is
 * passed. After obtaining the binding, callers hand it an EulaViewModel through the abstract
 * setter. getViewModel then returns the stored field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Base binding of eula_fragment_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class EulaFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton acceptButton;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox confirmationCheckbox;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @Bindable
    protected com.melvolin.commotion.ui.eula.EulaViewModel mViewModel;

    /**
     * The local field count is forwarded untouched for ViewDataBinding's tracking of observed
     * values. The view arguments must follow the field order.
     */
    protected EulaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton acceptButton
        , com.google.android.material.checkbox.MaterialCheckBox confirmationCheckbox
        , android.widget.ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.confirmationCheckbox = confirmationCheckbox;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.eula.EulaViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.eula.EulaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root, if given,
        // only contributes layout parameters.
        return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the hierarchy with no parent, so the caller must attach getRoot() somewhere.
        return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, null, false, component);
    }

    public static EulaFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EulaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must be the root of an eula_fragment_layout hierarchy, then
        // casts the result to this type.
        return (EulaFragmentLayoutBinding) bind(component, view, R.layout.eula_fragment_layout);
    }
}
