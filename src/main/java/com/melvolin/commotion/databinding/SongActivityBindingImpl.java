/*
 * Binds the song screen's views to a SongViewModel and a SongHandler. Setters and LiveData change
 * notices only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, reads just the LiveData values whose bits are set, and pushes them into the
 * views. Each of the six LiveData fields is observed through updateLiveDataRegistration under a
 * fixed slot from 0 to 5, and onFieldChange maps that slot back to its dirty bit. Five click
 * listeners, attached on the full-bind pass, call _internalCallbackOnClick, which reads current
 * view model values and calls the matching handler method. Setters, change handlers and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

/**
 * Implements the click Listener interface so the five listener objects built in the constructor
 * can call back into this binding with their ids.
 */
public class SongActivityBindingImpl extends SongActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 15 after the bound
        // views in slots 0 to 11; the constructor casts slot 12 to the Barrier, 13 to the title
        // TextView, 14 to the AppBarLayout and 15 to the CollapsingToolbarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.about_the_artist_title, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // View Listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public SongActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, one slot per bound or
        // id-mapped view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 passed to super is the number of LiveData observer slots, matching cases 0 to 5 in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            );
        // Clearing the tags on bound views drops the markers that mapBindings used to locate them.
        this.artistBio.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.readMoreButton.setTag(null);
        this.songArtwork.setTag(null);
        this.songArtworkLayout.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songDislikeButton.setTag(null);
        this.songLikeButton.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 5);
        // Each listener carries the id of its switch case in _internalCallbackOnClick: 1 like, 2
        // dislike, 3 preview, 4 favorite, 5 read more; executeBindings attaches mCallback7 to
        // songLikeButton, mCallback8 to songDislikeButton, mCallback9 to previewButton,
        // mCallback10 to favoriteButton and mCallback11 to readMoreButton.
        mCallback8 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full-bind request so the views are filled from the variables'
        // current values, null until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough for a full pass: every mask tested in executeBindings
                // includes 0x100, so each branch runs and each view is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is set; executeBindings zeroes the bits at
            // its start, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 18 are the variable ids of handler and viewModel; any other id returns false so
        // the caller knows this layout does not declare that variable.
        if (7 == variableId) {
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        // Sets only bit 0x40, which appears in none of executeBindings' masks, so a new handler
        // redraws nothing; the click callbacks read mHandler when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        // Bit 0x80 is in every value-reading mask (0x181, 0x18a, 0x184, 0x190, 0x1a0), so a new
        // view model makes the next pass re-read all six LiveData fields and move each observer
        // onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateLiveDataRegistration: 0 item, 1 song, 2 profile, 3
        // station, 4 isFavorite, 5 vote. Returning true tells the base class a rebind is needed;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 1 :
                return onChangeViewModelSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile>) object, fieldId);
            case 3 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the item dirty. Example: a
        // new item value sets 0x1, which hits masks 0x1bf and 0x181, so the next pass only
        // recomputes the favorite button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> ViewModelSong, int fieldId) {
        // Bit 0x2 hits mask 0x18a, which reloads the artwork, and mask 0x182, which resets the
        // song and artist texts and the toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> ViewModelProfile, int fieldId) {
        // Bit 0x4 hits only mask 0x184, so a profile change updates just the artist bio text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Bit 0x8 hits mask 0x18a for the artwork and mask 0x188 for all station theming and tint
        // colors.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // Bit 0x10 hits only mask 0x190, which rebinds the favorite state of favoriteButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelVote, int fieldId) {
        // Bit 0x20 hits only mask 0x1a0, which updates the like and dislike buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        // Locals keep null, false or 0 when a link in a viewModel.x.getValue().y chain is null,
        // and the view setters then receive those defaults.
        java.lang.String viewModelSongValueArtist = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        java.lang.String viewModelSongValueTitle = null;
        java.lang.String viewModelProfileValueBio = null;
        java.lang.String missingAlbum = null;
        boolean viewModelItemValueReadyWithData = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelStationGetValueGetTintColor = 0;
        boolean viewModelProfileValueBioNull = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
        java.lang.Boolean viewModelIsFavoriteValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
        com.melvolin.commotion.model.ArtistProfile viewModelProfileValue = null;
        com.melvolin.commotion.model.stream.Song viewModelSongValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelVote = null;
        com.melvolin.commotion.model.Vote viewModelVoteValue = null;

        // 0x1bf is every value bit except the handler's 0x40, so a pass caused only by setHandler
        // skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registering under slot 0 moves the observer onto the current item LiveData, or
                // drops it when the view model is null, so later item changes reach
                // onChangeViewModelItem.
                updateLiveDataRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemValue = viewModelItem.getValue();
                }

                // safeUnbox turns a null readyWithData() result into false, and false is also kept
                // when the item LiveData or its value is null.
                if (viewModelItemValue != null) {
                    // read viewModel.item.getValue().readyWithData()
                    viewModelItemValueReadyWithData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemValue.readyWithData());
                }
            }
            // Song and station are read together because loadImage needs both even when only one
            // changed; for example a station-only change (0x8) still reads the song value.
            if ((dirtyFlags & 0x18aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.song
                    viewModelSong = viewModel.song;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(1, viewModelSong);
                updateLiveDataRegistration(3, viewModelStation);


                if (viewModelSong != null) {
                    // read viewModel.song.getValue()
                    viewModelSongValue = viewModelSong.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationValue = viewModelStation.getValue();
                }


                // Title and artist are read only when bit 0x2, 0x80 or 0x100 is set; a
                // station-only pass leaves them null, and their setters are gated by the same
                // 0x182 mask, so no stale null is written.
                if (((dirtyFlags & 0x182L) != 0)) {
                    if (viewModelSongValue != null) {
                        // read viewModel.song.getValue().title
                        viewModelSongValueTitle = viewModelSongValue.title;
                        // read viewModel.song.getValue().artist
                        viewModelSongValueArtist = viewModelSongValue.artist;
                    }
                }
                // missingAlbumArt is read on every 0x18a pass because loadImage receives it
                // together with the song and station.
                if (viewModelStationValue != null) {
                    // read viewModel.station.getValue().missingAlbumArt
                    missingAlbum = viewModelStationValue.missingAlbumArt;
                }


                // The tint color stays 0 when the station value is null; all its uses sit under
                // the same 0x188 mask.
                if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelStationValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationGetValueGetTintColor = viewModelStationValue.getTintColor();
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.profile;
                }
                // Slot 2 observes the profile LiveData so bio changes reach
                // onChangeViewModelProfile.
                updateLiveDataRegistration(2, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }


                if (viewModelProfileValue != null) {
                    // read viewModel.profile.getValue().bio
                    viewModelProfileValueBio = viewModelProfileValue.bio;
                }


                    // read viewModel.profile.getValue().bio == null
                    viewModelProfileValueBioNull = (viewModelProfileValueBio) == (null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelProfileValueBioNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                updateLiveDataRegistration(4, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteValue = viewModelIsFavorite.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vote
                    viewModelVote = viewModel.vote;
                }
                updateLiveDataRegistration(5, viewModelVote);


                if (viewModelVote != null) {
                    // read viewModel.vote.getValue()
                    viewModelVoteValue = viewModelVote.getValue();
                }
            }
        }
        // batch finished
        java.lang.String viewModelProfileValueBioOrNoArtistBio = null;

        // A null bio, whether from a null profile LiveData, a null profile value or a null bio
        // field, is replaced by the no_artist_bio string resource; a non-null bio is shown as is.
        if ((dirtyFlags & 0x184L) != 0) {

                // read viewModel.profile.getValue().bio == null ? @string/no_artist_bio : viewModel.profile.getValue().bio
                viewModelProfileValueBioOrNoArtistBio = ((viewModelProfileValueBioNull) ? (artistBio.getResources().getString(R.string.no_artist_bio)) : (viewModelProfileValueBio));
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBio, viewModelProfileValueBioOrNoArtistBio);
        }
        // Listeners are set only on full binds (0x100) because the listener objects never change;
        // they read the handler and view model when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.favoriteButton.setOnClickListener(mCallback10);
            this.previewButton.setOnClickListener(mCallback9);
            this.readMoreButton.setOnClickListener(mCallback11);
            this.songDislikeButton.setOnClickListener(mCallback8);
            this.songLikeButton.setOnClickListener(mCallback7);
        }
        // Station theming runs even when the station value is null, so the adapters receive null
        // and the preview button's text, icon and stroke get color int 0.
        if ((dirtyFlags & 0x188L) != 0) {

            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.favoriteButton, viewModelStationValue);
            com.melvolin.commotion.ui.song.SongBindings.applyButtonTheme(this.favoriteButton, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.mboundView0, viewModelStationValue);
            this.previewButton.setTextColor(viewModelStationGetValueGetTintColor);
            this.previewButton.setIconTint(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueGetTintColor));
            this.previewButton.setStrokeColor(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueGetTintColor));
            com.melvolin.commotion.ui.song.SongBindings.applyButtonTheme(this.previewButton, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.songArtworkLayout, viewModelStationValue);
            com.melvolin.commotion.ui.song.SongBindings.debugThemeColors(this.songArtworkLayout, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songDislikeButton, viewModelStationGetValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songLikeButton, viewModelStationGetValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationThemeSafe(this.toolbar, viewModelStationValue);
            // setBackgroundTintList needs API 21, so on older builds readMoreButton keeps its
            // existing background tint.
            if(getBuildSdkInt() >= 21) {
                this.readMoreButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueGetTintColor));
            }
        }
        // The Boolean is passed without unboxing, so bindFavorite receives null when isFavorite or
        // its value is null.
        if ((dirtyFlags & 0x190L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.bindFavorite(this.favoriteButton, viewModelIsFavoriteValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.favoriteButton, viewModelItemValueReadyWithData);
        }
        // Station, song and missing-art value may each be null here; loadImage gets them exactly
        // as read.
        if ((dirtyFlags & 0x18aL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songArtwork, viewModelStationValue, viewModelSongValue, missingAlbum);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, viewModelSongValueArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, viewModelSongValueTitle);
            // The toolbar title follows the song title on the same 0x182 mask as the two text
            // views.
            this.toolbar.setTitle(viewModelSongValueTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same vote value, possibly null, goes to both buttons so each can reflect its own
            // side of the vote.
            com.melvolin.commotion.ui.song.SongBindings.setDownVote(this.songDislikeButton, viewModelVoteValue);
            com.melvolin.commotion.ui.song.SongBindings.setUpVote(this.songLikeButton, viewModelVoteValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read from the view model when the click happens, not from the last bind, so a
        // click sees the latest LiveData values even before a pending rebind runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Like does nothing unless handler, view model, item LiveData, its value and the
                // song LiveData are all non-null; the song value itself may still be null when
                // passed.
                if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelItem = viewModel.item;

                    if (viewModelItem != null) {
                        viewModelItemValue = viewModelItem.getValue();

                        if (viewModelItemValue != null) {
                            viewModelSong = viewModel.song;

                            if (viewModelSong != null) {
                                handler.onClickLike(callbackArg_0, viewModelItemValue.data, viewModelSong.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Dislike uses the same guard chain as like and passes the same item data and song
                // value.
                if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelItem = viewModel.item;

                    if (viewModelItem != null) {
                        viewModelItemValue = viewModelItem.getValue();

                        if (viewModelItemValue != null) {
                            viewModelSong = viewModel.song;

                            if (viewModelSong != null) {
                                handler.onClickDislike(callbackArg_0, viewModelItemValue.data, viewModelSong.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.station
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel.station.getValue()
                com.melvolin.commotion.model.Station viewModelStationValue = null;
                // viewModel.song
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Preview needs only handler, view model, the station LiveData and the song
                // LiveData; both the station value and the song value may be null when passed.
                if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelStation = viewModel.station;

                    if (viewModelStation != null) {
                        viewModelStationValue = viewModelStation.getValue();

                        viewModelSong = viewModel.song;

                        if (viewModelSong != null) {
                            handler.onClickPreview(callbackArg_0, viewModelStationValue, viewModelSong.getValue());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.item
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                // viewModel.isFavorite
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
                // viewModel.isFavorite.getValue()
                java.lang.Boolean viewModelIsFavoriteValue = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelItem = viewModel.item;

                    if (viewModelItem != null) {
                        viewModelItemValue = viewModelItem.getValue();

                        if (viewModelItemValue != null) {
                            viewModelIsFavorite = viewModel.isFavorite;

                            if (viewModelIsFavorite != null) {
                                viewModelIsFavoriteValue = viewModelIsFavorite.getValue();

                                // A null isFavorite value unboxes to false, so the handler always
                                // gets a primitive flag.
                                handler.onClickFavorite(callbackArg_0, viewModelItemValue.data, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteValue));
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // viewModel.profile
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
                // viewModel.profile.getValue()
                com.melvolin.commotion.model.ArtistProfile viewModelProfileValue = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Read more needs the handler, view model and profile LiveData; the profile value
                // itself may be null when passed.
                if ((handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    viewModelProfile = viewModel.profile;

                    if (viewModelProfile != null) {
                        viewModelProfileValue = viewModelProfile.getValue();


                        handler.onClickReadMore(callbackArg_0, viewModelProfileValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.song
        flag 2 (0x4L): viewModel.profile
        flag 3 (0x8L): viewModel.station
        flag 4 (0x10L): viewModel.isFavorite
        flag 5 (0x20L): viewModel.vote
        flag 6 (0x40L): handler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.profile.getValue().bio == null ? @string/no_artist_bio : viewModel.profile.getValue().bio
        flag 10 (0x400L): viewModel.profile.getValue().bio == null ? @string/no_artist_bio : viewModel.profile.getValue().bio
    flag mapping end*/
}
