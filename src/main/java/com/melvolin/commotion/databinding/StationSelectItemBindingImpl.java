/*
 * Binds one station row: the icon, title and tagline come from a Station variable, and a click on
 * the row root passes that station to a StationSelectHandler. The setters set flag 0x1 (station)
 * or 0x2 (handler), and invalidateAll sets 0x4. executeBindings rebinds the image and texts on 0x1
 * or 0x4, and attaches the click listener and outline clipping only on 0x4. A click goes through
 * mCallback6 into _internalCallbackOnClick, which reads mStation and mHandler at click time, so a
 * handler swap needs no view update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StationSelectItemBindingImpl extends StationSelectItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public StationSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold: 0 row root, 1 icon, 2 title, 3 tagline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StationSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: station and handler are plain variables, not observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // mCallback6 is assigned just above, so it is not null when the first pass attaches it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: station, 7: handler
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.stationselect.StationSelectHandler) variable);
        }
        else {
            // An id other than station (14) or handler (7) is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.stationselect.StationSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler updates no view; it takes
            // effect because the click callback reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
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
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationStationIcon = null;
        java.lang.String stationTitle = null;
        java.lang.String stationTagline = null;
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;

        // 0x5 is station (0x1) plus full invalidation (0x4); a null station leaves all three
        // strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (station != null) {
                    // read station.stationIcon
                    stationStationIcon = station.stationIcon;
                    // read station.title
                    stationTitle = station.title;
                    // read station.tagline
                    stationTagline = station.tagline;
                }
        }
        // Clipping and the click listener depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView, true);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Casting null to Drawable selects the loadImage overload that takes a drawable,
            // rather than the two-argument form used elsewhere.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, stationStationIcon, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stationTagline);
        }
    }
    /**
     * sourceId is not checked because mCallback6, created with id 1, is the only callback that
     * routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // station
        com.melvolin.commotion.model.Station station = mStation;
        // handler
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click before a handler is set does nothing; if a handler is set, it can still receive
        // a null station.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onStationSelect(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
