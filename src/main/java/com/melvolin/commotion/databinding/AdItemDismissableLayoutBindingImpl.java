/*
 * Binds a dismissable ad row: title, body and image come from an Ad held in the item's data, the
 * dismiss button is tinted from the station, and two click paths reach the handler. Each setter
 * records one dirty bit, and executeBindings updates only the views whose mask overlaps the
 * snapshot. The dismiss button gets a reusable listener wrapper that points at the current
 * handler. The inner card area gets a fixed callback that reads mHandler and mItem at click time,
 * so it is attached only once.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AdItemDismissableLayoutBindingImpl extends com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 and 7 hold views that are located by id but bound to nothing.
        sViewsWithIds.put(R.id.promoted_text_view, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickDismissAndroidViewViewOnClickListener;

    public AdItemDismissableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are found through their binding tags, and 6 and 7 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdItemDismissableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.dismissButton.setTag(null);
        // The two ConstraintLayouts have no public field in the base class, so they are kept here
        // for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set in each mask checked in executeBindings, so a full invalidation
                // refreshes every view and reattaches the card click.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 7 and 10 map to station, handler and item; any other id is rejected with false.
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AdItemHandler) variable);
        }
        else if (10 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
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
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AdItemHandler Handler) {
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
        // item.data
        java.lang.Object itemData = null;
        // item.data.content
        java.lang.String itemDataContent = null;
        // station
        com.melvolin.commotion.model.Station station = mStation;
        // handler
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        // station.getTintColor()
        int stationGetTintColor = 0;
        // item
        com.melvolin.commotion.model.Item item = mItem;
        // item.data.title
        java.lang.String itemDataTitle = null;
        // handler::onClickDismiss
        OnClickListenerImpl handlerOnClickDismiss = null;
        // (Ad) item.data
        com.melvolin.commotion.model.stream.Ad itemDataAd = null;

        // 0x9 is station or invalidateAll; with a null station the tint stays 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (station != null) {
                    // read station.getTintColor()
                    stationGetTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if(handler != null) {
                    // read handler::onClickDismiss
                    handlerOnClickDismiss = (((mHandlerOnClickDismissAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickDismissAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xc is item or invalidateAll; for example, setItem alone leaves 0x4, which skips the 0x9
        // and 0xa blocks and runs only this one.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // The cast expects item.data to be an Ad or null; a null item or null data leaves
                // title and body null.
                itemDataAd = (com.melvolin.commotion.model.stream.Ad) itemData;

                if (itemDataAd != null) {
                    // read item.data.content
                    itemDataContent = itemDataAd.content;
                    // read item.data.title
                    itemDataTitle = itemDataAd.title;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemDataContent);
            // The adapter receives the whole item, which may be null.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dismissButton.setOnClickListener(handlerOnClickDismiss);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.binding.ImageViewBindings.setImageTintInt(this.dismissButton, stationGetTintColor);
        }
        // Only invalidateAll reattaches this listener, because mCallback5 is final and looks up
        // the handler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AdItemHandler value;
        /**
         * Storing the handler and returning this lets one instance serve every rebind.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AdItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns null, and so no listener is
            // installed, when given null.
            this.value.onClickDismiss(arg0); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    /**
     * sourceId is not checked since only mCallback5 calls in; a null handler makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler::onClickAdItem
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickAdItem(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
