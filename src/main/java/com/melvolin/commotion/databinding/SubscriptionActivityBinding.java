/*
 * Declares the view references for the subscription_activity layout: a collapsing toolbar inside
 * an app bar, a toolbar, and a recycler view inside a nested scroll view. It also holds the
 * bindable retry handler and view model. Every inflate and bind overload resolves through
 * R.layout.subscription_activity and returns this abstract type. A concrete subclass implements
 * setHandler and setViewModel. Overloads without a binding component use DataBindingUtil's
 * default.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public abstract class SubscriptionActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout stationToolbarLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout subAppBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView subScroll;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes views it has already located and cast; each one is stored once in a
     * final field, and the observed-slot count goes to the base class.
     */
    protected SubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.CollapsingToolbarLayout stationToolbarLayout,
        com.google.android.material.appbar.AppBarLayout subAppBarLayout,
        androidx.recyclerview.widget.RecyclerView subRecyclerView,
        androidx.core.widget.NestedScrollView subScroll,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationToolbarLayout = stationToolbarLayout;
        this.subAppBarLayout = subAppBarLayout;
        this.subRecyclerView = subRecyclerView;
        this.subScroll = subScroll;
        this.toolbar = toolbar;
    }
    /**
     * getHandler only returns the field written by the subclass setter; this class does not invoke
     * the handler.
     */
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler);
    @Nullable
    public com.melvolin.commotion.ui.shared.RetryHandler getHandler() {
        return mHandler;
    }

    /**
     * The subclass setter decides what a new view model marks for rebinding; getViewModel just
     * returns mViewModel.
     */
    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionViewModel ViewModel);
    @Nullable
    public com.melvolin.commotion.ui.subscription.SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    // variables
    @Bindable
    protected com.melvolin.commotion.ui.shared.RetryHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.subscription.SubscriptionViewModel mViewModel;

    @NonNull
    public static SubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the application has set none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // When attachToRoot is false, the caller must add the returned root view to its parent.
        return androidx.databinding.ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, null, false, bindingComponent);
    }
    @NonNull
    public static SubscriptionActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionActivityBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Builds the binding for an already inflated view using the subscription_activity layout
        // id, then casts it to this type.
        return (SubscriptionActivityBinding)bind(bindingComponent, view, R.layout.subscription_activity);
    }
}
