/*
 * Connects the EULA screen's views to an EulaViewModel. The EULA text view shows the data of the
 * commotionEula resource, and the accept button's enabled state follows userConfirmation. Checkbox
 * and button events go back to the view model. setViewModel, invalidateAll and the two LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later reads those
 * bits and refreshes just the affected views. Bit 0x1 marks an EULA change, 0x2 a confirmation
 * change, 0x4 a new view model and 0x8 a full refresh.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class EulaFragmentLayoutBindingImpl extends EulaFragmentLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener, com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The scroll view has no binding tag, so it is found by id and placed in slot 4 of the
        // bindings array, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * These carry source ids 2 and 1 and route back into the two _internalCallback methods below;
     * they are built once here and attached during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;

    // dirty flag
    private long mDirtyFlags = -1L;

    public EulaFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 5-slot array (indexes 0 to 4), using binding
        // tags or the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EulaFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching local ids 0 (commotionEula) and 1
        // (userConfirmation) used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // Tags used to locate views are cleared once the views are mapped; setRootTag then ties
        // this binding to the root view.
        this.acceptButton.setTag(null);
        this.confirmationCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after both callbacks exist, because the first pass attaches them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone is part of both the 0xd and 0xe
                // masks and still forces every view to refresh.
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
        // Only id 18 is accepted, the same id announced by setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.eula.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.melvolin.commotion.ui.eula.EulaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass re-registers both LiveData observers
            // against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the commotionEula LiveData and 1 is userConfirmation; any other
                // id returns false.
                return onChangeViewModelCommotionEula((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserConfirmation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommotionEula(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> ViewModelCommotionEula, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true reports that the
        // binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserConfirmation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserConfirmation, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that lands during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommotionEulaGetValueData = null;
        java.lang.Boolean viewModelUserConfirmationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> viewModelCommotionEula = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserConfirmationGetValue = false;
        com.melvolin.commotion.model.Resource<java.lang.String> viewModelCommotionEulaGetValue = null;
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserConfirmation = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: the EULA text is recomputed on an EULA change, a new view model
            // or a full refresh, but not when only the confirmation (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commotionEula
                        viewModelCommotionEula = viewModel.commotionEula;
                    }
                    // Re-registers observer slot 0 on the current LiveData, so after a view model
                    // swap the old LiveData is released; with no view model the text ends up null.
                    updateLiveDataRegistration(0, viewModelCommotionEula);


                    if (viewModelCommotionEula != null) {
                        // read viewModel.commotionEula.getValue()
                        viewModelCommotionEulaGetValue = viewModelCommotionEula.getValue();
                    }


                    if (viewModelCommotionEulaGetValue != null) {
                        // read viewModel.commotionEula.getValue().data
                        viewModelCommotionEulaGetValueData = viewModelCommotionEulaGetValue.data;
                    }
            }
            // 0xe = 0x2|0x4|0x8; a userConfirmation change sets only 0x2, which skips the EULA
            // block and re-reads only the confirmation.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userConfirmation
                        viewModelUserConfirmation = viewModel.getUserConfirmation();
                    }
                    // Observer slot 1 follows the current userConfirmation LiveData the same way
                    // slot 0 follows the EULA.
                    updateLiveDataRegistration(1, viewModelUserConfirmation);


                    if (viewModelUserConfirmation != null) {
                        // read viewModel.userConfirmation.getValue()
                        viewModelUserConfirmationGetValue = viewModelUserConfirmation.getValue();
                    }


                    // read safeUnbox(viewModel.userConfirmation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserConfirmationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserConfirmationGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // confirmation holds true.
            this.acceptButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUserConfirmationGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners depend on no data, so they are attached only on a full refresh (0x8), such
            // as the first pass after construction.
            this.acceptButton.setOnClickListener(mCallback21);
            // The null InverseBindingListener means the checkbox only reports changes; nothing
            // here writes a checked state back into it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmationCheckbox, mCallback20, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommotionEulaGetValueData);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, since the accept button is the only click source; a click with
        // no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.acceptCommotionEula();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the new checked state; the accept button changes only when the
            // userConfirmation LiveData later reports a change.
            viewModel.setUserConfirmation(callbackArg_1);
        }
    }
}
