/*
 * Binds one shout entry in a list to four variables: the Station, the Item, a Boolean that
 * controls the timestamp, and an ItemHandler. The constructor keeps eight views, covering the
 * card, the message, reply caption and target, the attachments, the timestamp and textView10.
 * Instances are created by the static inflate or bind methods for R.layout.shout_item_layout. Each
 * variable is then set through an abstract setter that a subclass implements. The getters only
 * return the stored fields, so they show whatever was last written by that subclass.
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
 * Base binding of shout_item_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class ShoutItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView audioAttachment;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView imageAttachment;
    @NonNull
    public final android.widget.TextView inReplyCaption;
    @NonNull
    public final android.widget.TextView inReplyTo;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView shoutItemTimestamp;
    @NonNull
    public final android.widget.TextView textView10;
    /**
     * The station the item belongs to. It is kept as a separate variable from mItem, so the same
     * item layout can be given a different station without replacing the item.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.model.Item mItem;
    /**
     * A boxed Boolean, not a primitive boolean, so null (never set) can be told apart from false.
     * Code that reads getShowTimestamp() must handle null before unboxing it.
     */
    @Bindable
    protected java.lang.Boolean mShowTimestamp;
    /**
     * The callback object for interactions with the item. It is shared in type with
     * SongItemLayoutBinding, so one handler implementation can serve both row layouts.
     */
    @Bindable
    protected com.melvolin.commotion.ui.shared.ItemHandler mHandler;

    protected ShoutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView audioAttachment
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView imageAttachment
        , android.widget.TextView inReplyCaption
        , android.widget.TextView inReplyTo
        , android.widget.TextView message
        , android.widget.TextView shoutItemTimestamp
        , android.widget.TextView textView10) {
        // Registers the root and the count of observable fields with ViewDataBinding. Only after
        // that are the eight views assigned, and each is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioAttachment = audioAttachment;
        this.cardView = cardView;
        this.imageAttachment = imageAttachment;
        this.inReplyCaption = inReplyCaption;
        this.inReplyTo = inReplyTo;
        this.message = message;
        this.shoutItemTimestamp = shoutItemTimestamp;
        this.textView10 = textView10;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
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

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.ItemHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list row, passing the parent with attachToRoot false gives the view the parent's
        // layout parameters without adding it. This leaves attachment to whoever holds the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates shout_item_layout and returns its binding. All non-deprecated overloads reach
        // this call or the one below through the default component.
        return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout parameters from a container.
        return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, null, false, component);
    }

    public static ShoutItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing shout_item_layout view. The cast expects the view to belong to that
        // layout.
        return (ShoutItemLayoutBinding) bind(component, view, R.layout.shout_item_layout);
    }
}
