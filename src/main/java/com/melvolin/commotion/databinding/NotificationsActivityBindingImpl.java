/*
 * Binds the notifications screen to a NotificationViewModel. It reads the view model's station and
 * stationNotifications LiveData, colours the root, toolbar and two title texts from the current
 * station, and shows either the notifications list or the empty layout. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the groups of views they touch. The constructor ends with
 * invalidateAll so that the first pass sees the full-invalidation bit and fills every view.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class NotificationsActivityBindingImpl extends NotificationsActivityBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but are never bound still get slots in the bindings array: the app
        // bar at 6 and the collapsing toolbar layout at 7, after the slots 0 to 5 used by bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.TextView stationTitleView;
    @NonNull
    private final android.widget.TextView stationSubtitleView;

    public NotificationsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, and the private constructor casts
        // each view from its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the station LiveData (id 0) and the
        // notifications LiveData (id 1), which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been looked up.
        this.coordinatorLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.stationTitleView = (android.widget.TextView) bindings[3];
        this.stationTitleView.setTag(null);
        this.stationSubtitleView = (android.widget.TextView) bindings[4];
        this.stationSubtitleView.setTag(null);
        this.notificationsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single invalidate bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the station mask 0xd and the notifications mask 0xe, so a
                // full invalidation recomputes every binding and re-registers both LiveData
                // observers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it clears the field under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.notifications.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so both LiveData fields are re-read from the new view
            // model and their observers are moved to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
        // for station, 1 for stationNotifications. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelStationNotifications((androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // fieldId 0 reports a change to the LiveData's value itself; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationNotifications(androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> ViewModelStationNotifications, int fieldId) {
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
        // Because the flags are copied and zeroed under the lock, a change that arrives while
        // views are being set lands in a fresh mDirtyFlags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.notifications.NotificationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        java.util.List<com.melvolin.commotion.model.Notification> viewModelStationNotificationsGetValue = null;
        boolean viewModelStationNotificationsGetValueNull = false;
        boolean viewModelStationNotificationsGetValueNotNull = false;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> viewModelStationNotifications = null;
        int viewModelStationNotificationsGetValueSize = 0;
        boolean viewModelStationNotificationsGetValueSizeGreaterThanZero = false;
        boolean viewModelStationNotificationsGetValueSizeEqualsZero = false;
        boolean emptyLayoutVisible = false;
        boolean notificationsListVisible = false;

            // 0xf covers the four flags that setters and callbacks can raise; the higher bits 0x10
            // to 0x80 are only ever set on this local copy, to record which branch of each ternary
            // applies.
            if ((dirtyFlags & 0xfL) != 0) {

                // 0xd means station, view model or full invalidation. With a null view model,
                // viewModelStation stays null, so updateLiveDataRegistration drops any earlier
                // observer and a null station is passed on.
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
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stationNotifications
                        viewModelStationNotifications = viewModel.stationNotifications;
                    }
                    updateLiveDataRegistration(1, viewModelStationNotifications);

                    if (viewModelStationNotifications != null) {
                        // read viewModel.stationNotifications.getValue()
                        viewModelStationNotificationsGetValue = viewModelStationNotifications.getValue();
                    }

                    viewModelStationNotificationsGetValueNull = viewModelStationNotificationsGetValue == null;
                    viewModelStationNotificationsGetValueNotNull = viewModelStationNotificationsGetValue != null;
                    // A null list sets local flags 0x20 and 0x40, and a non-null list sets 0x10
                    // and 0x80.
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStationNotificationsGetValueNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStationNotificationsGetValueNotNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
        // the list size is only needed by the branches that were not decided by the null checks
        if ((dirtyFlags & 0x90L) != 0) {
                // A null view model, null LiveData or null value sets neither 0x10 nor 0x80, so
                // this block is skipped and the size stays 0.
                if (viewModelStationNotificationsGetValue != null) {
                    // read viewModel.stationNotifications.getValue().size()
                    viewModelStationNotificationsGetValueSize = viewModelStationNotificationsGetValue.size();
                }
                // 0x80 is set only when the list is non-null, the one case that reads its size.
                viewModelStationNotificationsGetValueSizeGreaterThanZero = (dirtyFlags & 0x80L) != 0 && viewModelStationNotificationsGetValueSize > 0;
                // Example: an empty list sets 0x10 and has size 0, so this is true; a list of 3
                // items makes it false.
                viewModelStationNotificationsGetValueSizeEqualsZero = (dirtyFlags & 0x10L) != 0 && viewModelStationNotificationsGetValueSize == 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null list and an empty list both show the empty layout, and a list of 3 items
                // hides it. Together with the next line, exactly one of the two views is made
                // visible in each case.
                emptyLayoutVisible = viewModelStationNotificationsGetValueNull ? true : viewModelStationNotificationsGetValueSizeEqualsZero;
                // A list of 3 gives true. A null list or one with 0 items gives false.
                notificationsListVisible = viewModelStationNotificationsGetValueNotNull ? viewModelStationNotificationsGetValueSizeGreaterThanZero : false;
        }
        // Station styling is redone only under mask 0xd, and the same station value, possibly
        // null, goes to all four views.
        if ((dirtyFlags & 0xdL) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.coordinatorLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setStationTextColorSafe(this.stationTitleView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setStationTextColorSafe(this.stationSubtitleView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelStationGetValue);
        }
        // Visibility is applied only under mask 0xe, so a change to the station alone leaves it as
        // it was.
        if ((dirtyFlags & 0xeL) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.emptyLayout, emptyLayoutVisible);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.notificationsRecyclerView, notificationsListVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.stationNotifications
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.stationNotifications.getValue() == null ? ... : ... (false)
        flag 5 (0x20L): viewModel.stationNotifications.getValue() == null ? ... : ... (true)
        flag 6 (0x40L): viewModel.stationNotifications.getValue() != null ? ... : ... (false)
        flag 7 (0x80L): viewModel.stationNotifications.getValue() != null ? ... : ... (true)
    flag mapping end*/
}
