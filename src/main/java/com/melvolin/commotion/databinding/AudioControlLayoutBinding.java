/*
 * Gives access to the views of audio_control_layout, such as the now-playing text, the play button
 * and the playlist button. It also holds two bindable variables, an AudioControlHandler and an
 * AudioControlViewModel. A caller gets an instance from inflate or bind, then supplies the handler
 * and view model through the abstract setters a subclass implements. The five view references are
 * fixed at construction. The two variables are null until set, and each getter returns its field
 * directly.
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
 * Base binding of audio_control_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class AudioControlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView audioControlNowPlayingText;
    @NonNull
    public final android.widget.ImageButton audioControlPlayButton;
    @NonNull
    public final android.widget.LinearLayout nowPlayingTextLayout;
    @NonNull
    public final android.widget.ImageButton playlistButton;
    @NonNull
    public final android.view.View view2;
    @Bindable
    protected com.melvolin.commotion.ui.audio.AudioControlHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.audio.AudioControlViewModel mViewModel;

    /**
     * Only subclasses call this. The superclass is set up with the component, root and local field
     * count before the view fields are filled in.
     */
    protected AudioControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView audioControlNowPlayingText
        , android.widget.ImageButton audioControlPlayButton
        , android.widget.LinearLayout nowPlayingTextLayout
        , android.widget.ImageButton playlistButton
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControlNowPlayingText = audioControlNowPlayingText;
        this.audioControlPlayButton = audioControlPlayButton;
        this.nowPlayingTextLayout = nowPlayingTextLayout;
        this.playlistButton = playlistButton;
        this.view2 = view2;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.audio.AudioControlHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.audio.AudioControlHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.audio.AudioControlViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.audio.AudioControlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path. With attachToRoot true the inflated views are added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so root is null and attachToRoot is false here.
        return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, null, false, component);
    }

    public static AudioControlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under R.layout.audio_control_layout; view must be the
        // root of that layout.
        return (AudioControlLayoutBinding) bind(component, view, R.layout.audio_control_layout);
    }
}
