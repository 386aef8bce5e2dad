/*
 * Gives typed access to the views of activity_fragment_layout and to its one bindable variable, an
 * ActivityStreamViewModel. Callers get an instance from an inflate overload, which builds the view
 * tree from R.layout.activity_fragment_layout. They can also call bind, which wraps a root view
 * that is already inflated. Both paths go through ViewDataBinding and use the default component
 * unless one is passed. The three view fields are fixed in the constructor and never change. The
 * view model is stored only by the abstract setter a subclass implements, and getViewModel reads
 * it back.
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
 * Base binding of activity_fragment_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class ActivityFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityFragmentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activityStreamView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected com.melvolin.commotion.ui.activity.ActivityStreamViewModel mViewModel;

    /**
     * Protected, so instances come only from subclasses. The superclass is set up with the
     * component, root view and local field count before the three view references are stored.
     */
    protected ActivityFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout activityFragmentLayout
        , androidx.recyclerview.widget.RecyclerView activityStreamView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityFragmentLayout = activityFragmentLayout;
        this.activityStreamView = activityStreamView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.activity.ActivityStreamViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.activity.ActivityStreamViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root and attachToRoot arguments follow
        // LayoutInflater's rules, so with attachToRoot true the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, null, false, component);
    }

    public static ActivityFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFragmentLayoutBinding) bind(component, view, R.layout.activity_fragment_layout);
    }
}
