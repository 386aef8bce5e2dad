/*
 * Binds a station contact card to three values, a Station, a nullable SMS flag and an
 * AboutUsHandler. Each value's changes are recorded as bits in mDirtyFlags, and executeBindings
 * applies only the view updates those bits select. Each setter stores its value, sets its bit,
 * notifies its property id and requests a rebind; invalidateAll sets a separate bit that every
 * update branch accepts. The station drives drawable tint and theming of the text rows, the SMS
 * flag drives visibility of two views, and the handler is wrapped in five cached click adapters.
 * No observable fields are tracked, so views change only after a setter call or invalidateAll.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.ui.config.AboutUsHandler;

/**
 * Most views are fields inherited from the superclass, filled from the binding slots; only the two
 * private mboundView fields are declared here.
 */
public class ConfigStationContactLayoutBindingImpl extends ConfigStationContactLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views located only by
        // id; every view used here has a binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private OnClickListenerImpl mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for station, 0x2 for canContactBySMS, 0x4 for aboutUsHandler and 0x8 for full
     * invalidation. The starting -1 marks everything dirty until the constructor's invalidateAll
     * sets it to 0x8, which still passes every mask.
     */
    private long mDirtyFlags = -1L;

    public ConfigStationContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 view slots, indices 0 to 7, from root; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfigStationContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false. Slot 0 is the card root, and slots 1 and 4 to 7 are the named text views.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags that let mapBindings find these views are cleared, so no binding marker stays
        // on them.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.stationInfo.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.stationInfoTitle.setTag(null);
        this.stationPrivacyPolicy.setTag(null);
        this.stationTos.setTag(null);
        this.stationWebsite.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it requests touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes the masks 0x9, 0xa and 0xc, so the
                // next executeBindings updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the read-and-clear in executeBindings, so a bit set by another
        // thread is never missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 14 selects the station, 5 the SMS flag and 1 the handler. Any other id returns false
        // so the caller knows this layout has no such variable, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (5 == variableId) {
            setCanContactBySMS((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        // The value is stored before the bit is set, so a rebind that sees the bit reads the new
        // value.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCanContactBySMS(@Nullable java.lang.Boolean CanContactBySMS) {
        this.mCanContactBySMS = CanContactBySMS;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter called after this point sets a
            // fresh bit and triggers another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.Boolean canContactBySMS = mCanContactBySMS;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanContactBySMS = false;
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        // Defaults are tint 0 when the station is null and false for the SMS flag.
        int stationGetTintColor = 0;

        // 0x9 is the station bit 0x1 or'd with the invalidation bit 0x8. With only setStation
        // called, dirty is 0x1: 0x1 & 0x9 is nonzero, so tint is read, while 0x1 & 0xa and 0x1 &
        // 0xc are 0, so visibility and listeners stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationGetTintColor = station.getTintColor();
                }
        }
        // 0xa is 0x2 or'd with 0x8; safeUnbox turns a null Boolean into false, which hides the SMS
        // views.
        if ((dirtyFlags & 0xaL) != 0) {



                // read canContactBySMS.booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxCanContactBySMS = androidx.databinding.ViewDataBinding.safeUnbox(canContactBySMS);
        }
        android.view.View.OnClickListener aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 or'd with 0x8. With a null handler all five locals stay null, so the views
        // below get null listeners and lose any earlier ones.
        if ((dirtyFlags & 0xcL) != 0) {





                // setValue on each cached adapter returns the adapter itself because
                // aboutUsHandler is non-null here.
                if (aboutUsHandler != null) {
                    // read aboutUsHandler::onClickViewTOS
                    aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = ((mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener).setValue(aboutUsHandler);
                    // read aboutUsHandler::onClickViewPrivacyPolicy
                    aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = ((mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener).setValue(aboutUsHandler);
                    // read aboutUsHandler::onClickContactByPhone
                    aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = ((mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener).setValue(aboutUsHandler);
                    // read aboutUsHandler::onClickContactBySMS
                    aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = ((mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener).setValue(aboutUsHandler);
                    // read aboutUsHandler::onClickVisitWebsite
                    aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = ((mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener).setValue(aboutUsHandler);
                }
        }
        // Every row gets applyStationThemeSafe with the station even when it is null. stationInfo
        // and stationInfoTitle get the theme but no drawable tint.
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView2, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView2, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationInfo, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationInfoSetting, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationInfoTitle, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationPrivacyPolicy, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationPrivacyPolicy, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationTos, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationTos, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationWebsite, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.stationWebsite, station);
        }
        // mboundView2 maps to SMS, stationInfoSetting to phone, and the privacy, TOS and website
        // rows to their own handler methods. stationInfo and stationInfoTitle get no listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener);
            this.stationInfoSetting.setOnClickListener(aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener);
            this.stationPrivacyPolicy.setOnClickListener(aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener);
            this.stationTos.setOnClickListener(aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener);
            this.stationWebsite.setOnClickListener(aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener);
        }
        // One flag shows or hides mboundView2, the SMS row, and mboundView3 together.
        if ((dirtyFlags & 0xaL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxCanContactBySMS);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxCanContactBySMS);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AboutUsHandler value;
        public OnClickListenerImpl setValue(AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            this.value.onClickViewTOS(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickViewPrivacyPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AboutUsHandler value;
        public OnClickListenerImpl1 setValue(AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewPrivacyPolicy(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickContactByPhone; it is attached to stationInfoSetting.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AboutUsHandler value;
        public OnClickListenerImpl2 setValue(AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactByPhone(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickContactBySMS; it is attached to mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AboutUsHandler value;
        public OnClickListenerImpl3 setValue(AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactBySMS(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickVisitWebsite; it is attached to stationWebsite.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AboutUsHandler value;
        public OnClickListenerImpl4 setValue(AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVisitWebsite(arg0);
        }
    }
}
