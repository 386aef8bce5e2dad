/*
 * Exposes the station_select layout's RecyclerView with no variables at all, so the class has no
 * setters or getters beyond the view field. Its static inflate and bind methods obtain an instance
 * for R.layout.station_select through ViewDataBinding. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. StationSelectBindingImpl supplies
 * the constructor arguments from the mapped views.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Base binding of station_select: its views with ids; the Impl subclass maps them.
 */
public abstract class StationSelectBinding extends ViewDataBinding {
    /**
     * The one view with an id in the layout. It is final and set once, so it refers to the same
     * RecyclerView for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stationSelectRecyclerView;

    protected StationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView stationSelectRecyclerView) {
        // Registers the root and the observable-field count before storing the recycler view.
        super(_bindingComponent, _root, _localFieldCount);
        this.stationSelectRecyclerView = stationSelectRecyclerView;
    }

    @NonNull
    public static StationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates station_select under root. When attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, root, attachToRoot, component);
    }

    @NonNull
    public static StationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, null, false, component);
    }

    public static StationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StationSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing station_select view. The cast expects that layout.
        return (StationSelectBinding) bind(component, view, R.layout.station_select);
    }
}
