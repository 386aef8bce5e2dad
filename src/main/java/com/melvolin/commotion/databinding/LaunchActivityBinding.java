/*
 * Gives typed access to a hierarchy inflated from launch_activity: two FrameLayouts, a
 * RetryHandler variable and a LaunchViewModel variable. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.launch_activity. After creating the binding, callers pass the
 * handler and view model through the abstract setters. The getters only return the protected
 * fields the subclass fills. RetryHandler is the same handler type LoadingResourceBinding takes,
 * so one handler object can be given to both.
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
 * Base binding of launch_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class LaunchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout launchFragmentHolder;
    @NonNull
    public final android.widget.FrameLayout webFragmentPrep;
    /**
     * mHandler and mViewModel are never assigned here. The getters return what the subclass's
     * setters stored, or null before any call.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.RetryHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.LaunchViewModel mViewModel;

    /**
     * Forwards the local field count to ViewDataBinding for its table of observed values. The
     * FrameLayouts arrive in field order.
     */
    protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout launchFragmentHolder
        , android.widget.FrameLayout webFragmentPrep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchFragmentHolder = launchFragmentHolder;
        this.webFragmentPrep = webFragmentPrep;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.RetryHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.LaunchViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.LaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view joins root. If false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the hierarchy is created with no parent and the caller must attach
        // it.
        return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
    }

    public static LaunchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a launch_activity hierarchy. The cast narrows
        // ViewDataBinding's result to this type.
        return (LaunchActivityBinding) bind(component, view, R.layout.launch_activity);
    }
}
