/*
 * Shows the active station's stream of songs and ads as a list, themed with the station's theme
 * when one is known. PlaylistViewModel supplies two LiveData values, the station and the filtered
 * playlist, and the activity feeds both into one ItemAdapter. User actions on rows come back
 * through mItemHandler. It records ad views and clicks, opens an options dialog for ads with
 * favorite actions, and opens the song screen for songs. The view model must exist before onCreate
 * reads mViewModel.station, so super.onCreate runs first.
 */
package com.melvolin.commotion.ui.playlist;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.PlaylistActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

public class PlaylistActivity extends Hilt_PlaylistActivity<PlaylistViewModel, PlaylistActivityBinding> {
    private static final String TAG = "PlaylistActivity";

    private ItemAdapter mItemAdapter;

    /**
     * Receives display and click callbacks from ItemAdapter rows, and routes each one either to
     * the view model or to another screen.
     */
    private final ItemHandler mItemHandler = new BaseItemHandler() {
        @Override
        public void onDisplayStreamItem(View view, Item item) {
            // Only ad rows count as an impression; showing a song row records nothing.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View view, Item item) {
            // The dialog gets the item's current favorite state from the view model, so it can
            // offer either add or remove.
            AdOptionsDialogFragment
                    .create(item, mViewModel.isFavorite(item), new AdOptionsDialogFragment.OnClickListener() {
                        @Override
                        public void onClickViewLink() {
                            final Ad ad = item.getAd();
                            // An item without ad data closes out silently, and no click is
                            // recorded.
                            if (ad == null) {
                                return;
                            }

                            // The click is recorded before the link is parsed, so it counts even
                            // if the web screen then fails to open.
                            mViewModel.recordAdClick(item);

                            try {
                                Uri uri = Uri.parse(ad.link);
                                Utils.startWebViewActivity(PlaylistActivity.this, uri);
                            } catch (IllegalStateException ex) {
                                Log.e(TAG, "Tried to start a Web Activity, but context was missing", ex);
                            }
                        }

                        @Override
                        public void onClickAddFavorite() {
                            mViewModel.addFavorite(item);
                        }

                        @Override
                        public void onClickRemoveFavorite() {
                            mViewModel.removeFavorite(item);
                        }
                    })
                    .show(getSupportFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            // Songs are opened by their instance id, and the list uses a shared-element style
            // transition.
            startActivity(SongActivity.getIntent(PlaylistActivity.this, item.instanceId), getSceneTransitionOptions());
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Station station = mViewModel.station.getValue();
        // The station is read once here; it is loaded asynchronously, so it may still be null. In
        // that case, or when its theme is 0, the activity's own theme is used. Later station
        // emissions don't re-inflate the layout.
        final LayoutInflater inflater = LayoutInflater.from(station == null || station.getTheme() == 0
                                                            ? this : new ContextThemeWrapper(this, station.getTheme()));
        mBinding = PlaylistActivityBinding.inflate(inflater);
        setContentView(mBinding.getRoot());

        mItemAdapter = new ItemAdapter();
        mItemAdapter.setHandler(mItemHandler);
        mItemAdapter.setShowTimestamp(false);

        mBinding.recyclerView.setAdapter(mItemAdapter);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // Every station emission, including later changes, is pushed into the adapter.
        mViewModel.station.observe(this, mItemAdapter::setStation);

        // Loading and error resources are ignored, so the list keeps whatever contents it last
        // showed.
        mViewModel.playlist.observe(this, resource -> {
            if (resource != null && resource.isSuccess()) {
                mItemAdapter.setContents(resource.data);
            }
        });

        mBinding.recyclerView.addItemDecoration(
                new FrameDecoration(ContextCompat.getDrawable(this, R.drawable.recent_divider), 1)
        );

        mBinding.setViewModel(mViewModel);
        // Setting the lifecycle owner lets the layout's data-binding expressions observe the view
        // model's LiveData.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.playlist_activity;
    }

    @Override
    protected Class<PlaylistViewModel> getViewModelClass() {
        return PlaylistViewModel.class;
    }
}
