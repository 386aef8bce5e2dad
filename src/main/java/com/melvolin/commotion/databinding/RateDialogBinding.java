/*
 * Connects the rate_dialog layout to two variables, a RateDialogHandlers and a
 * RateDialogViewModel. It also exposes the cancel and continue buttons, the title and rationale
 * text views and the reminder checkbox as final fields set once in the constructor. Instances come
 * only from the static inflate or bind methods, all keyed to R.layout.rate_dialog. After creating
 * one, callers set the handler and the view model separately through abstract setters that a
 * subclass implements. The two variables are independent, so either can be set without the other.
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
 * Base binding of rate_dialog: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueButton;
    @NonNull
    public final android.widget.TextView ratingRationaleTextView;
    @NonNull
    public final android.widget.TextView ratingTitleTextView;
    @NonNull
    public final android.widget.CheckBox reminderCheckBox;
    @Bindable
    protected com.melvolin.commotion.ui.rating.RateDialogHandlers mHandler;
    /**
     * The data shown by the dialog. It is held apart from mHandler so the two can be replaced
     * independently, and it is null until setViewModel runs.
     */
    @Bindable
    protected com.melvolin.commotion.ui.rating.RateDialogViewModel mViewModel;

    protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton continueButton
        , android.widget.TextView ratingRationaleTextView
        , android.widget.TextView ratingTitleTextView
        , android.widget.CheckBox reminderCheckBox) {
        // The super call stores the binding component and the root view, and sizes tracking for
        // observable fields, before the five view references are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.ratingRationaleTextView = ratingRationaleTextView;
        this.ratingTitleTextView = ratingTitleTextView;
        this.reminderCheckBox = reminderCheckBox;
    }

    /**
     * Abstract, so the way the value reaches the views belongs to the subclass. Passing null is
     * allowed by the annotation.
     */
    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.rating.RateDialogHandlers Handler);

    @Nullable
    public com.melvolin.commotion.ui.rating.RateDialogHandlers getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.rating.RateDialogViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.rating.RateDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form below, so the layout id
        // only has to match in these two places.
        return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false. The dialog view therefore comes back
        // detached, with no inherited layout parameters.
        return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
    }

    public static RateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a rate_dialog view that already exists. The explicit component argument replaces
        // the default one used by bind(View).
        return (RateDialogBinding) bind(component, view, R.layout.rate_dialog);
    }
}
