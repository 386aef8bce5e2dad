/*
 * Gives typed access to a hierarchy inflated from now_playing_activity: an AppBarLayout, a Toolbar
 * and a nested NowPlayingFragmentBinding. It carries two variables, a nowplaying Handler and a
 * NowPlayingViewModel, the same two types that nested binding takes. Every inflate and bind
 * overload passes R.layout.now_playing_activity to ViewDataBinding. Callers set the variables
 * through the abstract setters, and the getters return the fields the subclass stores.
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
 * Base binding of now_playing_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class NowPlayingActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    /**
     * nowPlayingLayout is a binding, not a View. Its own handler and view model have their own
     * setters, separate from the ones on this class.
     */
    @NonNull
    public final com.melvolin.commotion.databinding.NowPlayingFragmentBinding nowPlayingLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Neither field is assigned in this class. The getters return what the subclass's setters
     * stored, and null before any set.
     */
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The three arguments after it, including
     * the nested binding, fill the fields in the order given.
     */
    protected NowPlayingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.melvolin.commotion.databinding.NowPlayingFragmentBinding nowPlayingLayout
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.nowPlayingLayout = nowPlayingLayout;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.nowplaying.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false produce a detached hierarchy that the caller must add to a parent.
        return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, null, false, component);
    }

    public static NowPlayingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NowPlayingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a now_playing_activity hierarchy. The result is cast to
        // this type.
        return (NowPlayingActivityBinding) bind(component, view, R.layout.now_playing_activity);
    }
}
