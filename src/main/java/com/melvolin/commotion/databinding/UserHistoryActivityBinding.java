/*
 * Exposes the app bar, recycler view and toolbar of the user_history_activity layout as typed
 * fields and carries one bindable variable, the history view model. Instances come from the
 * inflate overloads, which inflate the layout first, or from bind, which attaches to a view tree
 * already inflated from it. Each path ends in ViewDataBinding with R.layout.user_history_activity.
 * setViewModel stores the model and getViewModel returns it.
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
 * Base binding of user_history_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class UserHistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout userHistoryAppbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userHistoryRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar userHistoryToolbar;
    /**
     * Stays null until setViewModel is called, and getViewModel returns whatever was last set,
     * including null.
     */
    @Bindable
    protected com.melvolin.commotion.ui.history.UserHistoryViewModel mViewModel;

    protected UserHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout userHistoryAppbarLayout
        , androidx.recyclerview.widget.RecyclerView userHistoryRecyclerView
        , androidx.appcompat.widget.Toolbar userHistoryToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHistoryAppbarLayout = userHistoryAppbarLayout;
        this.userHistoryRecyclerView = userHistoryRecyclerView;
        this.userHistoryToolbar = userHistoryToolbar;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.history.UserHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller attaches the view.
        return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, R.layout.user_history_activity, root, attachToRoot, component);
    }

    @NonNull
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and the caller adds its root
        // view.
        return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, R.layout.user_history_activity, null, false, component);
    }

    public static UserHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens: the views already in the tree are mapped, and the cast depends on
        // the binding built for user_history_activity extending this class.
        return (UserHistoryActivityBinding) bind(component, view, R.layout.user_history_activity);
    }
}
