/*
 * Themes the station screen's app bar, toolbar, bottom navigation, current fragment container and
 * root from three LiveData fields of a StationViewModel: canSwitchStation, station and
 * activeStationDistinct. Each LiveData is observed in its own slot (0, 1, 2) and sets its own
 * dirty bit (0x1, 0x2, 0x4). The view model setter sets 0x10, and invalidateAll sets 0x20.
 * executeBindings takes and clears the flags under the lock and reads only the LiveData groups
 * whose masks are hit. It then runs the theming adapters, the nav color setter and the toolbar
 * configuration for the views those groups feed. The menu variable is stored, but executeBindings
 * never reads it.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class StationActivityBindingImpl extends StationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // audioControls and chatBarFragment carry no binding expressions, so they are found by id
        // and placed in slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_controls, 5);
        sViewsWithIds.put(R.id.chat_bar_fragment, 6);
    }

    public StationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold: 0 root, 1 current fragment, 2 app bar, 3 toolbar, 4 bottom navigation,
        // 5 audio controls, 6 chat bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one for each LiveData read from the view model.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Only the views with binding expressions carry tags to clear; the two views found by id
        // are left untouched.
        this.appBarLayout.setTag(null);
        this.bottomNavigationView.setTag(null);
        this.stationCurrentFragment.setTag(null);
        this.stationRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x37, 0x33, 0x34, 0x32),
                // so a full invalidation rereads all three LiveData fields and reapplies every
                // adapter.
                mDirtyFlags = 0x20L;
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
        // 11: menu, 18: viewModel
        if (11 == variableId) {
            setMenu((android.view.Menu) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.station.StationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no flag, notifies no listener and requests no rebind, so a new menu on its own changes
     * no view.
     */
    public void setMenu(@Nullable android.view.Menu Menu) {
        this.mMenu = Menu;
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x20, 0x10 lies in every mask, so a new view model moves all three observers
            // and restyles every bound view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls: 0 canSwitchStation, 1
        // station, 2 activeStationDistinct.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSwitchStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveStationDistinct((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSwitchStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSwitchStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveStationDistinct(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelActiveStationDistinct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        com.melvolin.commotion.ui.station.StationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSwitchStation = null;
        java.lang.Boolean viewModelCanSwitchStationGetValue = null;
        boolean safeUnboxViewModelCanSwitchStationGetValue = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelStationPrimaryColor = 0;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.model.Station viewModelActiveStationDistinctGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelActiveStationDistinct = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // Mask 0x33 groups canSwitchStation (0x1) and station (0x2) because
            // configureStationToolbar needs both, so a change to either refreshes both observers
            // and both values.
            if ((dirtyFlags & 0x33L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSwitchStation
                        viewModelCanSwitchStation = viewModel.canSwitchStation;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Passing a null LiveData removes the earlier observer in that slot, so a
                    // stale view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelCanSwitchStation);
                    updateLiveDataRegistration(1, viewModelStation);


                    // A null LiveData or an unset value leaves the Boolean null, and the safeUnbox
                    // call below turns that into false, so the toolbar treats the station as not
                    // switchable.
                    if (viewModelCanSwitchStation != null) {
                        // read viewModel.canSwitchStation.getValue()
                        viewModelCanSwitchStationGetValue = viewModelCanSwitchStation.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                // read safeUnbox(viewModel.canSwitchStation.getValue())
                safeUnboxViewModelCanSwitchStationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSwitchStationGetValue);
                // For example, with dirtyFlags 0x1, mask 0x33 is hit but 0x32 is not, so the color
                // stays 0. It is not used in that case, because the nav color call below is gated
                // by the same 0x32 mask.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStationGetValue != null) {
                        // read viewModel.station.getPrimaryColor()
                        viewModelStationPrimaryColor = viewModelStationGetValue.getPrimaryColor();
                    }
                }
            }
            // activeStationDistinct has its own group, 0x34, so its updates restyle only the app
            // bar and the toolbar.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.activeStationDistinct
                        viewModelActiveStationDistinct = viewModel.activeStationDistinct;
                    }
                    updateLiveDataRegistration(2, viewModelActiveStationDistinct);


                    if (viewModelActiveStationDistinct != null) {
                        // read viewModel.activeStationDistinct.getValue()
                        viewModelActiveStationDistinctGetValue = viewModelActiveStationDistinct.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The app bar and toolbar follow activeStationDistinct, while the bottom navigation,
            // fragment container and root follow station.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.appBarLayout, viewModelActiveStationDistinctGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelActiveStationDistinctGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.bottomNavigationView, viewModelStationGetValue);
        // The color passed is 0 when the station value is null; the third argument is always null
        // here.
        com.melvolin.commotion.ui.binding.NavigationBindings.setNavColors(this.bottomNavigationView, viewModelStationPrimaryColor, null);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationCurrentFragment, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationRoot, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // With dirtyFlags 0x1, this is the only adapter that runs; it uses the station value
            // just read and the unboxed switch flag.
            com.melvolin.commotion.ui.station.StationBindingAdapters.configureStationToolbar(this.toolbar, viewModelStationGetValue, safeUnboxViewModelCanSwitchStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
