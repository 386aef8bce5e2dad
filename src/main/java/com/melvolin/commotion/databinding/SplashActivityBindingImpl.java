/*
 * Binds the splash layout's root RelativeLayout and ImageView to a SplashViewModel, and loads the
 * image from the view model's splashScreen LiveData. Setting the view model, or a new value posted
 * to that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, moves the LiveData observer to the current instance
 * and passes the current value to BindingAdapters.loadImage. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    /**
     * Both statics are null because the layout has no included layouts and no views that are
     * looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array, with the root at bindings[0] and the image
        // at bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the splashScreen LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker tag that the layout carried until the view was
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and nothing is lost by this:
                // executeBindings tests the mask 0x7, so 0x4 alone already triggers every read and
                // update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: viewModel
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.splash.SplashViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 18 is the viewModel id also checked in setVariable, so property-change listeners on this
        // binding hear of the new view model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other slot falls through to false, and no rebind is
                // requested.
                return onChangeViewModelSplashScreen((androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashScreen(androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> ViewModelSplashScreen, int fieldId) {
        // fieldId 0 is the notification for the LiveData as a whole; flag 0x1 then makes the next
        // pass reread its value.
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
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melvolin.commotion.ui.splash.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> viewModelSplashScreen = null;
        com.melvolin.commotion.model.SplashScreen viewModelSplashScreenGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.splashScreen
                    viewModelSplashScreen = viewModel.splashScreen;
                }
                // Registers the observer on the current LiveData for slot 0, or drops it when the
                // view model or its field is null, so that later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSplashScreen);


                if (viewModelSplashScreen != null) {
                    // read viewModel.splashScreen.getValue()
                    viewModelSplashScreenGetValue = viewModelSplashScreen.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage receives null when there is no view model, no LiveData or no value yet;
            // this block tests the same 0x7 mask as the read above, so every read is followed by a
            // reload.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.mboundView1, viewModelSplashScreenGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
