/*
 * Wraps a hierarchy inflated from contact_station_layout, giving typed access to its three
 * TextViews and two variables: a handler and a view model. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.contact_station_layout and return this type. Callers get a
 * binding first, then pass the handler and view model through the abstract setters, which the
 * concrete subclass implements. The getters only read back the protected fields those setters
 * fill.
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
 * Base binding of contact_station_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class ContactStationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactStationDialogTitle;
    @NonNull
    public final android.widget.TextView contactStationPhoneItem;
    @NonNull
    public final android.widget.TextView contactStationSmsItem;
    /**
     * This class never assigns mHandler or mViewModel. getHandler and getViewModel return whatever
     * the subclass's setters stored, so a read before any set gives null unless the subclass
     * assigns it elsewhere.
     */
    @Bindable
    protected com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed values
     * by it. The three views must arrive in the same order as the fields they fill.
     */
    protected ContactStationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contactStationDialogTitle
        , android.widget.TextView contactStationPhoneItem
        , android.widget.TextView contactStationSmsItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactStationDialogTitle = contactStationDialogTitle;
        this.contactStationPhoneItem = contactStationPhoneItem;
        this.contactStationSmsItem = contactStationSmsItem;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root. With attachToRoot false, root only
        // supplies layout parameters and the caller must add the returned root view itself.
        return ViewDataBinding.<ContactStationLayoutBinding>inflateInternal(inflater, R.layout.contact_station_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<ContactStationLayoutBinding>inflateInternal(inflater, R.layout.contact_station_layout, null, false, component);
    }

    public static ContactStationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactStationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from contact_station_layout. The
        // generic result of ViewDataBinding.bind is cast to this type.
        return (ContactStationLayoutBinding) bind(component, view, R.layout.contact_station_layout);
    }
}
