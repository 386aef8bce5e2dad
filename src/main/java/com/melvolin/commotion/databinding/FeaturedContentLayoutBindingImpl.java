/*
 * Tints the featured-content image from the station colour held by a FeaturedContentViewModel. The
 * tab layout, view pager, guideline and empty-state view are only located and handed to the
 * superclass; no data is bound to them here. A station LiveData change (0x1), a new view model
 * (0x2) or a full refresh (0x4) sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then re-reads the station and applies the tint.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class FeaturedContentLayoutBindingImpl extends FeaturedContentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding tag, so they are found by id and placed in slots 2 to 5
        // of the 6-slot bindings array.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.no_featured_items_view, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FeaturedContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturedContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed LiveData field: local id 0, the station.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the image that receives the station tint; its tag is cleared after mapping,
        // like the root's.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and the 0x7 mask in executeBindings includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18, the one announced in setViewModel, is the only variable accepted.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.featured.FeaturedContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melvolin.commotion.ui.featured.FeaturedContentViewModel ViewModel) {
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
                // Local field 0 is the station LiveData; other ids return false.
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // fieldId 0 signals that the station value as a whole changed.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.featured.FeaturedContentViewModel viewModel = mViewModel;
        int viewModelStationGetValueTintColor = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // Every bit triggers the same work, so any change re-reads the whole chain from view model
        // to tint colour.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Moves observer slot 0 to the current station LiveData, releasing the
                    // previous one after a view model swap.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // Without a view model, a LiveData or a station value, the tint colour stays
                    // 0.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationGetValueTintColor = viewModelStationGetValue.getTintColor();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background tint lists need API 21, so below that the image is left as it is.
            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueTintColor));
            }
        }
    }
}
