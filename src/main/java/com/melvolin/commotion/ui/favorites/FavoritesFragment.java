/*
 * Shows the user's favorite items in a RecyclerView and reacts to taps on them. FavoritesViewModel
 * supplies the station and the favorites list; onStart subscribes the adapter to both, and onStop
 * removes those observers, so updates arrive only while the fragment is started. Tapping an ad
 * reads its favorite status once and opens an options dialog to view the link or add or remove the
 * favorite; tapping a song opens SongActivity for that item.
 */
package com.melvolin.commotion.ui.favorites;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesFragment extends Hilt_FavoritesFragment<FavoritesViewModel, FavoritesFragmentLayoutBinding> {

    private final static String TAG = "FavoritesFrag";

    /**
     * Built in onCreate rather than with the view, so the same adapter and handler are reused when
     * the view is recreated.
     */
    private ItemAdapter mAdapter;

    private final ItemHandler mHandler = new BaseItemHandler() {

        @Override
        public void onClickStreamAd(View v, Item item) {

            // Each tap gets its own LiveData from the ViewModel.
            final LiveData<Boolean> isFavorite = mViewModel.isFavorite(item);

            // The observer removes itself after the first value, so each tap shows the dialog once
            // even if the favorite status changes later.
            isFavorite.observe(FavoritesFragment.this, isFav -> {

                AdOptionsDialogFragment.create(item, isFav, new AdOptionsDialogFragment.OnClickListener() {
                    @Override
                    public void onClickViewLink() {
                        Ad ad = item.getAd();
                        // Items without an ad have no link to open.
                        if (ad == null)
                            return;

                        // requireContext throws IllegalStateException when the fragment is
                        // detached; the error is logged instead of crashing.
                        try {
                            Uri uri = Uri.parse(ad.link);
                            Utils.startWebViewActivity(requireContext(), uri);
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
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
                }).show(getChildFragmentManager(), "AdOptionsDialogFragment");

                //Remove the observer on the isFavorite LiveData Object.
                isFavorite.removeObservers(FavoritesFragment.this);
            });
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            // Opens the song screen for this item's instanceId, using the activity options from
            // the base class.
            startActivity(SongActivity.getIntent(getContext(), item.instanceId),
                    getActivityOptions());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
    }

    @Override
    protected Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.favorites_fragment_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        mBinding.setViewModel(mViewModel);
        // Lets layout bindings observe ViewModel LiveData with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);

        mBinding.favoritesRecyclerView.setAdapter(mAdapter);
        mBinding.favoritesRecyclerView.addItemDecoration(
                new FrameDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.recent_divider), 1)
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observers are added here and removed in onStop, so each start adds exactly one observer
        // to each LiveData.
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.favorites.observe(this, items -> {
            // When the list is null or has fewer than two items, for example after removing down
            // to one favorite, the list is scrolled to the top before the contents are replaced.
            if (items == null || items.size() < 2) {
                mBinding.favoritesRecyclerView.scrollToPosition(0);
            }
            mAdapter.setContents(items);
        });

    }

    @Override
    public void onStop() {
        super.onStop();

        mViewModel.station.removeObservers(this);
        // Pairs with the registrations in onStart.
        mViewModel.favorites.removeObservers(this);
    }
}
