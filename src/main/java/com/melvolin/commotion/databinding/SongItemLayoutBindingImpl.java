/*
 * Binds one song row to four plain variables, station, handler, item and showTimestamp, with no
 * LiveData involved. Each setter stores its value, sets one dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits and updates only the views that depend on the changed
 * variables. The station themes the row's containers and text views and, together with the item's
 * song, drives the artwork; the item supplies title, artist and timestamp; showTimestamp toggles
 * the timestamp's visibility. One click listener on the card passes the current item to the
 * handler.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null because no view is mapped only by its id; every slot in the 7-slot
        // array holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // View Listeners
    private final android.view.View.OnClickListener mCallback3;

    public SongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero LiveData slots are reserved, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailImageView.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songItemTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings (0x15, 0x14, 0x18, 0x11,
                // 0x10), so assigning it alone makes one pass refresh every view.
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
        // Ids 14, 7, 10 and 13 are the variable ids of station, handler, item and showTimestamp;
        // any other id returns false.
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
            // Bit 0x1 hits mask 0x11 for theming and 0x15 for the artwork.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new handler redraws nothing; the click callback reads
            // mHandler when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 hits mask 0x14 for texts and timestamp and 0x15 for the artwork.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            // Bit 0x8 hits only mask 0x18, which recomputes the timestamp's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed LiveData, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        java.lang.String itemGetSongArtist = null;
        com.melvolin.commotion.model.stream.Song itemGetSong = null;
        java.lang.String stationMissingAlbumArt = null;
        boolean showTimestampSafeUnboxShowTimestamp = false;
        java.lang.String itemGetSongTitle = null;
        java.util.Date itemDate = null;

        // Station and item are read together because loadImage needs both; for example a
        // station-only change (0x1) still reads item.getSong().
        if ((dirtyFlags & 0x15L) != 0) {



                if (station != null) {
                    // read station.missingAlbumArt
                    stationMissingAlbumArt = station.missingAlbumArt;
                }
                if (item != null) {
                    // read item.getSong()
                    itemGetSong = item.getSong();
                }


                // Title, artist and date are read only on mask 0x14, matching their setters below,
                // so a station-only pass skips them.
                if (((dirtyFlags & 0x14L) != 0)) {
                    if (itemGetSong != null) {
                        // read item.getSong().artist
                        itemGetSongArtist = itemGetSong.artist;
                        // read item.getSong().title
                        itemGetSongTitle = itemGetSong.title;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                        if (item != null) {
                            // read item.date
                            itemDate = item.date;
                        }
                }
        }
        // safeUnbox turns a null showTimestamp into false, so a row whose flag was never set
        // passes false to isVisible.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(showTimestamp)
                showTimestampSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same station, possibly null, themes the row's two containers, the card and all
            // three text views.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.cardView, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView3, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.songDetailArtistName, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.songDetailSongName, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.songItemTimestamp, station);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full binds because the listener object never changes.
            this.cardView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, itemGetSongArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, itemGetSongTitle);
            // getTimeAgo receives null when the item is null.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.songItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null station, song or missing-art value is passed through to loadImage unchanged.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songDetailImageView, station, itemGetSong, stationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Visibility follows showTimestamp alone, independent of whether a date exists.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemTimestamp, showTimestampSafeUnboxShowTimestamp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;



        handlerJavaLangObjectNull = (handler) != (null);
        // Only the handler is checked before the call, and sourceId is not consulted because this
        // layout has one listener.
        if (handlerJavaLangObjectNull) {




            // The item is read at click time and may be null when passed to the handler.
            handler.onClickStreamSong(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): showTimestamp
        flag 4 (0x10L): null
    flag mapping end*/
}
