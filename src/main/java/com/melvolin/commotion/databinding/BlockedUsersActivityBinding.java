/*
 * Declares the blocked-users screen binding: public references to its app bar, two text views, a
 * RecyclerView and a toolbar, plus the bindable view model that a subclass pushes into those
 * views. The static inflate and bind methods route to ViewDataBinding's inflateInternal or bind
 * with the blocked_users_activity layout. They use DataBindingUtil's default component when none
 * is passed. setViewModel is left to the concrete subclass.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public abstract class BlockedUsersActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout blockedUsersAppbarLayout;
    @NonNull
    public final android.widget.TextView noBlockedUsersView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel mViewModel;

    protected BlockedUsersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout blockedUsersAppbarLayout
        , android.widget.TextView noBlockedUsersView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView9
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count tells the base class how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedUsersAppbarLayout = blockedUsersAppbarLayout;
        this.noBlockedUsersView = noBlockedUsersView;
        this.recyclerView = recyclerView;
        this.textView9 = textView9;
        this.toolbar = toolbar;
    }

    public com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel ViewModel);

    @NonNull
    public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is not attached and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the layout id tells the base class which binding to
     * create for it.
     */
    public static BlockedUsersActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockedUsersActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlockedUsersActivityBinding)bind(component, view, R.layout.blocked_users_activity);
    }
}
