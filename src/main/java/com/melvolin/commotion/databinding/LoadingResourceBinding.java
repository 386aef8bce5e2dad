/*
 * Gives typed access to a hierarchy inflated from loading_resource: two TextViews and a retry
 * button, with three variables for a RetryHandler, a ResourceStatus and a String message. The
 * static inflate and bind methods pass R.layout.loading_resource to ViewDataBinding. Callers set
 * the handler, status and message through the abstract setters the subclass implements. The
 * getters return the protected fields those setters fill.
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
 * Base binding of loading_resource: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class LoadingResourceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * This class assigns none of the three variable fields. Each getter returns what the
     * subclass's matching setter stored, and null before any set.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.RetryHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.model.ResourceStatus mStatus;
    /**
     * A plain String. This class gives it no default, so its value before setMessage is null.
     */
    @Bindable
    protected java.lang.String mMessage;

    /**
     * _localFieldCount goes straight to ViewDataBinding for its table of observed values. The
     * three views follow the field declaration order.
     */
    protected LoadingResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorText
        , com.google.android.material.button.MaterialButton retryButton
        , android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.textView2 = textView2;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.RetryHandler getHandler() {
        return mHandler;
    }

    public abstract void setStatus(@Nullable com.melvolin.commotion.model.ResourceStatus Status);

    @Nullable
    public com.melvolin.commotion.model.ResourceStatus getStatus() {
        return mStatus;
    }

    public abstract void setMessage(@Nullable java.lang.String Message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    @NonNull
    public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root. With attachToRoot false, root contributes only layout parameters.
        return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view detached, with no parent layout parameters. The caller must add it to a
        // parent.
        return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, null, false, component);
    }

    public static LoadingResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a loading_resource hierarchy. The generic binding returned
        // is cast to this type.
        return (LoadingResourceBinding) bind(component, view, R.layout.loading_resource);
    }
}
