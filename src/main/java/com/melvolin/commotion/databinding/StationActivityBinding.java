/*
 * Declares typed references to the views of the station_activity layout and holds the bindable
 * menu and view model variables, while a concrete subclass implements the setters. Every inflate
 * overload ends in inflateInternal with R.layout.station_activity, and every bind overload ends in
 * binding an existing view with that layout id. Either way the caller receives this abstract type.
 * The view fields are final and are set once in the constructor from views that the subclass has
 * already located and cast.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public abstract class StationActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView audioControls;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView chatBarFragment;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView stationCurrentFragment;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout stationRoot;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * _localFieldCount tells the base class how many observed slots to allocate; each view
     * argument is stored as given into a field marked non-null.
     */
    protected StationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.fragment.app.FragmentContainerView audioControls,
        com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView,
        androidx.fragment.app.FragmentContainerView chatBarFragment,
        androidx.fragment.app.FragmentContainerView stationCurrentFragment,
        androidx.coordinatorlayout.widget.CoordinatorLayout stationRoot,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.audioControls = audioControls;
        this.bottomNavigationView = bottomNavigationView;
        this.chatBarFragment = chatBarFragment;
        this.stationCurrentFragment = stationCurrentFragment;
        this.stationRoot = stationRoot;
        this.toolbar = toolbar;
    }
    /**
     * The subclass decides whether storing a menu flags a change; getMenu only returns whatever
     * mMenu holds.
     */
    public abstract void setMenu(@Nullable android.view.Menu Menu);
    @Nullable
    public android.view.Menu getMenu() {
        return mMenu;
    }

    /**
     * getViewModel returns the field written by the subclass setter, without reading or observing
     * any of the view model's data.
     */
    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel);
    @Nullable
    public com.melvolin.commotion.ui.station.StationViewModel getViewModel() {
        return mViewModel;
    }

    // variables
    @Bindable
    protected android.view.Menu mMenu;
    @Bindable
    protected com.melvolin.commotion.ui.station.StationViewModel mViewModel;

    @NonNull
    public static StationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // No parent is passed, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, null, false, bindingComponent);
    }
    @NonNull
    public static StationActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationActivityBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the library which binding to create for an already inflated view,
        // and the result is cast to this type.
        return (StationActivityBinding)bind(bindingComponent, view, R.layout.station_activity);
    }
}
