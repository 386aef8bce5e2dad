/*
 * Holds the views of ad_item_dismissable_layout, including the dismiss button, and three bindable
 * variables: a Station, an AdItemHandler and an Item. Instances come from inflate, which builds
 * the tree from R.layout.ad_item_dismissable_layout, or from bind, which attaches to an existing
 * root view of that layout. The six view references are set once in the constructor. The variables
 * start as null and change only through the abstract setters a subclass implements, and each
 * getter returns the stored value unchanged.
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
 * Base binding of ad_item_dismissable_layout: its views with ids and its variables; the Impl subclass binds them.
 */
public abstract class AdItemDismissableLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView adItemBody;
    @NonNull
    public final android.widget.ImageView adItemImage;
    @NonNull
    public final android.widget.TextView adItemTitle;
    @NonNull
    public final android.widget.ImageButton dismissButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView;
    @NonNull
    public final android.widget.TextView promotedTextView;
    /**
     * Null until setStation is called; getStation reads this field directly.
     */
    @Bindable
    protected com.melvolin.commotion.model.Station mStation;
    @Bindable
    protected com.melvolin.commotion.ui.shared.AdItemHandler mHandler;
    @Bindable
    protected com.melvolin.commotion.model.Item mItem;

    /**
     * Receives each view in the same order as the fields. The superclass gets the component, root
     * and local field count first.
     */
    protected AdItemDismissableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView adItemBody
        , android.widget.ImageView adItemImage
        , android.widget.TextView adItemTitle
        , android.widget.ImageButton dismissButton
        , com.google.android.material.card.MaterialCardView materialCardView
        , android.widget.TextView promotedTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adItemBody = adItemBody;
        this.adItemImage = adItemImage;
        this.adItemTitle = adItemTitle;
        this.dismissButton = dismissButton;
        this.materialCardView = materialCardView;
        this.promotedTextView = promotedTextView;
    }

    public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

    @Nullable
    public com.melvolin.commotion.model.Station getStation() {
        return mStation;
    }

    public abstract void setHandler(@Nullable com.melvolin.commotion.ui.shared.AdItemHandler Handler);

    @Nullable
    public com.melvolin.commotion.ui.shared.AdItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(@Nullable com.melvolin.commotion.model.Item Item);

    @Nullable
    public com.melvolin.commotion.model.Item getItem() {
        return mItem;
    }

    @NonNull
    public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.ad_item_dismissable_layout through ViewDataBinding.inflateInternal
        // with the caller's component, which may be null. The three-argument overload passes the
        // default component instead.
        return ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container until the caller adds it somewhere.
        return ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, null, false, component);
    }

    public static AdItemDismissableLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdItemDismissableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by the layout id and casts it; view is expected to be the
        // root of ad_item_dismissable_layout.
        return (AdItemDismissableLayoutBinding) bind(component, view, R.layout.ad_item_dismissable_layout);
    }
}
