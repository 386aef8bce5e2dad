/*
 * Binds a non-dismissable ad row: title, body and image come from an Ad in the item's data,
 * several views take the station's theme, and a click on the card reports the item to the handler.
 * Setters for station, handler and item set dirty bits and request a rebind, and executeBindings
 * refreshes only the groups whose mask matches. setShowTimestamp only stores its value; it sets no
 * bit and requests no rebind. The card's click callback is fixed and reads the current handler and
 * item when it fires.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdItemLayoutBindingImpl extends AdItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all seven views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public AdItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, indexed the same way as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.promotedTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is bit 0x10, and no setter uses bit 0x8; both masks in
                // executeBindings include 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (10 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (13 == variableId) {
            // Id 13 is accepted, so the call returns true, although the value does not reach any
            // view.
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        // Without a dirty bit or requestRebind, changing this alone never refreshes the views.
        this.mShowTimestamp = ShowTimestamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // station
        com.melvolin.commotion.model.Station station = mStation;
        // item
        com.melvolin.commotion.model.Item item = mItem;
        // item.data.content
        java.lang.String itemDataContent = null;
        // item.data
        java.lang.Object itemData = null;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item.data.title
        java.lang.String itemDataTitle = null;
        // (Ad) item.data
        com.melvolin.commotion.model.stream.Ad itemDataAd = null;

        // 0x14 is item (0x4) or invalidateAll (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // item.data must be an Ad or null for this cast; a null Ad leaves title and body
                // null.
                itemDataAd = (com.melvolin.commotion.model.stream.Ad) itemData;

                if (itemDataAd != null) {
                    // read item.data.content
                    itemDataContent = itemDataAd.content;
                    // read item.data.title
                    itemDataTitle = itemDataAd.title;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemDataContent);
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemDataTitle);
        }
        // 0x11 is station (0x1) or invalidateAll; for example, setStation leaves 0x1, so 0x1 &
        // 0x14 is 0 and only these five station calls run, each possibly with a null station.
        if ((dirtyFlags & 0x11L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.adItemBody, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.adItemTitle, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.debugBackground(this.materialCardView, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView3, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.promotedTextView, station);
        }
        // The card callback is attached only on a full invalidation because it reads mHandler and
        // mItem when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.materialCardView.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    /**
     * sourceId is unused since mCallback4 is the only callback; with a null handler the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melvolin.commotion.model.Item item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler::onClickStreamAd
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickStreamAd(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
