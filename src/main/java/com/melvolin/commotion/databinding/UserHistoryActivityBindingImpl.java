/*
 * Binds the user history screen to a UserHistoryViewModel. It observes two LiveData values: the
 * station, which themes the root, the empty-state text, the app bar and the toolbar, and the
 * history resource, which decides whether the empty-state text is shown. Dirty bits 0x1 to 0x8
 * record which inputs changed. executeBindings also sets the derived bits 0x10 and 0x20 on its
 * local copy to choose whether the history list must be read. Observers are re-registered on every
 * pass that touches their input, so replacing the view model moves them to the new LiveData.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class UserHistoryActivityBindingImpl extends UserHistoryActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has only an id and gets slot 4; the adapter that fills it is set up
        // outside this binding.
        sViewsWithIds.put(R.id.user_history_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the empty-state text at 1, the app bar at 2, the toolbar at 3
        // and the recycler at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the station LiveData at id 0 and the history LiveData at id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userHistoryAppbarLayout.setTag(null);
        this.userHistoryToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside 0xd, 0xe and 0xf, so a full invalidation recomputes both the
                // theme and the empty state.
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
        // Only the view model variable is bound here; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.history.UserHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the index used in updateLiveDataRegistration, so each LiveData
        // marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelHistory, int fieldId) {
        // Bit 0x2 feeds only the 0xe branch, so a history update never reapplies the station
        // theme.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.history.UserHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelHistory = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelHistoryGetValue = null;
        java.lang.Boolean viewModelHistoryGetValueIsLoading = null;
        boolean viewModelHistoryNotLoading = false;
        java.util.List<com.melvolin.commotion.model.Item> viewModelHistoryGetValueData = null;
        boolean historyEmpty = false;
        boolean emptyViewVisible = false;

        // 0xf covers every input bit; when it is clear, only the derived bits could matter, and
        // they cannot have been set yet.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is station, view model or full rebind.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.station
                            viewModelStation = viewModel.station;
                        }
                        updateLiveDataRegistration(0, viewModelStation);


                        if (viewModelStation != null) {
                            // read viewModel.station.getValue()
                            viewModelStationGetValue = viewModelStation.getValue();
                        }
                }
                // 0xe is history, view model or full rebind.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.history
                            viewModelHistory = viewModel.history;
                        }
                        updateLiveDataRegistration(1, viewModelHistory);


                        if (viewModelHistory != null) {
                            // read viewModel.history.getValue()
                            viewModelHistoryGetValue = viewModelHistory.getValue();
                        }


                        if (viewModelHistoryGetValue != null) {
                            // read viewModel.history.getValue().isLoading()
                            viewModelHistoryGetValueIsLoading = viewModelHistoryGetValue.isLoading();
                        }


                        // read !viewModel.history.getValue().isLoading()
                        viewModelHistoryNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryGetValueIsLoading);
                    // Exactly one derived bit is set, and only on the local copy. For example, a
                    // resource whose isLoading() returns null unboxes to false, so the screen
                    // counts as not loading, 0x20 is set and the list is read below.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelHistoryNotLoading) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }
        // The list is read only when loading has finished; while loading, historyEmpty stays
        // false. A null resource or null data counts as zero items.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelHistoryGetValue != null) {
                    // read viewModel.history.getValue().data
                    viewModelHistoryGetValueData = viewModelHistoryGetValue.data;
                }
                // a missing list counts as empty
                historyEmpty = ((viewModelHistoryGetValueData != null) ? (viewModelHistoryGetValueData.size()) : (0)) == 0;
        }
        // Example: when loading finishes with an empty list, notLoading is true and historyEmpty
        // is true, so the text shows; while loading, it stays hidden whatever the data holds.
        if ((dirtyFlags & 0xeL) != 0) {

                // the empty view shows only once loading is done and no items came back
                emptyViewVisible = viewModelHistoryNotLoading ? historyEmpty : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or station value passes null to each of these calls.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView1, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.userHistoryAppbarLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.userHistoryToolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs whenever the history or view model changes, so the visibility is set again
            // even when its value has not changed.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView1, emptyViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.station
        0x2L: viewModel.history
        0x4L: viewModel
        0x8L: all bindings
        0x10L: viewModel.history.getValue().isLoading() is true
        0x20L: viewModel.history.getValue().isLoading() is false
    flag mapping end*/
}
