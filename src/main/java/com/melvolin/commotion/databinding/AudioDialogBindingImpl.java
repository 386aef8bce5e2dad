/*
 * Binds the audio clip dialog to an AudioClipViewModel and an AudioClipDialogFragment.Handler.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then reads the clip's title, artist and image and
 * the station's tint color and missingAlbumArt. Those values fill the caption and detail text, set
 * the image's visibility and load it, and tint the cancel button, progress bar and restart button.
 * The restart and cancel buttons forward clicks to the handler.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AudioDialogBindingImpl extends AudioDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions occupy the last two of the nine slots, 7 and 8.
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl restartClickListener;
    private OnClickListenerImpl1 cancelClickListener;

    public AudioDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the LiveData slot count, matching local field ids 0 for audioClip and 1 for
        // station.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags mapBindings used to locate each bound view.
        this.cancelButton.setTag(null);
        this.caption.setTag(null);
        this.detail.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings (0x14, 0x1b, 0x19, 0x1a), so this
                // single bit rebinds every view on the next pass.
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
        // Ids 7 and 18 match the ids the two setters pass to notifyPropertyChanged; anything else
        // returns false.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 only appears in mask 0x14, so a new handler rebinds the two click listeners and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x1b, 0x19 and 0x1a but not 0x14, so a new view model re-reads both
            // LiveData fields and every derived value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration in executeBindings; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioClip((androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioClip(androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> ViewModelAudioClip, int fieldId) {
        // fieldId 0 sets the clip bit; 0x1 hits masks 0x1b and 0x19, which refresh the text, the
        // image visibility and the loaded image.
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
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Station bit 0x2 hits masks 0x1b and 0x1a: the tint colors and the image load, which
        // needs missingAlbumArt, but not the caption or detail text.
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under one lock, so a change made during binding is kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; those are what views get when viewModel, a LiveData or
        // its value is null.
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler handler = mHandler;
        java.lang.String audioClipArtist = null;
        android.net.Uri audioClipImage = null;
        com.melvolin.commotion.model.AudioClip viewModelAudioClipValue = null;
        java.lang.String viewModelAudioClipImageToString = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> viewModelAudioClip = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelStationTintColor = 0;
        boolean audioClipImageNotNull = false;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel viewModel = mViewModel;
        java.lang.String stationMissingAlbumArt = null;
        android.view.View.OnClickListener restartClickListenerValue = null;
        android.view.View.OnClickListener cancelClickListenerValue = null;
        java.lang.String audioClipTitle = null;

        // Handler or full refresh; a null handler leaves both listener values null, so both
        // buttons get null listeners below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // read handler::onClickRestart
                    restartClickListenerValue = (((restartClickListener == null) ? (restartClickListener = new OnClickListenerImpl()) : restartClickListener).setValue(handler));
                    // read handler::onClickCancel
                    cancelClickListenerValue = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl1()) : cancelClickListener).setValue(handler));
                }
        }
        // 0x1b covers every bit but the handler's, so both LiveData are read together whenever
        // either could have changed.
        if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.audioClip
                        viewModelAudioClip = viewModel.audioClip;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Slots 0 and 1 must stay aligned with the cases in onFieldChange; these calls
                    // run even when viewModel is null.
                    updateLiveDataRegistration(0, viewModelAudioClip);
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelAudioClip != null) {
                        // read viewModel.audioClip.getValue()
                        viewModelAudioClipValue = viewModelAudioClip.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }


                    // With a station-only change (0x2) this block is skipped and title and artist
                    // stay null, but the 0x19 setText block is skipped as well, so the text views
                    // keep their text.
                    if ((dirtyFlags & 0x19L) != 0) {


                            if (viewModelAudioClipValue != null) {
                                // read viewModel.audioClip.getValue().artist
                                audioClipArtist = viewModelAudioClipValue.artist;
                                // read viewModel.audioClip.getValue().title
                                audioClipTitle = viewModelAudioClipValue.title;
                            }
                    }
                    // read viewModel.audioClip.getValue().image
                    if (viewModelAudioClipValue != null) {

                        // Image and missingAlbumArt are read for any 0x1b change because loadImage
                        // needs both.
                        audioClipImage = viewModelAudioClipValue.image;
                    }
                    // read viewModel.station.getValue().missingAlbumArt
                    if (viewModelStationValue != null) {

                        stationMissingAlbumArt = viewModelStationValue.missingAlbumArt;
                    }
                    // A null image passes a null string to loadImage and leaves
                    // audioClipImageNotNull false for isVisible.
                    if (audioClipImage != null) {

                        // read viewModel.audioClip.getValue().image.toString()
                        viewModelAudioClipImageToString = audioClipImage.toString();
                    }


                    // read (viewModel.audioClip.getValue().image) != (null)
                    audioClipImageNotNull = (audioClipImage) != (null);


                    // The tint is derived only when the station or the view model may have
                    // changed; a null station leaves it at 0.
                    if ((dirtyFlags & 0x1aL) != 0) {



                            if (viewModelStationValue != null) {
                                // read viewModel.station.getValue().getTintColor()
                                viewModelStationTintColor = viewModelStationValue.getTintColor();
                            }
                    }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListenerValue);
            this.restartButton.setOnClickListener(restartClickListenerValue);
        }
        // The cancel text color is set at every API level, while the tint lists use API 21
        // methods, so below 21 the progress bar and restart button are not tinted here.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cancelButton.setTextColor(viewModelStationTintColor);
            if (getBuildSdkInt() >= 21) { 
                this.progressBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
                this.restartButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
            }
        }
        // Example: the clip emits, so the flags are 0x1; 0x1 & 0x19 is nonzero so caption, detail
        // and visibility update, and 0x1 & 0x1a is 0 so the colors stay as they were.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, audioClipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, audioClipArtist);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageView, audioClipImageNotNull);
        }
        // The load runs when either the clip or the station changes, since one argument comes from
        // each.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, viewModelAudioClipImageToString, stationMissingAlbumArt);
        }
    }
    /**
     * setValue returns null for a null handler, so no listener is attached then; onClick calls
     * value without a null check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRestart(arg0); 
        }
    }
    /**
     * Same pattern for the cancel button, forwarding to onClickCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioClip
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
