/*
 * Drives the favourites screen from a FavoritesViewModel. The hasFavorites LiveData switches
 * between the recycler list and an empty-state container. The station LiveData themes the root,
 * two text views and the star image. setViewModel, invalidateAll and LiveData changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings then reads current values and updates
 * only the views whose bits are set. Bit 0x1 stands for hasFavorites, 0x2 for station, 0x4 for a
 * new view model and 0x8 for a full refresh.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class FavoritesFragmentLayoutBindingImpl extends FavoritesFragmentLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding tag, so it is found by id and placed in slot 6 of the
        // 7-slot bindings array; the other views are found by tag.
        sViewsWithIds.put(R.id.guideline, 6);
    }

    /**
     * These views are not exposed: the root, the empty-state LinearLayout that hides when
     * favourites exist, and a further themed TextView.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView5;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FavoritesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed LiveData fields: local id 0 is hasFavorites and 1 is station.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.favoritesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noFavoritesStar.setTag(null);
        this.noFavoritesView.setTag(null);
        setRootTag(root);
        // Called after every view reference is set, so the first pass can update all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so one full refresh updates both
                // visibility and theming.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 18 matches the id announced in setViewModel; other ids return false.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melvolin.commotion.ui.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so both LiveData registrations are redone for the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches LiveData notifications by local field id; unknown ids return false.
                return onChangeViewModelHasFavorites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasFavorites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFavorites, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the binding dirty.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a change arriving mid-pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasFavoritesGetValue = null;
        int viewModelHasFavoritesViewVISIBLEViewModelHasFavoritesViewGONE = 0;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = false;
        boolean viewModelStationGetValueThemeDark = false;
        com.melvolin.commotion.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        int noFavoritesStarColor = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFavorites = null;
        int viewModelHasFavoritesViewGONEViewModelHasFavoritesViewVISIBLE = 0;
        int viewModelStationGetValueTheme = 0;
        int viewModelStationGetValueTintColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so a station change alone (0x2) skips this block and leaves
            // visibility untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFavorites
                        viewModelHasFavorites = viewModel.hasFavorites;
                    }
                    // Rebinds observer slot 0 to the current hasFavorites LiveData, releasing the
                    // previous one when the view model was swapped.
                    updateLiveDataRegistration(0, viewModelHasFavorites);


                    // With no view model or a null value, safeUnbox yields false, so the list is
                    // hidden and the empty state is shown.
                    if (viewModelHasFavorites != null) {
                        // read viewModel.hasFavorites.getValue()
                        viewModelHasFavoritesGetValue = viewModelHasFavorites.getValue();
                    }


                    // read safeUnbox(viewModel.hasFavorites.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFavoritesGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.hasFavorites.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasFavoritesViewVISIBLEViewModelHasFavoritesViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.hasFavorites.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasFavoritesViewGONEViewModelHasFavoritesViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe = 0x2|0x4|0x8, so a hasFavorites change alone skips the station theming.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Observer slot 1 tracks whichever station LiveData the current view model
                    // holds.
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // With no station, tint and theme both stay 0, so the star takes
                    // primaryTextColor and the tint list is built from 0.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationGetValueTintColor = viewModelStationGetValue.getTintColor();
                        // read viewModel.station.getValue().theme
                        viewModelStationGetValueTheme = viewModelStationGetValue.getTheme();
                    }


                    // theme 1 selects the dark text colour
                    viewModelStationGetValueThemeDark = viewModelStationGetValueTheme == 1;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStationGetValueThemeDark) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // getColorFromResource resolves the colour against the star view's context.
                    noFavoritesStarColor = ((viewModelStationGetValueThemeDark) ? (getColorFromResource(noFavoritesStar, R.color.darkThemePrimaryTextColor)) : (getColorFromResource(noFavoritesStar, R.color.primaryTextColor)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, hasFavorites true makes the recycler VISIBLE and the empty-state
            // container GONE, while false or null gives the reverse.
            this.favoritesRecyclerView.setVisibility(viewModelHasFavoritesViewVISIBLEViewModelHasFavoritesViewGONE);
            this.mboundView2.setVisibility(viewModelHasFavoritesViewGONEViewModelHasFavoritesViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same station value, possibly null, is passed for the root and both text views.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView5, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageViewTint(this.noFavoritesStar, noFavoritesStarColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.noFavoritesView, viewModelStationGetValue);
            // setBackgroundTintList exists only from API 21, so this step is skipped on older
            // devices.
            if(getBuildSdkInt() >= 21) {

                this.noFavoritesStar.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueTintColor));
            }
        }
    }
}
