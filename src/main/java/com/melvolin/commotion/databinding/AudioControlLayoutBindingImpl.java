/*
 * Binds the audio control bar's views to an AudioControlViewModel and an AudioControlHandler, and
 * refreshes only the views whose inputs changed. Setters and LiveData callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view model's artist, title, station and playbackState values, and pushes
 * them through BindingAdapters and AudioControlBindings. Click listeners wrap the handler so taps
 * on the play button, the now-playing area and the playlist button reach it. The constructor calls
 * invalidateAll so that the first pass sets every view.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class AudioControlLayoutBindingImpl extends AudioControlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have layout ids but no bound expressions get fixed slots; view2 lands at
        // index 6, the last of the seven slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl audioControlButtonClickListener;
    private OnClickListenerImpl1 viewPlaylistClickListener;

    public AudioControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, indexes 0 to 6, which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudioControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching the local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the view at that
        // index or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Resets the tags mapBindings used to locate each bound view, before the root is tagged
        // with this binding.
        this.audioControlNowPlayingText.setTag(null);
        this.audioControlPlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nowPlayingTextLayout.setTag(null);
        this.playlistButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit, so
        // the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so this one bit rebinds every view;
                // assigning rather than ORing drops finer bits it already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting; executeBindings is the only place the flags go
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 goes to the handler and 18 to the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller can tell this layout
        // ignores it.
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.audio.AudioControlHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.audio.AudioControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.audio.AudioControlHandler Handler) {
        // The field is written before the flag so the rebind sees the new handler; bit 0x10 only
        // appears in mask 0x50, so just the listeners are rebound.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.audio.AudioControlViewModel ViewModel) {
        // 0x20 is in every view-model mask (0x6f, 0x6d, 0x64, 0x62) but not in 0x50, so a new view
        // model re-reads and re-registers all four LiveData fields while the listeners stay as
        // they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered in during executeBindings; a true
        // return marks the binding for another pass, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        // Only fieldId 0 sets the artist bit; any other id returns false and changes no flags.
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
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        // Bit 0x2 only feeds mask 0x62, so a playback change updates just the play button's
        // selected state.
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
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Bit 0x4 reaches masks 0x6f, 0x6d and 0x64, so a station change refreshes theme, tint and
        // the now-playing text.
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x8 shares mask 0x6d with artist and station because all three feed
        // setNowPlayingText.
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
        // Takes and zeroes the flags in one locked step; a change arriving while views are being
        // set ORs a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every block in this pass sees the same handler and
        // view model. Locals start at null or 0, and those defaults are what the views receive
        // when the view model or a LiveData value is null.
        com.melvolin.commotion.ui.audio.AudioControlHandler handler = mHandler;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtist = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateValue = 0;
        int viewModelStationTintColor = 0;
        com.melvolin.commotion.ui.audio.AudioControlViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackState = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        android.view.View.OnClickListener audioControlButtonClickListenerValue = null;
        android.view.View.OnClickListener viewPlaylistClickListenerValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelArtistValue = null;
        java.lang.Integer viewModelPlaybackStateValue = null;
        java.lang.String viewModelTitleValue = null;

        // Mask 0x50 is handler or full refresh; with a null handler both listener values stay
        // null, and the three click targets get null listeners below.
        if ((dirtyFlags & 0x50L) != 0) {

                // Each listener object is created once and reused; setValue only swaps the handler
                // it forwards to.
                if (handler != null) {
                    // read handler::onAudioControlButtonClick
                    audioControlButtonClickListenerValue = (((audioControlButtonClickListener == null) ? (audioControlButtonClickListener = new OnClickListenerImpl()) : audioControlButtonClickListener).setValue(handler));
                    // read handler::onViewPlaylistClicked
                    viewPlaylistClickListenerValue = (((viewPlaylistClickListener == null) ? (viewPlaylistClickListener = new OnClickListenerImpl1()) : viewPlaylistClickListener).setValue(handler));
                }
        }
        // 0x6f is every bit except the handler's, so any change tied to the view model enters here
        // before the narrower tests below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Artist, station and title are read together because setNowPlayingText needs all
            // three; playbackState is outside this mask.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.artist;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registration runs even when viewModel is null; later emissions from a
                    // registered LiveData arrive at onFieldChange with this slot number as
                    // localFieldId.
                    updateLiveDataRegistration(0, viewModelArtist);
                    updateLiveDataRegistration(2, viewModelStation);
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelArtist != null) {
                        // read viewModel.artist.getValue()
                        viewModelArtistValue = viewModelArtist.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }


                    // For a title-only change the flags are 0x8, and 0x8 & 0x64 is 0, so the tint
                    // is not derived and the theme block below is skipped too; a null station
                    // leaves the tint at 0.
                    if ((dirtyFlags & 0x64L) != 0) {



                            if (viewModelStationValue != null) {
                                // read viewModel.station.getValue().getTintColor()
                                viewModelStationTintColor = viewModelStationValue.getTintColor();
                            }
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.playbackState;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which casts the object to
                    // MutableLiveData<Integer>.
                    updateLiveDataRegistration(1, viewModelPlaybackState);


                    // A null LiveData or a null value ends as 0 after safeUnbox, so the selected
                    // adapter always receives a plain int.
                    if (viewModelPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        viewModelPlaybackStateValue = viewModelPlaybackState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateValue);
            }
        }
        // Station theme goes to the root and both text views, and the tint goes to both image
        // buttons; with a null station the theme helper gets null and the buttons get tint 0.
        if ((dirtyFlags & 0x64L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.audioControlNowPlayingText, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.audioControlPlayButton, viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView3, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, viewModelStationTintColor);
        }
        // Worked case: artist emits, so the flags are 0x1; 0x1 & 0x6d is nonzero so the text is
        // rebuilt, while 0x1 & 0x64 and 0x1 & 0x62 are 0, so theme, tint and play state are not
        // touched.
        if ((dirtyFlags & 0x6dL) != 0) {

            com.melvolin.commotion.ui.audio.AudioControlBindings.setNowPlayingText(this.audioControlNowPlayingText, viewModelTitleValue, viewModelArtistValue, viewModelStationValue);
        }
        // The now-playing layout and the playlist button share one listener that forwards to
        // onViewPlaylistClicked; only the two buttons go through the throttled adapter.
        if ((dirtyFlags & 0x50L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.audioControlPlayButton, audioControlButtonClickListenerValue);
            this.nowPlayingTextLayout.setOnClickListener(viewPlaylistClickListenerValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playlistButton, viewPlaylistClickListenerValue);
        }
        // Reached only through playbackState, the view model or a full refresh; the unboxed state
        // int is passed straight to the selected adapter.
        if ((dirtyFlags & 0x62L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.audioControlPlayButton, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaybackStateValue);
        }
    }
    /**
     * Forwards play-button clicks to the stored handler. setValue returns null for a null handler,
     * so no listener is attached then; onClick calls value without a null check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAudioControlButtonClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onViewPlaylistClicked; one instance serves both the now-playing
     * layout and the playlist button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewPlaylistClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.artist
        flag 1 (0x2L): viewModel.playbackState
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
