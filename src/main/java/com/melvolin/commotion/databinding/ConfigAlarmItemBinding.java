/*
 * Holds the two views of config_alarm_item, a remove ImageView and a TextView. It also holds three
 * bindable variables: a Station, a ConfigActivity.Handler and an Alarm. Callers get it from
 * inflate or bind, which both reach ViewDataBinding with R.layout.config_alarm_item. The view
 * references never change after construction. The three variables are null until set through the
 * abstract setters, and each getter returns its field.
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
 * Base binding of config_alarm_item: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class ConfigAlarmItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileAlarmItemRemove;
    @NonNull
    public final android.widget.TextView profileAlarmItemText;
    /**
     * Null until setStation runs. Station, handler and alarm are held in separate fields and read
     * back independently.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.ui.config.ConfigActivity.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.model.Alarm mAlarm;

    /**
     * Stores the remove image and the text view after the superclass is built from the component,
     * root and local field count.
     */
    protected ConfigAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView profileAlarmItemRemove
        , android.widget.TextView profileAlarmItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAlarmItemRemove = profileAlarmItemRemove;
        this.profileAlarmItemText = profileAlarmItemText;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.config.ConfigActivity.Handler getHandler() {
        return mHandler;
    }

    public abstract void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm);

    @Nullable
    public com.melvolin.commotion.model.Alarm getAlarm() {
        return mAlarm;
    }

    @NonNull
    public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; with attachToRoot true the views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attachment, so the caller places the returned view itself.
        return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, null, false, component);
    }

    public static ConfigAlarmItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfigAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of config_alarm_item; the result is cast to this type.
        return (ConfigAlarmItemBinding) bind(component, view, R.layout.config_alarm_item);
    }
}
