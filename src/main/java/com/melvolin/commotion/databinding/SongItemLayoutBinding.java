/*
 * Binds one song row in a list to four variables: Station, ItemHandler, Item and a Boolean for the
 * timestamp. These are the same four variable types that ShoutItemLayoutBinding takes. It keeps
 * five views: the card, the artist and song names, an image and the timestamp. Static inflate or
 * bind methods create the instance for R.layout.song_item_layout. The four variables are then
 * written through abstract setters that a subclass implements, while the getters only return the
 * stored fields.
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
 * Base binding of song_item_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class SongItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView songDetailArtistName;
    @NonNull
    public final android.widget.ImageView songDetailImageView;
    @NonNull
    public final android.widget.TextView songDetailSongName;
    @NonNull
    public final android.widget.TextView songItemTimestamp;
    /**
     * The station that owns the row's item. Because it is separate from mItem, both must be set
     * for the row to have its full context.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    /**
     * The row's interaction callback, of the same ItemHandler type used by the shout row. It is
     * null until setHandler runs.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.ItemHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.model.Item mItem;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Readers of getShowTimestamp()
     * must handle null before unboxing it.
     */
    @Bindable
    protected java.lang.Boolean mShowTimestamp;

    protected SongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView songDetailArtistName
        , android.widget.ImageView songDetailImageView
        , android.widget.TextView songDetailSongName
        , android.widget.TextView songItemTimestamp) {
        // Registers the root and the observable-field count with ViewDataBinding, then assigns
        // each of the five views once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.songDetailArtistName = songDetailArtistName;
        this.songDetailImageView = songDetailImageView;
        this.songDetailSongName = songDetailSongName;
        this.songItemTimestamp = songItemTimestamp;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.ItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(@Nullable com.melvolin.commotion.model.Item Item);

    @Nullable
    public com.melvolin.commotion.model.Item getItem() {
        return mItem;
    }

    public abstract void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp);

    @Nullable
    public java.lang.Boolean getShowTimestamp() {
        return mShowTimestamp;
    }

    @NonNull
    public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In a list, passing the parent with attachToRoot false gives the row the parent's layout
        // parameters while leaving it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates song_item_layout. This call and the one below are the only places the layout id
        // appears for inflation.
        return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, null, false, component);
    }

    public static SongItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing song_item_layout view with the given component. The cast expects that
        // layout.
        return (SongItemLayoutBinding) bind(component, view, R.layout.song_item_layout);
    }
}
