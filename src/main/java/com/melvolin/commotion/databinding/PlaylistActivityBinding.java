/*
 * Ties the playlist_activity layout to a PlaylistViewModel. The constructor keeps the app bar,
 * recycler view and toolbar handed to it, and the static inflate and bind methods obtain an
 * instance for that layout through ViewDataBinding. Callers inflate or bind first, then call
 * setViewModel. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both paths reach the same layout id.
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
 * Base binding of playlist_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class PlaylistActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.melvolin.commotion.ui.playlist.PlaylistViewModel mViewModel;

    protected PlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar) {
        // The super call registers the root view and the number of observable fields tracked for
        // this layout before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.playlist.PlaylistViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.playlist.PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.playlist_activity with root as the parent. When attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view gets no parent layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, null, false, component);
    }

    public static PlaylistActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one. The cast expects the view
        // to come from playlist_activity.
        return (PlaylistActivityBinding) bind(component, view, R.layout.playlist_activity);
    }
}
