/*
 * Shows one stream Item as a shout row. The row has the author's name with avatar and network
 * drawables, the message text, reply caption and context, audio and image attachments, and a
 * timestamp, all themed by a Station. The dirty bits are station 0x1, item 0x2, showTimestamp 0x4,
 * handler 0x8, and 0x10 for a full refresh set by invalidateAll. executeBindings first derives
 * values for each dirty group, then writes them to views, one group per mask. Three click
 * listeners with source ids 1 to 3 route card, audio and image clicks into
 * _internalCallbackOnClick, which reads the current handler and item at click time.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoutItemLayoutBindingImpl extends ShoutItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * mCallback15 carries source id 2 and goes on the audio attachment. mCallback16 carries id 3
     * for the image attachment, and mCallback14 carries id 1 for the card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ShoutItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10. The casts below and the three mboundView fields must use
        // the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoutItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.audioAttachment.setTag(null);
        this.cardView.setTag(null);
        this.imageAttachment.setTag(null);
        this.inReplyCaption.setTag(null);
        this.inReplyTo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        this.shoutItemTimestamp.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Must come after the three callbacks are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which satisfies the masks 0x11, 0x12, 0x14 and 0x10, so
                // every view group is rebound.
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
        // Variable ids 14, 10, 13 and 7 select station, item, showTimestamp and handler. Any other
        // id returns false.
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (10 == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (13 == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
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
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. Clicks read mHandler at click time, so a new
            // handler needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the setters' lock, so a setter running during
            // the pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        int stationTintColor = 0;
        com.melvolin.commotion.model.Item item = mItem;
        boolean itemIsReply = false;
        java.lang.Object itemData = null;
        java.util.Date itemDate = null;
        com.melvolin.commotion.model.stream.Message itemMessage = null;
        com.melvolin.commotion.model.stream.Message data = null;
        java.lang.String itemMessageReplyContext = null;
        java.lang.String itemMessageReplyCaption = null;
        java.lang.String dataUserAvatarUrl = null;
        int dataNetworkResource = 0;
        java.lang.String dataUserName = null;
        boolean dataHasAudioAttachment = false;
        java.lang.String dataMessage = null;
        boolean dataHasImageAttachment = false;
        boolean dataMessageLengthIntInt0Boolean = false;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        boolean showTimestampUnboxed = false;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;

        // 0x11 means the station changed or a full refresh is pending. A null station leaves the
        // tint at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        // 0x12 means the item changed or a full refresh is pending. All item-derived values start
        // at false, null or 0 and keep those defaults when the item is null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.isReply()
                    itemIsReply = item.isReply();
                    // read item.data
                    itemData = item.data;
                    // read item.date
                    itemDate = item.date;
                    // read item.getMessage()
                    itemMessage = item.getMessage();
                }


                // A non-null item.data must be a Message, because it is cast without a check.
                if (itemData != null) {
                    // read (Message) item.data
                    data = (com.melvolin.commotion.model.stream.Message) itemData;
                }
                // The reply caption and context come from getMessage(), not from item.data, so
                // they can be present or absent on their own.
                if (itemMessage != null) {
                    // read item.getMessage().replyContext
                    itemMessageReplyContext = itemMessage.replyContext;
                    // read item.getMessage().replyCaption
                    itemMessageReplyCaption = itemMessage.replyCaption;
                }
                // When data is null its fields stay at their defaults. The message flag below is
                // true only for a non-empty text: null or "" give false, while "hi" gives length 2
                // > 0 and so true.
                if (data != null) {
                    // read item.data.userAvatarUrl
                    dataUserAvatarUrl = data.userAvatarUrl;
                    // read item.data.getNetworkResource()
                    dataNetworkResource = data.getNetworkResource();
                    // read item.data.userName
                    dataUserName = data.userName;
                    // read item.data.hasAudioAttachment()
                    dataHasAudioAttachment = data.hasAudioAttachment();
                    // read item.data.message
                    dataMessage = data.message;
                    // read item.data.hasImageAttachment()
                    dataHasImageAttachment = data.hasImageAttachment();
                }


                // read item.data.message.length() > 0
                dataMessageLengthIntInt0Boolean = ((dataMessage != null) ? dataMessage.length() : 0) > 0;
        }
        // safeUnbox turns a null showTimestamp into false, so the timestamp is passed as not
        // visible until true is set.
        if ((dirtyFlags & 0x14L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp)
                showTimestampUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // The three listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.audioAttachment.setOnClickListener(mCallback15);
            this.cardView.setOnClickListener(mCallback14);
            this.imageAttachment.setOnClickListener(mCallback16);
        }
        // loadImage receives the whole data object, which may be null. The reply caption, the
        // reply context and the inReplyTo label all follow itemIsReply.
        if ((dirtyFlags & 0x12L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.audioAttachment, dataHasAudioAttachment);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageAttachment, data);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageAttachment, dataHasImageAttachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inReplyCaption, itemMessageReplyCaption);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.inReplyCaption, itemIsReply);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.inReplyTo, itemIsReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemMessageReplyContext);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView10, itemIsReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, dataMessage);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.message, dataMessageLengthIntInt0Boolean);
            // getTimeAgo receives item.date, which is null when there is no item.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.shoutItemTimestamp, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, dataUserName);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableLeftImage(this.textView10, dataUserAvatarUrl);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableRightImage(this.textView10, dataNetworkResource);
        }
        // The station's tint is applied to the audio drawable and to link colors. The root, the
        // inner container in slot 3 and the name header are themed with the possibly null station.
        if ((dirtyFlags & 0x11L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.audioAttachment, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView3, station);
            this.message.setLinkTextColor(stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setHeaderBackground(this.textView10, station);
        }
        // Only the timestamp's visibility depends on showTimestamp. Its text is set in the item
        // group.
        if ((dirtyFlags & 0x14L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.shoutItemTimestamp, showTimestampUnboxed);
        }
    }
    /**
     * sourceId picks the clicked view: 1 the card, 2 audio, 3 image. Cases 2 and 3 make the same
     * call and differ only in the view passed along.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;



                // A click made while no handler is set is ignored. The item is passed even when it
                // is null.
                if (handler != null) {
                    // handler.onClickStreamAttachment(item)
                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;



                if (handler != null) {
                    // handler.onClickStreamAttachment(item)
                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;



                // The card click goes to onClickStreamMessage with the current item, and only when
                // a handler is set.
                if (handler != null) {
                    // handler.onClickStreamMessage(item)
                    handler.onClickStreamMessage(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
