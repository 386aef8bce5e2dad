/*
 * Exposes the views of config_station_contact_layout, a MaterialCardView and five TextViews. It
 * also holds three bindable variables: a Station, a Boolean canContactBySMS and an AboutUsHandler.
 * It is created through inflate from R.layout.config_station_contact_layout, or through bind on an
 * existing root. View references are final and set once by the constructor. The variables start
 * out null and change only through the abstract setters.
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
 * Base binding of config_station_contact_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class ConfigStationContactLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView stationInfo;
    @NonNull
    public final android.widget.TextView stationInfoSetting;
    @NonNull
    public final android.widget.TextView stationInfoTitle;
    @NonNull
    public final android.widget.TextView stationPrivacyPolicy;
    @NonNull
    public final android.widget.TextView stationTos;
    @NonNull
    public final android.widget.TextView stationWebsite;
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    /**
     * Boxed Boolean, so getCanContactBySMS returns null before setCanContactBySMS runs. Unboxing
     * it without a check would throw a NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mCanContactBySMS;
    @Bindable
    protected com.melvolin.commotion.ui.config.AboutUsHandler mAboutUsHandler;

    /**
     * The five TextViews are assigned by position, so swapping two arguments would compile but
     * point the fields at the wrong views.
     */
    protected ConfigStationContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView stationInfo
        , android.widget.TextView stationInfoSetting
        , android.widget.TextView stationInfoTitle
        , android.widget.TextView stationPrivacyPolicy
        , android.widget.TextView stationTos
        , android.widget.TextView stationWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationInfo = stationInfo;
        this.stationInfoSetting = stationInfoSetting;
        this.stationInfoTitle = stationInfoTitle;
        this.stationPrivacyPolicy = stationPrivacyPolicy;
        this.stationTos = stationTos;
        this.stationWebsite = stationWebsite;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    public abstract void setCanContactBySMS(@Nullable java.lang.Boolean CanContactBySMS);

    @Nullable
    public java.lang.Boolean getCanContactBySMS() {
        return mCanContactBySMS;
    }

    public abstract void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler);

    @Nullable
    public com.melvolin.commotion.ui.config.AboutUsHandler getAboutUsHandler() {
        return mAboutUsHandler;
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives R.layout.config_station_contact_layout, which ties the result
        // to this binding type.
        return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, null, false, component);
    }

    public static ConfigStationContactLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfigStationContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of config_station_contact_layout; the binding found for
        // it is cast to this class.
        return (ConfigStationContactLayoutBinding) bind(component, view, R.layout.config_station_contact_layout);
    }
}
