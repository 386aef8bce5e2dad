/*
 * Binds a rating dialog: a constraint-layout root, continue and cancel buttons, a reminder
 * checkbox and two plain text views. A RateDialogHandlers supplies the click actions for the two
 * buttons. The view model's station LiveData supplies the tint color and theme. The dirty bits are
 * station value 0x1, handler 0x2, view model 0x4, and 0x8 for a full refresh. During a pass the
 * station LiveData is registered as local field 0, so later value changes return through
 * onFieldChange, set bit 0x1 and trigger another pass.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class RateDialogBindingImpl extends RateDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two text views have ids but no bound expressions. This map gives them slots 4 and 5
        // so mapBindings still collects them for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_title_text_view, 4);
        sViewsWithIds.put(R.id.rating_rationale_text_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickRateAndroidViewViewOnClickListener;
    /**
     * Each button's listener holder is created on first need and reused afterwards. Later passes
     * only swap the handler inside it.
     */
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public RateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the checkbox, 2 and 3 the buttons, and 4 and 5 the id-only
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable local field, index 0, which holds the view model's
        // station LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        // The root has no field in the superclass, so this class keeps it to theme it later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies both masks 0xa and 0xd, so a full refresh rebinds the
                // listeners and the station styling.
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
        // Variable ids 7 and 18 select handler and view model. Any other id returns false.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.rating.RateDialogHandlers) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.rating.RateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.rating.RateDialogHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.rating.RateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model makes the next pass reread its
            // station LiveData and move the observation onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered station LiveData, the only observed field. Other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only fieldId 0 marks the station bit. Returning true makes the base class request a
        // rebind, while other ids cause no work.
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
            // The flags are copied and cleared under the lock, so concurrent setters or LiveData
            // updates mark bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.rating.RateDialogHandlers handler = mHandler;
        int viewModelStationTintColor = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.rating.RateDialogViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        android.view.View.OnClickListener handlerOnClickRateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;

        // 0xa means the handler changed or a full refresh is pending. With a null handler both
        // listener locals stay null, and the buttons' listeners are cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

            if (handler != null) {
                // read (handler)::onClickRate
                handlerOnClickRateAndroidViewViewOnClickListener = (((mHandlerOnClickRateAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRateAndroidViewViewOnClickListener).setValue(handler));
                // read (handler)::onClickCancel
                handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // 0xd covers a station value change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Runs even when viewModelStation is null. Registering null at index 0 drops any
                // earlier observation, while a non-null LiveData becomes the observed field.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                // The tint stays 0 when there is no view model, no LiveData or no current station.
                // For example, with no view model the cancel text color and both tint lists are
                // built from 0.
                if (viewModelStationGetValue != null) {
                    // read viewModelStation.getValue().tintColor
                    viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.continueButton.setOnClickListener(handlerOnClickRateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.cancelButton.setTextColor(viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationGetValue);
            // Tint lists are applied only on API 21 and above. On older devices only the cancel
            // text color and the root theme change.
            if (getBuildSdkInt() >= 21) {
                this.continueButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
                this.reminderCheckBox.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
            }
        }
    }
    /**
     * Forwards clicks to onClickRate. setValue returns null for a null handler, so a button never
     * gets a holder whose value is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRate(arg0); 
        }
    }
    /**
     * Same arrangement as OnClickListenerImpl, but clicks go to onClickCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.rating.RateDialogHandlers value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.rating.RateDialogHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
}
