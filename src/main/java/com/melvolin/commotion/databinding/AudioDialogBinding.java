/*
 * Holds the views of audio_dialog, among them cancel and restart buttons, a caption, a detail
 * text, an image and a ContentLoadingProgressBar. It also holds two bindable variables: the
 * AudioClipDialogFragment.Handler and an AudioClipViewModel. Instances come from inflate, which
 * creates the tree from R.layout.audio_dialog, or from bind, which wraps an existing root of it.
 * The constructor sets the eight view references once. The handler and view model start as null
 * and change only through the abstract setters.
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
 * Base binding of audio_dialog: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class AudioDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final android.widget.TextView caption;
    @NonNull
    public final android.widget.TextView detail;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton restartButton;
    @NonNull
    public final android.widget.TextView textView11;
    /**
     * Null until setHandler is called; getHandler returns this field as stored.
     */
    @Bindable
    protected com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel mViewModel;

    /**
     * Takes the eight views in the order the fields are declared and assigns them one to one.
     * Swapping two arguments of the same type, such as the two MaterialButtons or two of the
     * TextViews, would still compile but would wire the wrong views.
     */
    protected AudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , android.widget.TextView caption
        , android.widget.TextView detail
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , com.google.android.material.button.MaterialButton restartButton
        , android.widget.TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.caption = caption;
        this.detail = detail;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.restartButton = restartButton;
        this.textView11 = textView11;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id R.layout.audio_dialog, so inflateInternal creates the matching
        // binding type.
        return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, but with a null root and no attachment.
        return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, null, false, component);
    }

    public static AudioDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of audio_dialog; the result is cast to this class.
        return (AudioDialogBinding) bind(component, view, R.layout.audio_dialog);
    }
}
