/*
 * Binds the subscription screen's layout to a SubscriptionViewModel so that the root coordinator,
 * recycler view, scroll view and toolbar all take the theme of the view model's current station.
 * setViewModel and the station LiveData callback each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * station observer and applies the station theme to the four views. The handler is stored but no
 * expression in this class reads it.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class SubscriptionActivityBindingImpl extends SubscriptionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions still need slots in the bindings array:
        // the app bar goes to slot 4 and the collapsing toolbar to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_app_bar_layout, 4);
        sViewsWithIds.put(R.id.station_toolbar_layout, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree: slots 0 to 3 hold the views with
        // expressions, and slots 4 and 5 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the station LiveData, which
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Once mapping has found these views, their tags are no longer needed to locate them, so
        // they are cleared.
        this.mboundView0.setTag(null);
        this.subRecyclerView.setTag(null);
        this.subScroll.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starting with the all-bindings bit makes the first pass theme every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 falls inside every mask
                // executeBindings tests, so all work is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and executeBindings use, so a
            // half-updated value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout declares no such
        // variable.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        // Unlike setViewModel, this sets no dirty bit and asks for no rebind, because nothing
        // bound here depends on the handler.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask, so a new view model makes executeBindings re-read
            // its station.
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
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // fieldId 0 is the change reported when the LiveData's value changes; returning true lets
        // the base class schedule a rebind for the 0x1 bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.subscription.SubscriptionViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

        // 0xd is 0x1 | 0x4 | 0x8: the station value changed, the view model was replaced, or a
        // full rebind was asked for.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // This runs even when viewModelStation is null, so the observer on a previous view
                // model's station is dropped when the view model changes.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a station LiveData that holds no value, null is passed to
            // each of these calls.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.subRecyclerView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.subScroll, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.station
        0x4L: viewModel
        0x8L: all bindings
    flag mapping end*/
}
