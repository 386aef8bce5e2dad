/*
 * Gives typed access to a hierarchy inflated from now_playing_fragment. It exposes fifteen view
 * references: buttons, text and image views, constraint containers, a card, a volume SeekBar and a
 * nested AdItemDismissableLayoutBinding. Two variables go with it, a nowplaying Handler and a
 * NowPlayingViewModel. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.now_playing_fragment. Callers set the handler and view model through the abstract
 * setters; NowPlayingActivityBinding also holds a binding of this type as its nowPlayingLayout
 * field. The getters return the fields the subclass stores.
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
 * Base binding of now_playing_fragment: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class NowPlayingFragmentBinding extends ViewDataBinding {
    /**
     * adItem is a binding object rather than a View. The ad item's views are reached through
     * AdItemDismissableLayoutBinding's own fields.
     */
    @NonNull
    public final com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding adItem;
    @NonNull
    public final android.widget.TextView artistTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioControlLayout;
    @NonNull
    public final android.widget.ImageButton downvoteButton;
    @NonNull
    public final android.widget.ImageButton favoriteButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageButton playButton;
    @NonNull
    public final android.widget.ImageButton playlistButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout songDetailsLayout;
    @NonNull
    public final android.widget.ImageButton songFavoriteButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView songItemLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.ImageButton upvoteButton;
    /**
     * volumeControlBar is a SeekBar. This class attaches no listener to it and reads no progress
     * from it.
     */
    @NonNull
    public final android.widget.SeekBar volumeControlBar;
    /**
     * This class writes neither variable field. getHandler and getViewModel return what the
     * subclass's setters stored, or null before any call.
     */
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.Handler mHandler;
    @Bindable
    protected com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-value table by
     * it. The fifteen following arguments are assigned positionally, so swapping two of the same
     * type, such as two ImageButtons, would silently give the fields the wrong views.
     */
    protected NowPlayingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding adItem
        , android.widget.TextView artistTextView
        , androidx.constraintlayout.widget.ConstraintLayout audioControlLayout
        , android.widget.ImageButton downvoteButton
        , android.widget.ImageButton favoriteButton
        , androidx.constraintlayout.widget.ConstraintLayout imageContainer
        , android.widget.ImageView imageView5
        , android.widget.ImageButton playButton
        , android.widget.ImageButton playlistButton
        , androidx.constraintlayout.widget.ConstraintLayout songDetailsLayout
        , android.widget.ImageButton songFavoriteButton
        , com.google.android.material.card.MaterialCardView songItemLayout
        , android.widget.TextView titleTextView
        , android.widget.ImageButton upvoteButton
        , android.widget.SeekBar volumeControlBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adItem = adItem;
        this.artistTextView = artistTextView;
        this.audioControlLayout = audioControlLayout;
        this.downvoteButton = downvoteButton;
        this.favoriteButton = favoriteButton;
        this.imageContainer = imageContainer;
        this.imageView5 = imageView5;
        this.playButton = playButton;
        this.playlistButton = playlistButton;
        this.songDetailsLayout = songDetailsLayout;
        this.songFavoriteButton = songFavoriteButton;
        this.songItemLayout = songItemLayout;
        this.titleTextView = titleTextView;
        this.upvoteButton = upvoteButton;
        this.volumeControlBar = volumeControlBar;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler);

    @Nullable
    public com.melvolin.commotion.ui.nowplaying.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root. With attachToRoot false, root only supplies layout parameters and
        // the caller adds the returned root.
        return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false leaves the hierarchy detached with no parent layout
        // parameters.
        return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, null, false, component);
    }

    public static NowPlayingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NowPlayingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a now_playing_fragment hierarchy. ViewDataBinding's generic
        // result is cast to this type.
        return (NowPlayingFragmentBinding) bind(component, view, R.layout.now_playing_fragment);
    }
}
