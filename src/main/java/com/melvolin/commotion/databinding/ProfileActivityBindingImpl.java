/*
 * Binds the profile screen to three plain variables. A Station themes most views and supplies a
 * tint integer for three text views. A ProfileActivity.Handler supplies the click methods for the
 * blocked-users and station-info entries, and a user identifier is shown in textView13. Each
 * setter stores its value, ORs its own dirty bit, notifies the property and requests a rebind.
 * executeBindings then takes the bits under the lock and updates only the groups whose bit, or the
 * invalidate bit 0x8, is set. No observable fields are registered, so changes inside a Station or
 * handler appear only after the variable is set again or the binding is invalidated.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The accounts header row and the collapsing toolbar are found by id into slots 12 and 13
        // of the 14-slot array given to mapBindings.
        sViewsWithIds.put(R.id.profile_accounts_header_row, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickViewHistoryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because every variable here is a plain value, which is also
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.accountRecyclerView.setTag(null);
        this.appBarLayout.setTag(null);
        this.blockedUserEntry.setTag(null);
        this.infoCard.setTag(null);
        // Slot 0 is the root CoordinatorLayout, kept privately because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAccountsHeader.setTag(null);
        this.profileAccountsView.setTag(null);
        this.profileDetailsHeader.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate bit set. All three masks in executeBindings include 0x8,
        // so the first pass sets themes, listeners and text, using nulls and a tint of 0 for unset
        // variables.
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
        // Returns false for an unknown id so callers can tell the variable was not taken; a value
        // of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 14 station, 7 handler, 17 userIdentifier
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileActivity.Handler) variable);
        }
        else if (17 == variableId) {
            setUserIdentifier((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Each setter ORs a distinct bit, so bits accumulate between passes. For example,
            // setting station then handler gives 0x3, and both groups rebind in one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setUserIdentifier(@Nullable java.lang.String UserIdentifier) {
        this.mUserIdentifier = UserIdentifier;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no registered observable fields, no change reaches here, so it always reports
        // unhandled.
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
        com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;
        java.lang.String userIdentifier = mUserIdentifier;
        // Stays 0 when station is null, so setTextDrawableTint still receives a value.
        int stationGetTintColor = 0;
        android.view.View.OnClickListener handlerOnClickViewHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = null;

        // 0x9 is the station or invalidate bit. For example, setUserIdentifier alone leaves 0x4,
        // which fails both this check and 0xa and passes only 0xc, so only textView13 is updated.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationGetTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // Each listener object is created once and reused on later passes; setValue only
                // swaps the handler it forwards to. When handler is null, both locals stay null
                // and the setOnClickListener calls below remove earlier listeners.
                if (handler != null) {
                    // read handler::onClickViewHistory
                    handlerOnClickViewHistoryAndroidViewViewOnClickListener = (((mHandlerOnClickViewHistoryAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickViewHistoryAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickViewBlockedUsers
                    handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = (((mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.accountRecyclerView, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.appBarLayout, station);
            // blockedUserEntry, stationInfoSetting and textView12 receive only the extracted tint
            // integer, not the Station itself.
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.blockedUserEntry, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.infoCard, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.profileAccountsHeader, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.profileAccountsView, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.profileDetailsHeader, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.textView12, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, station);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The blocked-users entry calls onClickViewBlockedUsers, while the station-info entry
            // calls onClickViewHistory.
            this.blockedUserEntry.setOnClickListener(handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener);
            this.stationInfoSetting.setOnClickListener(handlerOnClickViewHistoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes userIdentifier through as-is, including null when it was never set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, userIdentifier);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; it is replaced on each rebind that has a non-null
         * handler.
         */
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        /**
         * Returns null for a null handler so a caller can clear a view's listener in one
         * expression; the handler is stored either way.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the handler's history callback.
            this.value.onClickViewHistory(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; it is set through setValue in the same way as in
         * OnClickListenerImpl.
         */
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the handler's blocked-users callback.
            this.value.onClickViewBlockedUsers(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): userIdentifier
        flag 3 (0x8L): null
    flag mapping end*/
}
