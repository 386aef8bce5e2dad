/*
 * Shows a connected account as a card of five views: an icon, the card itself, a button and two
 * text views. Each view is themed from a Station and filled from an Account. Each setter stores
 * its variable, ORs a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The bits are station 0x1, handler
 * 0x2, account 0x4, and 0x8 for a full refresh, which invalidateAll sets from the constructor. A
 * button click goes through mCallback22 into _internalCallbackOnClick, which reads the handler and
 * account as they are at click time.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that mCallback22 can hand button clicks back to this instance
 * through _internalCallbackOnClick.
 */
public class ProfileConnectedAccountLayoutBindingImpl extends ProfileConnectedAccountLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProfileConnectedAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a five-slot array, indexes 0 to 4.
        // The cast order in the private constructor must match those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileConnectedAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.connectAccountIcon.setTag(null);
        this.connectedAccountCard.setTag(null);
        this.imageButton.setTag(null);
        this.profileConnectedAccountName.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback22 is assigned, because the first binding pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone satisfies every mask in executeBindings
                // (0x9, 0xc and 0x8), so a full refresh reruns all blocks.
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
        // Variable ids 14, 7 and 2 select station, handler and account. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler) variable);
        }
        else if (2 == variableId) {
            setAccount((com.melvolin.commotion.model.user.Account) variable);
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
        // requestRebind only schedules executeBindings. Several setters called in a row therefore
        // collapse into one pass with their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. A new handler changes no view, because the
            // click path reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.melvolin.commotion.model.user.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during the pass marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationStationIcon = null;
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        java.lang.String accountName = null;
        com.melvolin.commotion.model.user.Account account = mAccount;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountActive = false;
        java.lang.Boolean accountActive = null;

        // 0x9 means the station changed or a full refresh is pending. A null station leaves
        // stationStationIcon null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.stationIcon
                    stationStationIcon = station.stationIcon;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null account, the name and active values stay null, and safeUnbox turns
                // the null active value into false. For example, setAccount(null) binds a null
                // name and hides nothing beyond what isVisible(false) does.
                if (account != null) {
                    // read account.name
                    accountName = account.name;
                    // read account.active
                    accountActive = account.active;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(account.active)
                androidxDatabindingViewDataBindingSafeUnboxAccountActive = androidx.databinding.ViewDataBinding.safeUnbox(accountActive);
        }
        // Same mask as the account read above. setIdentityImage receives the whole account, which
        // may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setIdentityImage(this.connectAccountIcon, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileConnectedAccountName, accountName);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.textView7, androidxDatabindingViewDataBindingSafeUnboxAccountActive);
        }
        // Clipping and the click listener never depend on a variable, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.connectAccountIcon, true);
            this.imageButton.setOnClickListener(mCallback22);
        }
        // The possibly null station is passed to every view's theme call. The icon also loads
        // stationStationIcon with no placeholder drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.connectAccountIcon, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.connectAccountIcon, stationStationIcon, (android.graphics.drawable.Drawable) null);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.connectedAccountCard, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.imageButton, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.profileConnectedAccountName, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.textView7, station);
        }
    }
    /**
     * Only mCallback22 routes here, so sourceId is not checked. The handler and account are copied
     * into locals first so each is read once per click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        // account
        com.melvolin.commotion.model.user.Account account = mAccount;



        // A click made while no handler is set is ignored. The account is passed on even when it
        // is null.
        if (handler != null) {
            // handler.onShowActionClick(account)
            handler.onShowActionClick(callbackArg_0, account);
        }
    }
    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
