/*
 * Gives typed access to the three id-bearing views of the station_select_item layout and holds its
 * two bindable variables, a station and a handler. Callers get an instance from an inflate
 * overload, which inflates the layout first, or from bind, which wraps a view already inflated
 * from it. Every path ends in ViewDataBinding with R.layout.station_select_item. After that,
 * setStation and setHandler fill the variables that the getters read back.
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
 * Base binding of station_select_item: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class StationSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView5;
    /**
     * Holds the last station passed to setStation and stays null until the first call.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.ui.stationselect.StationSelectHandler mHandler;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields
     * this binding can track.
     */
    protected StationSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        , android.widget.TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView5 = textView5;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.stationselect.StationSelectHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.stationselect.StationSelectHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent and lets the four-argument
        // overload do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, null, false, component);
    }

    public static StationSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StationSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the view, chooses which binding class is built, and the
        // cast relies on that class extending this one.
        return (StationSelectItemBinding) bind(component, view, R.layout.station_select_item);
    }
}
