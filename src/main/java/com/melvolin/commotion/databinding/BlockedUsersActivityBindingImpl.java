/*
 * Binds the blocked-users screen to its view model. A Station LiveData supplies the value given to
 * the theme adapter for five views, and a Boolean LiveData switches the visibility of a list and a
 * second layout in opposite directions. Setting the view model or a LiveData change ORs a bit into
 * mDirtyFlags and requests a rebind: 0x1 for the station, 0x2 for the display flag, 0x4 for the
 * view model, 0x8 for a full refresh. executeBindings takes and clears the bits, re-reads only
 * what they touch and updates the views. Bits 0x10 and 0x20 record the display flag's false or
 * true side within a pass.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlockedUsersActivityBindingImpl extends BlockedUsersActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-based slots, mapBindings finds all seven views
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Starts with every bit set, so a rebind is pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlockedUsersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root CoordinatorLayout, slot 2 the LinearLayout whose
        // visibility is toggled, and the rest go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockedUsersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the station and slot 1 observes displayBlockedUsers.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.blockedUsersAppbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.noBlockedUsersView.setTag(null);
        this.recyclerView.setTag(null);
        this.textView9.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so a full refresh re-reads both values and
                // rewrites every bound view.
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
        // Only variable id 18, the view model, is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel ViewModel) {
        // 0x4 lies in both masks. With a null view model both slots are registered with null, the
        // theme adapter receives a null station and the display flag falls back to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayBlockedUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1, which feeds the theme step alone.
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x2, which feeds the visibility step alone.
     */
    private boolean onChangeViewModelDisplayBlockedUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayBlockedUsers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayBlockedUsers = null;
        boolean viewModelDisplayBlockedUsersValue = false;
        int viewModelDisplayBlockedUsersViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd collects the station bit, the view-model bit and the refresh bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Registering, even with null, replaces slot 0's observer, so an old view
                    // model's station no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
            }
            // 0xe collects the display-flag bit, the view-model bit and the refresh bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayBlockedUsers
                        viewModelDisplayBlockedUsers = viewModel.displayBlockedUsers;
                    }
                    updateLiveDataRegistration(1, viewModelDisplayBlockedUsers);


                    // read viewModel.displayBlockedUsers.getValue()
                    viewModelDisplayBlockedUsersValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayBlockedUsers != null ? viewModelDisplayBlockedUsers.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDisplayBlockedUsersValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.displayBlockedUsers.getValue() ? View.GONE : View.VISIBLE
                    if(viewModelDisplayBlockedUsersValue) {
                            viewModelDisplayBlockedUsersViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                            viewModelDisplayBlockedUsersViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The same station value goes to all five views. It is null when the view model is
            // null or its LiveData has no value yet.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.blockedUsersAppbarLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.noBlockedUsersView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.textView9, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two views get opposite states. With displayBlockedUsers true, mboundView2
            // becomes GONE and recyclerView receives true; with false or null, mboundView2 is
            // VISIBLE and recyclerView receives false.
            this.mboundView2.setVisibility(viewModelDisplayBlockedUsersViewGONEViewVISIBLE);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.recyclerView, viewModelDisplayBlockedUsersValue);
        }
    }
}
