/*
 * Binds a screen whose root ConstraintLayout is restyled from the view model's station LiveData,
 * while the refresh layout and list view are only located. Setting the view model or a change in
 * the station value marks a dirty bit and requests a rebind. executeBindings then reads the
 * current station and applies its theme to the root. The bits in mDirtyFlags are shared between
 * setters, the LiveData callback and executeBindings, so they are always touched under the
 * instance lock.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class ActivityFragmentLayoutBindingImpl extends ActivityFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions are placed in the slots given here, 1 and 2,
        // which match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.activity_stream_view, 2);
    }

    public ActivityFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed viewModel.station LiveData that onFieldChange
        // routes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tag that mapBindings used to find the root leaves it free for other use.
        this.activityFragmentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the theme even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with the
                // single invalidateAll bit 0x4, which every mask in executeBindings includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.activity.ActivityStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.activity.ActivityStreamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only field id 0 dirties the station bit; returning true tells the base class a rebind is
        // needed.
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
            // The flags are snapshotted and cleared in one locked step, so a change arriving
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.activity.ActivityStreamViewModel viewModel = mViewModel;
        // viewModel.station
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        // viewModel.station.getValue()
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // 0x7 covers station (0x1), view model (0x2) and invalidateAll (0x4); for example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 is non-zero, so the station is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // This runs even when viewModelStation is null, so a replaced or cleared view
                // model drops the old LiveData observer.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset LiveData value passes null here.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.activityFragmentLayout, viewModelStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
