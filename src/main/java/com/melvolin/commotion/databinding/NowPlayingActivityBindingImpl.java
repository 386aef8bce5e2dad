/*
 * Binds the now-playing screen, whose body is an included now_playing_fragment layout with its own
 * NowPlayingFragmentBinding. Changes to the view model's station LiveData restyle the app bar, the
 * root, the included root and the toolbar, and tint the toolbar icons. The handler and view model
 * are passed down to the included binding. Setters and callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears them, updates this layout, then runs the included binding's
 * pending work. Invalidation, pending-state checks and the lifecycle owner are also forwarded to
 * the included binding.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NowPlayingActivityBindingImpl extends NowPlayingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes now_playing_fragment, whose binding goes into slot 3 of the
        // 4-slot bindings array; no other ids need slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"now_playing_fragment"},
            new int[] {3},
            new int[] {com.melvolin.commotion.R.layout.now_playing_fragment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public NowPlayingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NowPlayingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the station LiveData (0) and the included binding (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.melvolin.commotion.databinding.NowPlayingFragmentBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appbarLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Marks this binding as the container of the included one, which the library uses to route
        // the child's rebind requests here.
        setContainedBinding(this.nowPlayingLayout);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x19, 0x14 and 0x18, so every block of executeBindings runs.
                // The included binding is invalidated on its own because its flags are separate.
                mDirtyFlags = 0x10L;
        }
        nowPlayingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings finishes by
        // running it.
        if (nowPlayingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 sets the handler and id 18 sets the view model; any other id returns false.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is only in mask 0x14, so a new handler is passed to the included binding without
            // restyling anything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x18: the station is re-read and re-observed from the new
            // view model, and the view model is handed down.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so LiveData it observes follows this
        // screen's lifecycle.
        nowPlayingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeNowPlayingLayout((com.melvolin.commotion.databinding.NowPlayingFragmentBinding) object, fieldId);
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
    private boolean onChangeNowPlayingLayout(com.melvolin.commotion.databinding.NowPlayingFragmentBinding NowPlayingLayout, int fieldId) {
        // A change reported by the included binding sets 0x2, which no mask in executeBindings
        // selects, so that pass does only the final executeBindingsOn.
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
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

        // 0x19 means station, view model or full invalidation. A null view model or LiveData
        // leaves the station value null, and registering null at slot 0 drops the previous
        // observer.
        if ((dirtyFlags & 0x19L) != 0) {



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
        if ((dirtyFlags & 0x19L) != 0) {

            // One station value styles all four containers, with the included layout styled
            // through its root view. tintToolbarIcons runs after the toolbar theme has been
            // applied.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.appbarLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.constraintLayout, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.nowPlayingLayout.getRoot(), viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelStationGetValue);
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.tintToolbarIcons(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.nowPlayingLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.nowPlayingLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings after its handler and view model have been
        // set above, so they take effect in this same pass.
        executeBindingsOn(nowPlayingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): nowPlayingLayout
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
