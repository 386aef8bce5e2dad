/*
 * Binds a launch screen to a LaunchViewModel and a RetryHandler, forwarding the handler and the
 * status and message of the view model's launchConfiguration LiveData into an included
 * loading_resource binding. Setters and the LiveData change callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object lock
 * and recomputes only the outputs whose bits are set. The included binding is invalidated, given
 * the lifecycle owner and executed together with this one, so both stay in step.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.shared.RetryHandler;

public class LaunchActivityBindingImpl extends LaunchActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 4 slots, matching the 4 passed to mapBindings; slot 0, the root, includes
        // loading_resource, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_resource"},
            new int[] {1},
            new int[] {com.melvolin.commotion.R.layout.loading_resource});
        // Views that have ids but no expressions go to slots 2 and 3, so the private constructor
        // can hand them to the superclass as the two FrameLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.web_fragment_prep, 2);
        sViewsWithIds.put(com.melvolin.commotion.R.id.launch_fragment_holder, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.melvolin.commotion.databinding.LoadingResourceBinding loadingResource;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array indexed by slot;
        // the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single LiveData registered under
        // local field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.loadingResource = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[1];
        // Registering the included binding as contained ties its rebinds to this binding.
        setContainedBinding(this.loadingResource);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new instance pushes its initial state without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-refresh bit and is part of both masks
                // tested in executeBindings (0xd and 0xa), so this alone makes every output
                // recompute.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, otherwise its own views would keep stale
        // values after a full refresh.
        loadingResource.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's bits and any bits still set in the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingResource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (7 == variableId) {
            setHandler((RetryHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0xa, so a new handler reaches the included binding
            // without re-reading launchConfiguration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model causes launchConfiguration to be read
            // again and its LiveData registration to move to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // as this one.
        loadingResource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot used by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLaunchConfiguration((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLaunchConfiguration(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> ViewModelLaunchConfiguration, int fieldId) {
        // Only fieldId 0 marks launchConfiguration dirty; returning true tells the caller that a
        // rebind is needed.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Data
        RetryHandler handler = mHandler;
        LaunchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> viewModelLaunchConfiguration = null;
        com.melvolin.commotion.model.ResourceStatus viewModelLaunchConfigurationGetValueStatus = null;
        String viewModelLaunchConfigurationGetValueMessage = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration> viewModelLaunchConfigurationGetValue = null;

        // 0xd is launchConfiguration (0x1), viewModel (0x4) and full refresh (0x8). For example,
        // setHandler alone leaves 0x2, and 0x2 & 0xd is 0, so message and status are not re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.launchConfiguration
                    viewModelLaunchConfiguration = viewModel.launchConfiguration;
                }
                // Called even when the LiveData is null, so dropping the view model also stops
                // observation of the previous LiveData.
                updateLiveDataRegistration(0, viewModelLaunchConfiguration);


                if (viewModelLaunchConfiguration != null) {
                    // read viewModel.launchConfiguration.getValue()
                    viewModelLaunchConfigurationGetValue = viewModelLaunchConfiguration.getValue();
                }


                // A null view model, LiveData or Resource leaves status and message null, and
                // those nulls are still pushed to the loading binding below.
                if (viewModelLaunchConfigurationGetValue != null) {
                    // read viewModel.launchConfiguration.getValue().status
                    viewModelLaunchConfigurationGetValueStatus = viewModelLaunchConfigurationGetValue.status;
                    // read viewModel.launchConfiguration.getValue().message
                    viewModelLaunchConfigurationGetValueMessage = viewModelLaunchConfigurationGetValue.message;
                }
        }
        // 0xa is handler (0x2) plus full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.loadingResource.setHandler(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingResource.setMessage(viewModelLaunchConfigurationGetValueMessage);
            this.loadingResource.setStatus(viewModelLaunchConfigurationGetValueStatus);
        }
        // Runs the included binding's pending work in this same pass, after its variables have
        // been set above.
        executeBindingsOn(loadingResource);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.launchConfiguration
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
