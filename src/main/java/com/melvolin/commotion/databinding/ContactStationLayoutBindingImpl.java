/*
 * Binds the contact-station dialog layout to a Handler and a ContactStationViewModel. It observes
 * the view model's hasSmsContactInfo and station LiveData, so their changes cause rebinds without
 * a setter call. Setters and LiveData callbacks record dirty bits; executeBindings takes a
 * snapshot, re-registers the observers, reads current values and updates tint, theme and SMS-row
 * visibility. Clicks go through two callbacks built once in the constructor into
 * _internalCallbackOnClick, which reads the handler and view model at click time and passes the
 * current station to the handler's SMS or phone method.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the two OnClickListener callbacks can route clicks here by
 * source id.
 */
public class ContactStationLayoutBindingImpl extends ContactStationLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The dialog title has no binding expression, so it is found by its id and stored in slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_station_dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback17 carries source id 1 and goes on the SMS item; mCallback18 carries id 2 and goes
     * on the phone item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bits are 0x1 when the hasSmsContactInfo value changes, 0x2 when the station value changes,
     * 0x4 for the handler, 0x8 for the view model and 0x10 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ContactStationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactStationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, slots 0 and 1 used by updateLiveDataRegistration
        // and onFieldChange. Slot 3 is the title, 2 the phone item, 1 the SMS item and 0 the root.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contactStationPhoneItem.setTag(null);
        this.contactStationSmsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the masks 0x10, 0x19, 0x1a and 0x1b, so the first pass
                // registers both LiveData observers and attaches both listeners.
                mDirtyFlags = 0x10L;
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
        // Id 7 selects the handler and 18 the view model; any other id returns false.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so setHandler changes no view. The
            // new handler is used on the next click because the callback reads mHandler then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is hasSmsContactInfo and 1 is station, the same slots passed to
        // updateLiveDataRegistration. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSmsContactInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSmsContactInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSmsContactInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id sets no bit and returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler handler = mHandler;
        com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel viewModel = mViewModel;
        boolean viewModelHasSmsContactInfoValue = false;
        int viewModelStationValueGetTintColor = 0;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSmsContactInfo = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, so every change except a handler-only one reads
        // view model state.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10. A new view model sets 0x8, so both branches run and the
            // observers move to its LiveData. With a null view model, null is registered, which
            // removes the observer in slot 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSmsContactInfo
                        viewModelHasSmsContactInfo = viewModel.getHasSmsContactInfo();
                    }
                    updateLiveDataRegistration(0, viewModelHasSmsContactInfo);


                    // A null LiveData or a null value leaves the flag false, which is passed to
                    // isVisible below.
                    if (viewModelHasSmsContactInfo != null) {
                        // read viewModel.hasSmsContactInfo.getValue()
                        viewModelHasSmsContactInfoValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSmsContactInfo.getValue());
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10. station is read as a field of the view model, not through
            // a getter.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // Tint stays 0 when the LiveData or its value is null.
                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationValueGetTintColor = viewModelStationValue.getTintColor();
                    }
            }
        }
        // Only full invalidation attaches listeners. They never need replacing because the
        // callbacks look up handler and view model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contactStationPhoneItem.setOnClickListener(mCallback18);
            this.contactStationSmsItem.setOnClickListener(mCallback17);
        }
        // The root gets the station theme, and both items get the tint, even when the station
        // value is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.contactStationPhoneItem, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.contactStationSmsItem, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationValue);
        }
        // Only the SMS item's visibility is bound; the phone item's visibility is not set here.
        if ((dirtyFlags & 0x19L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.contactStationSmsItem, viewModelHasSmsContactInfoValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel
        com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel viewModel = mViewModel;
        // handler
        com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler handler = mHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.station.getValue()
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        // viewModel.station
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        // handler != null && viewModel != null
        boolean andJavaLangObjectNullViewModelJavaLangObjectNull = false;



        // Source id 1 comes from the SMS item and 2 from the phone item; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler.clickContactStationSMS(viewModel.station.getValue())
                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelStation = null;
                viewModelStationValue = null;


                // The handler is called only when the handler, the view model and its station
                // LiveData are all non-null. The station value itself may be null and is passed as
                // is.
                andJavaLangObjectNullViewModelJavaLangObjectNull = (handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (andJavaLangObjectNullViewModelJavaLangObjectNull) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();


                        // Receives the clicked view and the station value current at click time.
                        handler.clickContactStationSMS(callbackArg_0, viewModelStationValue);
                    }
                }
                break;
            }
            case 2: {
                // handler.clickContactStationPhone(viewModel.station.getValue())
                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelStation = null;
                viewModelStationValue = null;


                andJavaLangObjectNullViewModelJavaLangObjectNull = (handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
                if (andJavaLangObjectNullViewModelJavaLangObjectNull) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();


                        // Same checks as case 1, with the clicked view and current station passed
                        // to the phone handler.
                        handler.clickContactStationPhone(callbackArg_0, viewModelStationValue);
                    }
                }
                break;
            }
        }
    }
}
