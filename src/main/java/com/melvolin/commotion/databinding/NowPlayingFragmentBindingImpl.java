/*
 * Binds the now-playing screen's views to a NowPlayingViewModel and a Handler, and keeps them in
 * step with the view model's LiveData fields. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the values whose bits are set, re-registers the LiveData
 * observers and pushes the results into views through BindingAdapters. An included ad layout
 * binding receives the display ad, station and handler, and is rebound at the end of each pass.
 * Clicks go through three reusable listener classes that forward to the Handler, plus a callback
 * for the song favorite button that reads the view model when clicked.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.shared.BindingAdapters;

/**
 * Implements OnClickListener.Listener so that the song favorite button's listener, built with this
 * object, can call back into _internalCallbackOnClick.
 */
public class NowPlayingFragmentBindingImpl extends NowPlayingFragmentBinding  implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots are used. Slot 1 (imageContainer) holds an include of
        // ad_item_dismissable_layout, and that included binding is placed in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ad_item_dismissable_layout"},
            new int[] {13},
            new int[] {com.melvolin.commotion.R.layout.ad_item_dismissable_layout});
        // Views that have ids but no binding expressions; mapBindings puts them in slots 14 to 16
        // so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_item_layout, 14);
        sViewsWithIds.put(R.id.song_details_layout, 15);
        sViewsWithIds.put(R.id.audio_control_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener songFavoriteClickListener;
    /**
     * These listener objects are created on the first bind that has a handler and are then reused;
     * each later rebind only swaps the Handler they forward to.
     */
    private OnClickListenerImpl mHandlerClickDownvoteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerClickPlayButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerClickUpvoteAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 to 0x400 follow localFieldIds 0 to 10 in onFieldChange (0x8 is the
     * included ad binding), 0x800 is the handler, 0x1000 is the view model and 0x2000 is a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public NowPlayingFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root view and fills a 17-slot array, which the private constructor
        // then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NowPlayingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 11 tells the base class how many observed fields this binding tracks, matching
        // localFieldIds 0 to 10 handled in onFieldChange.
        super(bindingComponent, root, 11
            , (com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.SeekBar) bindings[12]
            );
        // Links the included ad binding to this one as its containing binding.
        setContainedBinding(this.adItem);
        // mapBindings has already located these views through their tags, so the tags are cleared
        // once the references are held.
        this.artistTextView.setTag(null);
        this.downvoteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageContainer.setTag(null);
        this.imageView5.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.playButton.setTag(null);
        this.playlistButton.setTag(null);
        this.songFavoriteButton.setTag(null);
        this.titleTextView.setTag(null);
        this.upvoteButton.setTag(null);
        this.volumeControlBar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        songFavoriteClickListener = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view; this also
        // replaces the starting value of -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2000 is set, but every update mask in executeBindings includes it, so
                // a full rebind follows. Assigning instead of OR-ing drops finer bits already
                // pending, which 0x2000 covers anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included ad binding is invalidated as well, so both bindings redraw fully.
        adItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included ad layout also makes this binding report pending
        // work.
        if (adItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7 goes to setHandler and id 18 goes to setViewModel. Any other id returns
        // false, which tells the caller this layout does not declare that variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        // Sets 0x800. Only the handler block and the listener assignments in executeBindings react
        // to this bit, so views derived from the view model are not recomputed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        // 0x1000 is part of every view-model mask (0x3001, 0x3002 and so on). Replacing the view
        // model therefore re-reads and re-registers every LiveData field, but leaves the click
        // listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // For example, a change in viewModel.title arrives as 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSongVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
            case 1 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeAdItem((com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCurrentSongFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayAd((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 9 :
                return onChangeViewModelVolume((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelArtwork((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty and returns true, which lets the
     * base class schedule a rebind. Any other field id is ignored and returns false. This sets
     * 0x1, which is read by the vote button block (mask 0x3001).
     */
    private boolean onChangeViewModelCurrentSongVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelCurrentSongVote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is consumed by the artist text block (mask 0x3002).
     */
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is consumed by both the station theme and tint block (0x3004) and the
     * artwork image block (0x3404).
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests. The included layout is refreshed by
     * executeBindingsOn at the end of every pass instead.
     */
    private boolean onChangeAdItem(com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding AdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives only the title text (mask 0x3010).
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20. This bit shares mask 0x3120 with the current song, because the favorite button
     * needs both values.
     */
    private boolean onChangeViewModelIsCurrentSongFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCurrentSongFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which drives the play button's selected state (mask 0x3040).
     */
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which feeds the ad item into the included layout (mask 0x3080).
     */
    private boolean onChangeViewModelDisplayAd(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelDisplayAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100. It is read together with the favorite flag under mask 0x3120.
     */
    private boolean onChangeViewModelCurrentSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelCurrentSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which updates both the volume icon and the seek bar (mask 0x3200).
     */
    private boolean onChangeViewModelVolume(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. Artwork is grouped with the station under mask 0x3404 because the image load
     * also needs the station's missingAlbumArt.
     */
    private boolean onChangeViewModelArtwork(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses a single handler and view
        // model even if a setter runs in the meantime.
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        OnClickListenerImpl handlerClickDownvoteListener = null;
        OnClickListenerImpl1 handlerClickUpvoteListener = null;
        OnClickListenerImpl2 handlerClickPlayButtonListener = null;
        Vote viewModelCurrentSongVoteGetValue = null;
        String viewModelArtistGetValue = null;
        Station viewModelStationGetValue = null;
        String viewModelArtworkGetValue = null;
        String viewModelStationGetValueMissingAlbumArt = null;
        int stationGetTintColor = 0;
        String viewModelTitleGetValue = null;
        Item viewModelCurrentSongGetValue = null;
        boolean viewModelIsCurrentSongFavoriteGetValueUnboxed = false;
        int viewModelPlaybackStateGetValueUnboxed = 0;
        Item viewModelDisplayAdGetValue = null;
        int viewModelVolumeGetValueUnboxed = 0;

        // Runs when the handler changed (0x800) or on a full invalidate (0x2000). With a null
        // handler the three listener locals stay null, and null is later set as the click
        // listener, which leaves those buttons without click handling.
        if ((dirtyFlags & 0x2800L) != 0 && handler != null) {
            // handler::clickDownvote
            if (mHandlerClickDownvoteAndroidViewViewOnClickListener == null) {
                mHandlerClickDownvoteAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue points the cached listener at the new handler and returns that same
            // instance.
            handlerClickDownvoteListener = mHandlerClickDownvoteAndroidViewViewOnClickListener.setValue(handler);
            // handler::clickUpvote
            if (mHandlerClickUpvoteAndroidViewViewOnClickListener == null) {
                mHandlerClickUpvoteAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlerClickUpvoteListener = mHandlerClickUpvoteAndroidViewViewOnClickListener.setValue(handler);
            // handler::clickPlayButton
            if (mHandlerClickPlayButtonAndroidViewViewOnClickListener == null) {
                mHandlerClickPlayButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlerClickPlayButtonListener = mHandlerClickPlayButtonAndroidViewViewOnClickListener.setValue(handler);
        }

        // 0x37f7 is the union of all the view-model masks below. It leaves out only 0x8 and 0x800,
        // so a change to the handler alone skips every LiveData read.
        if ((dirtyFlags & 0x37f7L) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Vote> viewModelCurrentSongVote = null;
                if (viewModel != null) {
                    // read viewModel.currentSongVote
                    viewModelCurrentSongVote = viewModel.currentSongVote;
                }
                // updateLiveDataRegistration replaces whatever LiveData was observed in slot 0.
                // Passing null, when there is no view model, stops observing that slot.
                updateLiveDataRegistration(0, viewModelCurrentSongVote);
                if (viewModelCurrentSongVote != null) {
                    // read viewModel.currentSongVote.getValue()
                    viewModelCurrentSongVoteGetValue = viewModelCurrentSongVote.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<String> viewModelArtist = null;
                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.artist;
                }
                updateLiveDataRegistration(1, viewModelArtist);
                if (viewModelArtist != null) {
                    // read viewModel.artist.getValue()
                    viewModelArtistGetValue = viewModelArtist.getValue();
                }
            }
            // Station and artwork share one block because the image load needs both. For example,
            // a change to artwork alone (0x400) still re-reads the station to get missingAlbumArt.
            if ((dirtyFlags & 0x3404L) != 0) {
                LiveData<Station> viewModelStation = null;
                LiveData<String> viewModelArtwork = null;
                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                    // read viewModel.artwork
                    viewModelArtwork = viewModel.artwork;
                }
                updateLiveDataRegistration(2, viewModelStation);
                updateLiveDataRegistration(10, viewModelArtwork);
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
                if (viewModelArtwork != null) {
                    // read viewModel.artwork.getValue()
                    viewModelArtworkGetValue = viewModelArtwork.getValue();
                }
                // missingAlbumArt stays null when the station has no value.
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().missingAlbumArt
                    viewModelStationGetValueMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                }
                // Only the 0x3004 apply block uses the tint, so a change to artwork alone skips
                // this read. Without a station value the tint stays 0.
                if ((dirtyFlags & 0x3004L) != 0 && viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().tintColor
                    stationGetTintColor = viewModelStationGetValue.getTintColor();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3120L) != 0) {
                LiveData<Boolean> viewModelIsCurrentSongFavorite = null;
                LiveData<Item> viewModelCurrentSong = null;
                if (viewModel != null) {
                    // read viewModel.isCurrentSongFavorite
                    viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;
                    // read viewModel.currentSong
                    viewModelCurrentSong = viewModel.currentSong;
                }
                updateLiveDataRegistration(5, viewModelIsCurrentSongFavorite);
                updateLiveDataRegistration(8, viewModelCurrentSong);
                // A missing LiveData or a null value becomes false through safeUnbox, so the
                // favorite button always receives a primitive.
                Boolean viewModelIsCurrentSongFavoriteGetValue = viewModelIsCurrentSongFavorite != null ? viewModelIsCurrentSongFavorite.getValue() : null;
                if (viewModelCurrentSong != null) {
                    // read viewModel.currentSong.getValue()
                    viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                }
                viewModelIsCurrentSongFavoriteGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavoriteGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<Integer> viewModelPlaybackState = null;
                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.playbackState;
                }
                // After registration, a null LiveData or a null value becomes 0 through safeUnbox.
                updateLiveDataRegistration(6, viewModelPlaybackState);
                // read viewModel.playbackState.getValue()
                viewModelPlaybackStateGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelPlaybackState != null ? viewModelPlaybackState.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<Item> viewModelDisplayAd = null;
                if (viewModel != null) {
                    // read viewModel.displayAd
                    viewModelDisplayAd = viewModel.displayAd;
                }
                updateLiveDataRegistration(7, viewModelDisplayAd);
                if (viewModelDisplayAd != null) {
                    // read viewModel.displayAd.getValue()
                    viewModelDisplayAdGetValue = viewModelDisplayAd.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<Integer> viewModelVolume = null;
                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.volume;
                }
                // As with playback state, the volume falls back to 0 when the LiveData or its
                // value is absent.
                updateLiveDataRegistration(9, viewModelVolume);
                // read viewModel.volume.getValue()
                viewModelVolumeGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelVolume != null ? viewModelVolume.getValue() : null);
            }
        }

        // From here on, each view is written only when one of its inputs is dirty. It uses the
        // value gathered above under the same mask.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.adItem.setItem(viewModelDisplayAdGetValue);
        }
        // A station change (0x4) re-themes both text views and re-tints every button, the volume
        // icon and the seek bar with one tint color, which is 0 when there is no station.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.adItem.setStation(viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.artistTextView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.downvoteButton, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.favoriteButton, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageViewTint(this.imageView5, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playButton, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.songFavoriteButton, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.titleTextView, viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.upvoteButton, stationGetTintColor);
            // setProgressTintList and setThumbTintList exist only from API level 21, so on older
            // devices the seek bar keeps its default colors.
            if (getBuildSdkInt() >= 21) {
                this.volumeControlBar.setProgressTintList(BindingAdapters.intToColorStateList(stationGetTintColor));
                this.volumeControlBar.setThumbTintList(BindingAdapters.intToColorStateList(stationGetTintColor));
            }
        }
        // Listeners are reassigned on a handler change or a full invalidate, and the included ad
        // layout receives the same handler.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.adItem.setHandler(handler);
            this.downvoteButton.setOnClickListener(handlerClickDownvoteListener);
            this.playButton.setOnClickListener(handlerClickPlayButtonListener);
            this.upvoteButton.setOnClickListener(handlerClickUpvoteListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, viewModelArtistGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both vote buttons receive the same current vote, and each compares it against its
            // own direction, DOWN or UP.
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.downvoteButton, viewModelCurrentSongVoteGetValue, com.melvolin.commotion.model.Vote.Value.DOWN);
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.upvoteButton, viewModelCurrentSongVoteGetValue, com.melvolin.commotion.model.Vote.Value.UP);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // One volume value drives both the level icon and the seek bar position.
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setVolumeLevelImage(this.imageView5, viewModelVolumeGetValueUnboxed);
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setProgress(this.volumeControlBar, viewModelVolumeGetValueUnboxed);
        }
        // These two writes depend on no variable, so they run only on a full invalidate, including
        // the first pass started from the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.applyGradientBackground(this.boundView0, false);
            this.songFavoriteButton.setOnClickListener(songFavoriteClickListener);
        }
        if ((dirtyFlags & 0x3404L) != 0) {
            // Loads the artwork URL into the cover image and passes the station's missingAlbumArt
            // alongside it. Both may be null when the view model or station is absent.
            BindingAdapters.loadImage(this.boundView2, viewModelArtworkGetValue, viewModelStationGetValueMissingAlbumArt);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.playButton, viewModelPlaybackStateGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            // Takes both the current song and its favorite flag, which is why it shares the 0x3120
            // mask.
            com.melvolin.commotion.ui.shared.BindingAdapters.configureFavoriteButton(this.songFavoriteButton, viewModelCurrentSongGetValue, viewModelIsCurrentSongFavoriteGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        // The included ad layout is rebound after its item, station and handler were set above, so
        // it sees the new values in this same pass.
        executeBindingsOn(adItem);
    }

    /**
     * Runs for the song favorite button, whose listener was built with source id 1; sourceId
     * itself is not checked. Values are read at click time rather than bind time. If the handler,
     * the view model or either LiveData is null the click does nothing, while a null song value is
     * still passed on and a null favorite flag becomes false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        if (handler != null && viewModel != null) {
            // read viewModel.currentSong
            LiveData<Item> viewModelCurrentSong = viewModel.currentSong;
            if (viewModelCurrentSong != null) {
                // read viewModel.currentSong.getValue()
                Item viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                // read viewModel.isCurrentSongFavorite
                LiveData<Boolean> viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;
                if (viewModelIsCurrentSongFavorite != null) {
                    handler.toggleFavorite(callbackArg_0, viewModelCurrentSongGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavorite.getValue()));
                }
            }
        }
    }
    /**
     * Forwards clicks to Handler.clickDownvote. setValue returns null for a null handler, so
     * executeBindings never attaches an instance that has no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickDownvote(arg0); 
        }
    }
    /**
     * Forwards clicks to Handler.clickPlayButton, following the same null rule in setValue as the
     * downvote listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickPlayButton(arg0); 
        }
    }
    /**
     * Forwards clicks to Handler.clickUpvote. One instance is kept in
     * mHandlerClickUpvoteAndroidViewViewOnClickListener and reused across rebinds.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickUpvote(arg0); 
        }
    }
}
