/*
 * Binds the preferences card to a ConfigViewModel and a ConfigPrefsHandler. The station LiveData
 * tints and themes the checkbox, the notifications text, the title and the card; the auto-play
 * LiveData sets the checkbox state. The handler supplies the click listener on the notifications
 * text and receives checkbox changes through mCallback1. Setters and LiveData observers OR bits
 * into mDirtyFlags under a lock. executeBindings takes a snapshot of the bits, re-registers
 * observers on the LiveData it reads (slot 0 station, slot 1 auto-play), and applies only the
 * groups whose bits are set.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigPreferencesLayoutBindingImpl extends ConfigPreferencesLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views are reached through the bindings slots, so no include or id-only table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private OnClickListenerImpl mManageSubscriptionsClickListener;

    public ConfigPreferencesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigPreferencesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: station in slot 0 and isAutoPlayEnabled in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.autoplayAudioSetting.setTag(null);
        this.notificationsSetting.setTag(null);
        this.preferencesSettingTitle.setTag(null);
        this.preferencesSettingsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        // mCallback1 exists before this call, so the first pass, with bit 0x10 set, can install it
        // on the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit, and every mask in executeBindings (0x1b,
                // 0x19, 0x1a, 0x14, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 7 for the handler
        // and 18 for the view model.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 drives only the 0x14 group, which re-wraps the click listener. The checkbox
            // callback reads mHandler when the event fires, so it needs no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes both LiveData fields be
            // read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true signals
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only fieldId 0 sets the station bit; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoPlayEnabled, int fieldId) {
        // Same rule for slot 1: only fieldId 0 sets the auto-play bit.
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
        // The fields are copied into locals once, so the whole pass works on one consistent
        // handler and view model.
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoPlayEnabled = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        OnClickListenerImpl handlerOnClickManageSubscriptionsAndroidViewViewOnClickListenerImpl = null;
        java.lang.Boolean viewModelIsAutoPlayEnabledGetValue = null;
        int viewModelStationValueGetTintColor = 0;

        // 0x1b is station (0x1), auto-play (0x2), view model (0x8) and everything (0x10), so
        // either LiveData group may need reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is station, view model and everything; a change in auto-play alone (0x2) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // This runs even when viewModelStation is null, so slot 0 always follows what
                    // the current view model holds.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // With no station, the tint stays 0 and the adapters below receive 0 and a
                    // null station.
                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationValueGetTintColor = viewModelStationValue.getTintColor();
                    }
            }
            // 0x1a is auto-play, view model and everything.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAutoPlayEnabled
                        viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsAutoPlayEnabled);


                    // A null LiveData or a null value leaves the Boolean null, which the safeUnbox
                    // below turns into false.
                    if (viewModelIsAutoPlayEnabled != null) {
                        // read viewModel.isAutoPlayEnabled.getValue()
                        viewModelIsAutoPlayEnabledGetValue = viewModelIsAutoPlayEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isAutoPlayEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoPlayEnabledGetValue);
            }
        }
        // 0x14 is handler and everything. With a null handler the listener stays null and the
        // notifications text loses its click listener.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // read handler::onClickManageSubscriptions
                    handlerOnClickManageSubscriptionsAndroidViewViewOnClickListenerImpl = (((mManageSubscriptionsClickListener == null) ? (mManageSubscriptionsClickListener = new OnClickListenerImpl()) : mManageSubscriptionsClickListener).setValue(handler));
                }
        }
        // Uses the same mask as the read block above, so the tint and theme always come from the
        // values just read.
        if ((dirtyFlags & 0x19L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.setButtonTint(this.autoplayAudioSetting, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.autoplayAudioSetting, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.notificationsSetting, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.notificationsSetting, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.preferencesSettingTitle, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.preferencesSettingsView, viewModelStationValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoplayAudioSetting, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue);
        }
        // The checkbox listener is set only on a full rebind. Passing a null
        // InverseBindingListener means toggling the checkbox does not write back to the LiveData;
        // only the handler hears it.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoplayAudioSetting, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.notificationsSetting.setOnClickListener(handlerOnClickManageSubscriptionsAndroidViewViewOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced on each rebind.
         */
        private com.melvolin.commotion.ui.config.ConfigPrefsHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.ConfigPrefsHandler value) {
            this.value = value;
            // Returns null for a null handler so the view gets no listener rather than one that
            // would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue was given a non-null handler, so value is set here.
            value.onClickManageSubscriptions(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;



        // The handler is read once into a local. If it is null, the change is dropped while the
        // checkbox keeps its new state.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // sourceId is not checked because mCallback1 is the only callback; the view and its
            // new checked state are passed on as they are.
            handler.onCheckAutoPlayAudio(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1L viewModel.station, 0x2L viewModel.isAutoPlayEnabled,
       0x4L handler, 0x8L viewModel, 0x10L rebind everything */
}
