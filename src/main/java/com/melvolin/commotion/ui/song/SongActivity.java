/*
 * Shows one song's details and lets the user vote on it, favorite it, play a preview or open the
 * artist's page. getIntent puts the song id into an extra. onCreate inflates the binding, sets up
 * insets and the status bar, binds the view model and the handler, and then passes that id to
 * SongViewModel.initialize, which starts the song, vote, profile and favorite LiveData the layout
 * reads. The handler turns taps into view model calls, a preview dialog or a web page. A station
 * observer reapplies the light or dark style and status bar appearance on every station emission.
 */
package com.melvolin.commotion.ui.song;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SongActivityBinding;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SongActivity extends Hilt_SongActivity<SongViewModel, SongActivityBinding> {

    private final static String TAG = "SongActivity";
    /**
     * Extra key written by getIntent and read back in onCreate, so both must use this same
     * constant.
     */
    private static final String ARG_SONG_ID = "ARG_SONG_ID";

    /**
     * Bound into the layout through setHandler, so the item, song, station and profile arguments
     * come from the layout's binding expressions, not from this class.
     */
    private final SongHandler mHandler = new SongHandler() {
        @Override
        public void onClickLike(View view, Item item, Song song) {
            mViewModel.likeSong(item, song);
        }

        @Override
        public void onClickDislike(View view, Item item, Song song) {
            mViewModel.dislikeSong(item, song);
        }

        @Override
        public void onClickFavorite(View view, Item item, boolean isFavorite) {
            // Passes the inverse of the current state, so a tap on a song that is already a
            // favorite removes it and a tap on any other song adds it.
            mViewModel.setFavoriteStatus(item, !isFavorite);
        }

        @Override
        public void onClickPreview(View view, Station station, Song song) {
            // The preview is shown only when the song has a non-empty preview address; otherwise
            // the tap does nothing. The window is stretched to full size before the dialog is
            // shown.
            if (song != null && Utils.notNullOrEmpty(song.preview)) {
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The artwork is picked with the current station passed in, so the dialog image
                // can differ per station.
                String imageUrl = song.getArtworkImage(station);

                AudioClipDialogFragment.create(new AudioClip(song.title, song.artist, Uri.parse(song.preview), Uri.parse(imageUrl)))
                        .show(getSupportFragmentManager(), "audioClipFragment");
            }
        }

        @Override
        public void onClickReadMore(View view, ArtistProfile profile) {
            // A missing profile or a null address shows a short error toast instead of opening the
            // web view.
            if (profile != null && profile.readMoreAddress != null) {
                Utils.startWebViewActivity(SongActivity.this, profile.readMoreAddress);
            } else {
                Toast.makeText(SongActivity.this, getString(R.string.song_activity_more_info_error), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Callers should start this activity through this method so the id lands under ARG_SONG_ID; a
     * null or empty id is later ignored in onCreate.
     */
    public static Intent getIntent(Context context, String songId) {
        Intent intent = new Intent(context, SongActivity.class);
        intent.putExtra(ARG_SONG_ID, songId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Initialize binding FIRST
        mBinding = SongActivityBinding.inflate(getLayoutInflater());
        // The binding must exist before the inset listener and the observers below run, because
        // they all dereference mBinding.
        setContentView(mBinding.getRoot());

        // Consistent inset handling
        View content = findViewById(android.R.id.content);
        // With decor fitting turned off, the app bar would sit under the status bar, so its top
        // padding is set to the status bar height. The insets are returned unconsumed so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            mBinding.appbarLayout.setPadding(0, statusBarHeight, 0, 0);
            return insets;
        });

        // Handle initial theme setup
        Station currentStation = mViewModel.station.getValue();
        // A theme value of 1 means dark. The station may not have emitted yet, so a null station
        // counts as light, which gives dark status bar icons until the observer below corrects it.
        boolean isInitialThemeDark = currentStation != null && currentStation.getTheme() == 1;
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(!isInitialThemeDark);
        }

        // Data binding setup
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // Without a lifecycle owner, LiveData used in layout expressions would not push later
        // changes into the views.
        mBinding.setLifecycleOwner(this);

        // Toolbar configuration
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Handle initial intent
        String songId = getIntent().getStringExtra(ARG_SONG_ID);
        // Only a non-empty id starts loading; otherwise the view model's id stays unset and
        // nothing derived from it ever emits.
        if (songId != null && !songId.isEmpty()) {
            mViewModel.initialize(songId);
        }

        // Observe song title for toolbar
        mViewModel.song.observe(this, song -> {
            // A null song (loading or error) leaves the previous toolbar title in place.
            if (song != null && song.title != null) {
                mBinding.toolbar.setTitle(song.title);
            }
        });

        // Handle theme observer safely
        mViewModel.station.observe(this, station -> {
            if (station == null) return;

            int themeRes = station.getTheme() == 1 ?
                    R.style.CommotionTheme_Dark : R.style.CommotionTheme_Light;

            // applyStyle with force set to true overrides the attributes already in the theme.
            // invalidateAll and executePendingBindings then rerun every binding at once, so the
            // adapters read the new colors.
            getTheme().applyStyle(themeRes, true);
            mBinding.invalidateAll();
            mBinding.executePendingBindings();

            // Update status bar after binding changes
            WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            // Recomputed on each station emission, after the rebind, so the status bar icons
            // follow a theme that changes while the screen is open.
            boolean isDarkTheme = station.getTheme() == 1;
            if (controller != null) {
                controller.setAppearanceLightStatusBars(!isDarkTheme);
            }
        });
    }

    @Override
    protected Class<SongViewModel> getViewModelClass() {
        return SongViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.song_activity;
    }
}
