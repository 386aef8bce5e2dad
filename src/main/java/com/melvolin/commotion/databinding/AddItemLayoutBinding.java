/*
 * Declares the typed binding for the add-item layout: a public field for the view located by id,
 * the bindable handler, message and station fields with their getters, and abstract setters. The
 * static inflate and bind factories all end in the data binding library's inflateInternal or bind
 * with R.layout.add_item_layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public abstract class AddItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView connectAccountIcon;
    /**
     * The setters store values in these protected fields, and executeBindings and the click
     * callback read them from there.
     */
    @Bindable
    protected OnAddItemHandler mHandler;
    @Bindable
    protected String mMessage;
    @Bindable
    protected Station mStation;
    /**
     * _localFieldCount is the number of observed fields the subclass routes through onFieldChange.
     */
    protected AddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView connectAccountIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectAccountIcon = connectAccountIcon;
    }
    /**
     * Each setter is abstract so the subclass can mark its own dirty bit and request a rebind.
     */
    public abstract void setHandler(@Nullable OnAddItemHandler Handler);
    @Nullable
    public OnAddItemHandler getHandler() {
        return mHandler;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setStation(@Nullable Station Station);
    @Nullable
    public Station getStation() {
        return mStation;
    }
    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot flags are handed to the inflater unchanged.
        return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, null, false, component);
    }
    @NonNull
    public static AddItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from add_item_layout, casting the result to this
        // type.
        return (AddItemLayoutBinding)bind(component, view, R.layout.add_item_layout);
    }
}
