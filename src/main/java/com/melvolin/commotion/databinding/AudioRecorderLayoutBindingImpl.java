/*
 * Binds the audio recorder layout's four buttons to a click handler and to three Boolean LiveData
 * values of a view model, setting button texts and enabled states. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits, reads only the values they cover, and writes the results to
 * the views. Bits 0x1–0x8 stand for the four observed LiveData slots, 0x10 for the handler, 0x20
 * for the view model and 0x40 for a full refresh. Higher bits are set within a single pass to
 * record which side of a conditional was taken.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

public class AudioRecorderLayoutBindingImpl extends AudioRecorderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title label is the only view located by id, into slot 5; mapBindings finds the other
        // views through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_label_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickPreviewAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one reusable wrapper per button. It is created on the first bind
     * with a non-null handler and is pointed at later handlers through setValue instead of being
     * recreated.
     */
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickSaveAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AudioRecorderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: slot 0 is the root LinearLayoutCompat, slots 1 to 4 are the
        // buttons and slot 5 is the title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioRecorderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the LiveData observation slots 0 to 3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The views have been captured, so the tags mapBindings used to find them are cleared.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.recordButton.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding as the root view's tag, which lets the binding be looked up again
        // from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their initial texts, states and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask that executeBindings tests against its
                // inputs contains 0x40, so this single bit forces every value to be re-read and
                // every view to be written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 routes to the handler and id 18 to the view model. Any other id changes
        // nothing and returns false.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.shared.AudioRecorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler Handler) {
        // Setting the handler, even to null, marks 0x10. The next pass then rebuilds all four
        // click listeners, or clears them when the handler is null.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers that variable 7 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderViewModel ViewModel) {
        // 0x20 appears in every value mask. Traced with a null view model: all LiveData slots are
        // registered with null and every value unboxes to false. The record button then shows the
        // record text and is enabled, the preview button shows the preview text and is disabled,
        // and the save button is disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. A true result
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDidRecordAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecording1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports a change; any other id returns false. Bit 0x1 feeds
     * the record text, the didRecordAudio re-read and the preview button's enabled state.
     */
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reaches both the preview and save enabled states through masks 0x63 and 0x6a.
     */
    private boolean onChangeViewModelDidRecordAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDidRecordAudio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x64: the preview text and the record button's enabled state.
     */
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 watches isRecording for the save button. Its bit 0x8 reaches that button through
     * masks 0x6b and 0x6a, not the preview button's mask 0x63.
     */
    private boolean onChangeViewModelIsRecording1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive while the views are
        // being updated then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler handler = mHandler;
        com.melvolin.commotion.ui.shared.AudioRecorderViewModel viewModel = mViewModel;
        android.view.View.OnClickListener handlerOnClickPreviewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickRecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecording = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        boolean viewModelIsRecordingValue = false;
        java.lang.String viewModelIsRecordingRecordButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDidRecordAudio = null;
        boolean viewModelDidRecordAudioValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingValue = false;
        java.lang.String viewModelIsPlayingPreviewButtonText = null;
        boolean viewModelIsPlayingBooleanFalse = false;
        boolean viewModelIsRecordingBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecording1 = null;
        boolean viewModelIsRecordingBooleanFalse1 = false;
        boolean viewModelDidRecordAudioViewModelIsRecordingBooleanFalseBooleanFalse = false;
        boolean viewModelDidRecordAudioViewModelIsRecordingBooleanFalse1BooleanFalse = false;

        // Listeners are rebuilt only on a handler change or a full refresh. With a null handler
        // all four remain null, so the views are given null listeners.
        if ((dirtyFlags & 0x50L) != 0) {

                if (handler != null) {
                    // read handler::onClickPreview
                    handlerOnClickPreviewAndroidViewViewOnClickListener = (((mHandlerOnClickPreviewAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickPreviewAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickCancel
                    handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickRecord
                    handlerOnClickRecordAndroidViewViewOnClickListener = (((mHandlerOnClickRecordAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickRecordAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickSave
                    handlerOnClickSaveAndroidViewViewOnClickListener = (((mHandlerOnClickSaveAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickSaveAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        // 0x6f covers every LiveData, view-model and refresh bit, so a handler-only change (0x10)
        // skips all view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    // Registering, even with null, replaces slot 0's observer, so a replaced or
                    // cleared view model stops sending updates to this binding.
                    updateLiveDataRegistration(0, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                    }
                    // safeUnbox turns a null or unset value into false.
                    viewModelIsRecordingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    // Bits 0x4000 and 0x2000 mark the true and false side for the rest of this
                    // pass. For example, isRecording true selects the stop text for the record
                    // button.
                    if(viewModelIsRecordingValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isRecording.getValue() ? @string/recorder_stop_button : @string/recorder_record_button
                    viewModelIsRecordingRecordButtonText = ((viewModelIsRecordingValue) ? (recordButton.getResources().getString(R.string.recorder_stop_button)) : (recordButton.getResources().getString(R.string.recorder_record_button)));
            }


            // didRecordAudio is re-read whenever the preview state (0x63) or the save state (0x6a)
            // may change, which covers both isRecording slots as well.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.didRecordAudio
                        viewModelDidRecordAudio = viewModel.didRecordAudio();
                    }
                    updateLiveDataRegistration(1, viewModelDidRecordAudio);


                    // read viewModel.didRecordAudio.getValue()
                    viewModelDidRecordAudioValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDidRecordAudio != null ? viewModelDidRecordAudio.getValue() : null);
                // A true value sets 0x400, which asks for an isRecording read for the preview
                // button. A false value leaves the preview result at false without that read.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelDidRecordAudioValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The same choice for the save button: a true value sets 0x1000, so isRecording is
                // read through slot 3.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelDidRecordAudioValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            // isPlaying drives two outputs: the preview text switches to the stop text while
            // playing, and the record button's enabled input is false while playing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(2, viewModelIsPlaying);


                    // read viewModel.isPlaying.getValue()
                    viewModelIsPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);

                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsPlayingValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.isPlaying.getValue() ? @string/recorder_stop_button : @string/recorder_preview_button
                    viewModelIsPlayingPreviewButtonText = ((viewModelIsPlayingValue) ? (previewButton.getResources().getString(R.string.recorder_stop_button)) : (previewButton.getResources().getString(R.string.recorder_preview_button)));
                    // read !(viewModel.isPlaying.getValue())
                    viewModelIsPlayingBooleanFalse = !viewModelIsPlayingValue;
            }
        }

        // Entered only when didRecordAudio is true for the preview button. isRecording is read
        // here even if the 0x61 block was skipped, for example when only 0x2 changed.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateLiveDataRegistration(0, viewModelIsRecording);


                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.getValue()
                    viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                }
                viewModelIsRecordingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsRecordingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !(viewModel.isRecording.getValue())
                viewModelIsRecordingBooleanFalse = !viewModelIsRecordingValue;
        }

        // Save-button counterpart. It reads isRecording through slot 3 and stores the negation for
        // the ternary below.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording1 = viewModel.isRecording();
                }
                updateLiveDataRegistration(3, viewModelIsRecording1);


                // read !(viewModel.isRecording.getValue())
                viewModelIsRecordingBooleanFalse1 = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecording1 != null ? viewModelIsRecording1.getValue() : null));
        }

        // Worked example: didRecordAudio true and isRecording false give true; didRecordAudio
        // false gives false whatever isRecording holds.
        if ((dirtyFlags & 0x63L) != 0) {

                // read viewModel.didRecordAudio.getValue() ? !(viewModel.isRecording.getValue()) : false
                viewModelDidRecordAudioViewModelIsRecordingBooleanFalseBooleanFalse = ((viewModelDidRecordAudioValue) ? (viewModelIsRecordingBooleanFalse) : (false));
        }
        // The same rule for the save button, using the value read through slot 3.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.didRecordAudio.getValue() ? !(viewModel.isRecording.getValue()) : false
                viewModelDidRecordAudioViewModelIsRecordingBooleanFalse1BooleanFalse = ((viewModelDidRecordAudioValue) ? (viewModelIsRecordingBooleanFalse1) : (false));
        }

        // The cancel button gets its listener directly, while preview, record and save go through
        // BindingAdapters.setThrottledOnClickListener.
        if ((dirtyFlags & 0x50L) != 0) {

            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.previewButton, handlerOnClickPreviewAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.recordButton, handlerOnClickRecordAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.saveButton, handlerOnClickSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewButton, viewModelIsPlayingPreviewButtonText);
            // The record button's enabled input is the negation of isPlaying.
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.recordButton, viewModelIsPlayingBooleanFalse);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The preview button's enabled input is true only when audio was recorded and
            // recording is not in progress.
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.previewButton, viewModelDidRecordAudioViewModelIsRecordingBooleanFalseBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordButton, viewModelIsRecordingRecordButtonText);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The save button's enabled input follows the same rule as the preview button.
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.saveButton, viewModelDidRecordAudioViewModelIsRecordingBooleanFalse1BooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        /**
         * Returns null for a null handler, so the caller's listener variable is null and the view
         * gets no listener. The wrapper keeps the assigned reference either way.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click, with its view, is forwarded to the handler's onClickPreview. A wrapper is
            // only handed to a view after setValue received a non-null handler.
            this.value.onClickPreview(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onClickCancel under the same null rule as the
            // preview wrapper.
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onClickRecord.
            this.value.onClickRecord(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value;
        public OnClickListenerImpl3 setValue(com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onClickSave.
            this.value.onClickSave(arg0); 
        }
    }
}
