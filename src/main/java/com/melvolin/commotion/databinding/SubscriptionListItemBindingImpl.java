/*
 * Binds one subscription row. The checkbox state, title and description come from the
 * Subscription, while the checkbox tint and card theme come from the Station. A tap on the
 * checkbox is passed, with the row's subscription, to the handler. Each setter stores its value,
 * sets its own dirty bit and requests a rebind; executeBindings clears the bits and updates only
 * the views whose inputs changed. No observable field is tracked, so onFieldChange always returns
 * false.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.generated.callback.OnClickListener;

public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means every mapped view carries an expression, so no id-only slots are
        // needed.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public SubscriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root is 0, the checkbox 1, the title 2 and the description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row binds plain objects, not LiveData, so a change to a
        // subscription's fields shows only after setSubscription is called again.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.descriptionTextView.setTag(null);
        this.subscriptionCard.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // The first pass runs with only 0x8 set, which falls inside every mask below, so it also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 14, 16 and 7 must match the ids the row's variables are given; any other id leaves
        // the binding unchanged and returns false.
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (16 == variableId) {
            setSubscription((com.melvolin.commotion.model.Subscription) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Each setter owns one bit: 0x1 for station, 0x2 for subscription and 0x4 for handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSubscription(@Nullable com.melvolin.commotion.model.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        int stationGetTintColor = 0;
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        java.lang.String subscriptionDescription = null;
        java.lang.String subscriptionName = null;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        boolean subscriptionSubscribed = false;

        // 0x9 is station or full rebind; a null station leaves the tint color at 0, and that 0 is
        // still passed to intToColorStateList below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (station != null) {
                // read station.tintColor
                stationGetTintColor = station.getTintColor();
            }
        }
        // 0xa is subscription or full rebind. The handler bit 0x4 is in no mask, so setHandler
        // causes a pass that changes no view; the click path reads mHandler at the moment of the
        // tap.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null subscription the defaults stay in place: the checkbox is set
                // unchecked and both texts are set to null.
                if (subscription != null) {
                    // read subscription.subscribed
                    subscriptionSubscribed = subscription.subscribed;
                    // read subscription.description
                    subscriptionDescription = subscription.description;
                    // read subscription.name
                    subscriptionName = subscription.name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, subscriptionSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, subscriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subscriptionName);
        }
        // mCallback19 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkBox.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setButtonTintList is only available from API 21, so on older devices the tint is
            // skipped while the card theme is still applied.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationGetTintColor));
            }
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.subscriptionCard, station);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscription
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        // handler
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The local copies are taken first so both values come from the same moment. A tap with no
        // handler does nothing, while a null subscription is passed through as is. The sourceId is
        // not checked because the only callback uses id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onToggleSubscription(callbackArg_0, subscription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: station
        0x2L: subscription
        0x4L: handler
        0x8L: all bindings
    flag mapping end*/
}
