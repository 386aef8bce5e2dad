/*
 * Connects the song_activity screen to a SongHandler and a SongViewModel. The constructor keeps
 * fifteen views, covering the collapsing toolbar and app bar, the artwork, the song and artist
 * names, the artist bio, the like and dislike images, and the favourite, preview and read-more
 * buttons. Callers get an instance from one of the static inflate or bind methods for
 * R.layout.song_activity, then supply the handler and view model through abstract setters that a
 * subclass implements. All view fields are final, so they point to the same views for the life of
 * the binding.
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
 * Base binding of song_activity: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class SongActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutTheArtistTitle;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.TextView artistBio;
    /**
     * A ConstraintLayout Barrier, a helper that positions other views by the edge of a set of
     * referenced views. It is exposed like any view with an id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier2;
    @NonNull
    public final com.google.android.material.button.MaterialButton favoriteButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton previewButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton readMoreButton;
    @NonNull
    public final android.widget.ImageView songArtwork;
    /**
     * The ConstraintLayout that holds the artwork. Keeping it separate from songArtwork lets
     * callers adjust the container and the image independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout songArtworkLayout;
    @NonNull
    public final android.widget.TextView songDetailArtistName;
    @NonNull
    public final android.widget.TextView songDetailSongName;
    /**
     * The like and dislike controls are ImageViews, not buttons, unlike favoriteButton,
     * previewButton and readMoreButton.
     */
    @NonNull
    public final android.widget.ImageView songDislikeButton;
    @NonNull
    public final android.widget.ImageView songLikeButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @Bindable
    protected com.melvolin.commotion.ui.song.SongHandler mHandler;
    /**
     * The screen's data source. It is set independently of mHandler, and getViewModel returns null
     * until setViewModel stores a value.
     */
    @Bindable
    protected com.melvolin.commotion.ui.song.SongViewModel mViewModel;

    protected SongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutTheArtistTitle
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.TextView artistBio
        , androidx.constraintlayout.widget.Barrier barrier2
        , com.google.android.material.button.MaterialButton favoriteButton
        , com.google.android.material.button.MaterialButton previewButton
        , com.google.android.material.button.MaterialButton readMoreButton
        , android.widget.ImageView songArtwork
        , androidx.constraintlayout.widget.ConstraintLayout songArtworkLayout
        , android.widget.TextView songDetailArtistName
        , android.widget.TextView songDetailSongName
        , android.widget.ImageView songDislikeButton
        , android.widget.ImageView songLikeButton
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
        // The super call must come first. Java requires it, and it records the root and the
        // observable-field count before the fifteen views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTheArtistTitle = aboutTheArtistTitle;
        this.appbarLayout = appbarLayout;
        this.artistBio = artistBio;
        this.barrier2 = barrier2;
        this.favoriteButton = favoriteButton;
        this.previewButton = previewButton;
        this.readMoreButton = readMoreButton;
        this.songArtwork = songArtwork;
        this.songArtworkLayout = songArtworkLayout;
        this.songDetailArtistName = songDetailArtistName;
        this.songDetailSongName = songDetailSongName;
        this.songDislikeButton = songDislikeButton;
        this.songLikeButton = songLikeButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.song.SongHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel);

    @Nullable
    public com.melvolin.commotion.ui.song.SongViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The app bar and collapsing toolbar only lay out correctly
        // once the view is attached under a real parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.song_activity and returns the binding typed as SongActivityBinding.
        return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which suits passing the root to an
        // activity as its content.
        return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, null, false, component);
    }

    public static SongActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a song_activity view that is already inflated, using the component given. The cast
        // expects that layout.
        return (SongActivityBinding) bind(component, view, R.layout.song_activity);
    }
}
