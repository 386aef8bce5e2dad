/*
 * Drives the chat bar from a ChatBarViewModel, a ChatBarHandler and the text typed into the input,
 * recording each change as a bit in mDirtyFlags. Setters, LiveData changes routed through
 * onFieldChange and the text watcher each set their bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose masks those bits hit.
 * The account, attachment and station LiveData are re-read and re-registered in slots 0, 2 and 1
 * whenever their own bit or the view model bit is set, and handler methods reach the views through
 * small reusable listener objects.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class ChatBarLayoutBindingImpl extends ChatBarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view field is located by its id, which places it at index 11, the slot passed below
        // as the view argument.
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ChatBarLayoutBindingImpl.OnClickListenerImpl mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener;
    /**
     * These stubs are created on first need in executeBindings and then reused, with setValue
     * swapping in the current handler.
     */
    private ChatBarLayoutBindingImpl.OnClickListenerImpl1 mHandlerOnClickSendAndroidViewViewOnClickListener;
    private ChatBarLayoutBindingImpl.OnClickListenerImpl2 mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener;
    private ChatBarLayoutBindingImpl.OnTextChangedImpl mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text changed: rebind what depends on the input text
            synchronized(ChatBarLayoutBindingImpl.this) {
                // Bit 0x20 only re-evaluates the send button: flags 0x20 pass the 0x60 test and no
                // other mask in executeBindings.
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root LinearLayout, 1 to 10 the views cast below, and 11 the view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields match the three LiveData slots that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views; view, found by id, is left as it
        // is.
        this.addAttachmentButton.setTag(null);
        this.button.setTag(null);
        this.chatInputContainer.setTag(null);
        this.chatbarAttachmentLayout.setTag(null);
        this.imageButton2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEdit.setTag(null);
        this.textInputLayout.setTag(null);
        this.textView8.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        // The full bit lets the first pass set every view, including the one-time clip-to-outline
        // on imageView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings and so alone redoes all view updates.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false and leaves both inputs unchanged.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.chat.ChatBarHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.chat.ChatBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.chat.ChatBarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 only rebuilds the four listeners: flags 0x8 pass the 0x48 test and no other
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.chat.ChatBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in masks 0x51, 0x52 and 0x54, so a new view model re-reads and
            // re-registers all three LiveData, replacing the observers on the old model's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 account, 1 attachment, 2
        // station; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachment((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelAccount, int fieldId) {
        // Only fieldId 0 counts as a value change; it sets 0x1 and returns true so the base class
        // schedules a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> ViewModelAttachment, int fieldId) {
        // Same pattern for the attachment, setting 0x2, which reaches views through the 0x52 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Same pattern for the station, setting 0x4, which reaches views through the 0x54 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the bits under the lock means changes that arrive while views are
            // updated set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null, so a missing view model leaves the tint at 0, the hint
        // account null and the attachment treated as absent.
        android.view.View.OnClickListener handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = null;
        int viewModelStationValueGetTintColor = 0;
        boolean viewModelAttachmentNull = false;
        ChatBarLayoutBindingImpl.OnTextChangedImpl handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener handlerOnClickSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickAddAttachmentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelAccount = null;
        com.melvolin.commotion.model.Attachment.Type viewModelAttachmentType = null;
        com.melvolin.commotion.model.user.Account viewModelAccountValue = null;
        boolean viewModelAttachmentValueNotNull = false;
        boolean textInputEditTextNotEmpty = false;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.chat.ChatBarHandler handler = mHandler;
        android.text.Editable textInputEditGetText = null;
        boolean textInputEditTextIsEmpty = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> viewModelAttachment = null;
        boolean viewModelAttachmentNullBooleanTrueBooleanFalse = false;
        boolean viewModelAttachmentValueNotNullBooleanTrueBooleanFalse = false;
        com.melvolin.commotion.model.Attachment viewModelAttachmentValue = null;
        com.melvolin.commotion.ui.chat.ChatBarViewModel viewModel = mViewModel;

        // Mask 0x48 is the handler bit plus the full bit; with a null handler every listener local
        // stays null, so the views are given null listeners.
        if ((dirtyFlags & 0x48L) != 0) {



                // Each stub is built once and kept in its field, so later rebinds only change the
                // handler it forwards to.
                if (handler != null) {
                    // read handler::onTextChanged
                    handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                    // read handler::onClickRemoveAttachment
                    handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = (((mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSend
                    handlerOnClickSendAndroidViewViewOnClickListener = (((mHandlerOnClickSendAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickSendAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickAddAttachment
                    handlerOnClickAddAttachmentAndroidViewViewOnClickListener = (((mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x60 is a text edit or a full rebind. The text is read from the view itself. Send is
        // enabled for text that is not empty once trimmed, so "  " leaves it disabled.
        if ((dirtyFlags & 0x60L) != 0) {
            // read textInputEdit.getText()
            textInputEditGetText = this.textInputEdit.getText();


            // read TextUtils.isEmpty(textInputEdit.getText())
            textInputEditTextIsEmpty = android.text.TextUtils.isEmpty(textInputEditGetText.toString().trim());
            // read !TextUtils.isEmpty(textInputEdit.getText())
            textInputEditTextNotEmpty = !textInputEditTextIsEmpty;
        }
        // Mask 0x57 gathers every bit that feeds a view-model read (0x1, 0x2, 0x4, 0x10, 0x40), so
        // the three inner tests are skipped together when none is set.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Registering null when there is no view model drops any observer left on a
                    // previous model's account LiveData.
                    updateLiveDataRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Slot 2 follows the station; as with the account, registering null drops the
                    // old observer.
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // A null station value leaves the tint at 0 and passes a null station on to
                    // applyStationThemeSafe.
                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationValueGetTintColor = viewModelStationValue.getTintColor();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachment
                        viewModelAttachment = viewModel.attachment;
                    }
                    // Slot 1 follows the attachment; both booleans below come from one value read,
                    // so one is true exactly when the other is false.
                    updateLiveDataRegistration(1, viewModelAttachment);


                    if (viewModelAttachment != null) {
                        // read viewModel.attachment.getValue()
                        viewModelAttachmentValue = viewModelAttachment.getValue();
                    }


                    // read viewModel.attachment.getValue() == null
                    viewModelAttachmentNull = (viewModelAttachmentValue) == (null);
                    // read viewModel.attachment.getValue() != null
                    viewModelAttachmentValueNotNull = (viewModelAttachmentValue) != (null);



                    // A null attachment gives a null type, which attachmentTypeToString receives
                    // as it is.
                    if (viewModelAttachmentValue != null) {
                        // read viewModel.attachment.getValue().type
                        viewModelAttachmentType = viewModelAttachmentValue.type;
                    }

                    // read viewModel.attachment.getValue() == null ? true : false
                    viewModelAttachmentNullBooleanTrueBooleanFalse = ((viewModelAttachmentNull) ? (true) : (false))
                    ;
                    // read viewModel.attachment.getValue() != null ? true : false
                    viewModelAttachmentValueNotNullBooleanTrueBooleanFalse = ((viewModelAttachmentValueNotNull) ? (true) : (false));
            }
        }
        // The add button is enabled only while no attachment is present, and the attachment area
        // gets true only while one is.
        if ((dirtyFlags & 0x52L) != 0) {

            this.addAttachmentButton.setEnabled(viewModelAttachmentNullBooleanTrueBooleanFalse);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.chatbarAttachmentLayout, viewModelAttachmentValueNotNullBooleanTrueBooleanFalse);
            com.melvolin.commotion.ui.shared.BindingAdapters.displayAttachment(this.imageView3, viewModelAttachmentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, com.melvolin.commotion.ui.shared.BindingAdapters.attachmentTypeToString(viewModelAttachmentType));
        }
        // Uses the flag computed from the trimmed text; for example " hi " trims to "hi", which
        // enables send.
        if ((dirtyFlags & 0x60L) != 0) {

            this.button.setEnabled(textInputEditTextNotEmpty);
        }
        // Add and send use setThrottledOnClickListener while remove uses a plain listener;
        // textInputEditandroidTextAttrChanged is passed even when the handler is null, so edits
        // keep raising bit 0x20 after any full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.addAttachmentButton, handlerOnClickAddAttachmentAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.button, handlerOnClickSendAndroidViewViewOnClickListener);
            this.imageButton2.setOnClickListener(handlerOnClickRemoveAttachmentAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditandroidTextAttrChanged);
        }
        // Runs only on a full rebind, because no input feeds this value.
        if ((dirtyFlags & 0x40L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView3, true);
        }
        // Runs on a station, view model or full change; one tint value colours three icons and the
        // background of view4.
        if ((dirtyFlags & 0x54L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.addAttachmentButton, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.button, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.chatInputContainer, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.imageButton2, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.textInputLayout, viewModelStationValue);
            // A tint of 0 becomes a fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStationValueGetTintColor));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs on an account, view model or full change; a null account is passed on as it is.
            com.melvolin.commotion.ui.chat.ChatBarBindingAdapters.bindAccountToTextEditHint(this.textInputEdit, viewModelAccountValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        /**
         * Returning null for a null handler lets executeBindings use the result directly as "no
         * listener".
         */
        public OnTextChangedImpl setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onTextChanged(s, start, before, count);
        }
    }
    /**
     * Installed on imageButton2; forwards each click to onClickRemoveAttachment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRemoveAttachment(arg0); 
        }
    }
    /**
     * Installed on addAttachmentButton through the throttled setter; forwards to
     * onClickAddAttachment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddAttachment(arg0); 
        }
    }
    /**
     * Installed on button, the send control, through the throttled setter; forwards to
     * onClickSend.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.attachment
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): textInputEdit text
        flag 6 (0x40L): null
    flag mapping end*/
}
