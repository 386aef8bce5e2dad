/*
 * Provides the views of audio_recorder_layout, including record, preview and save buttons, a
 * cancel button and a title label. It also holds two bindable variables: an
 * AudioRecorderFragment.Handler and an AudioRecorderViewModel. Callers create it with inflate, or
 * attach it to an existing root with bind. Both go through ViewDataBinding with the default
 * component unless one is passed. View references are final and set in the constructor, while the
 * handler and view model are assigned only through abstract setters.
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
 * Base binding of audio_recorder_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class AudioRecorderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton cancelButton;
    @NonNull
    public final android.widget.Button previewButton;
    @NonNull
    public final android.widget.Button recordButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView titleLabelView;
    /**
     * Null until setHandler runs; getHandler hands back the same reference.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.shared.AudioRecorderViewModel mViewModel;

    /**
     * Three of the five views are Buttons, so their arguments must match the field order. Preview,
     * record and save are assigned by position, not by type.
     */
    protected AudioRecorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton cancelButton
        , android.widget.Button previewButton
        , android.widget.Button recordButton
        , android.widget.Button saveButton
        , android.widget.TextView titleLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.previewButton = previewButton;
        this.recordButton = recordButton;
        this.saveButton = saveButton;
        this.titleLabelView = titleLabelView;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.shared.AudioRecorderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot to the layout inflation
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates standalone with a null root, leaving the caller to attach the returned root
        // view.
        return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, null, false, component);
    }

    public static AudioRecorderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioRecorderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of audio_recorder_layout and casts the binding found for it.
        return (AudioRecorderLayoutBinding) bind(component, view, R.layout.audio_recorder_layout);
    }
}
