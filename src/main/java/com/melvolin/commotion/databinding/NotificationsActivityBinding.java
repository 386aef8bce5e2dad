/*
 * Gives typed access to a hierarchy inflated from notifications_activity: an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a RecyclerView and one NotificationViewModel variable. The
 * static inflate and bind methods all reach ViewDataBinding with R.layout.notifications_activity.
 * Unless a component is passed, they use DataBindingUtil's default. After creating the binding,
 * callers give it the view model through the abstract setter, and getViewModel returns the field
 * the subclass stores.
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
 * Base binding of notifications_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class NotificationsActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * This class never assigns mViewModel. It stays null until the subclass's setViewModel stores
     * a value.
     */
    @Bindable
    protected com.melvolin.commotion.ui.notifications.NotificationViewModel mViewModel;

    /**
     * The local field count passes unchanged to ViewDataBinding, which sizes its observed-value
     * table by it. The four views must arrive in field order.
     */
    protected NotificationsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.recyclerview.widget.RecyclerView notificationsRecyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.notificationsRecyclerView = notificationsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.notifications.NotificationViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.notifications.NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root. With attachToRoot false, root lends only layout parameters and
        // the result is not added to it.
        return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the hierarchy with no parent. Attaching it is left to the caller.
        return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, null, false, component);
    }

    public static NotificationsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of a notifications_activity hierarchy. The binding is cast to
        // this type.
        return (NotificationsActivityBinding) bind(component, view, R.layout.notifications_activity);
    }
}
