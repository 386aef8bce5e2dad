/*
 * Fragment form of the now-playing screen, using the same NowPlayingViewModel. It connects the
 * view model in onCreate with the fragment's context and disconnects it in onDestroy. A Handler
 * created once is bound to each new view and its volume seek bar, and the voting buttons are
 * disabled. Tapping an ad opens AdOptionsDialogFragment in the child fragment manager, while
 * dismissing an ad does nothing here.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NowPlayingFragmentBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.util.Utils;

public class NowPlayingFragment extends Hilt_NowPlayingFragment
    <NowPlayingViewModel, NowPlayingFragmentBinding> {

  private static final String TAG = "NowPlayingFragment";

  private Handler mHandler;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The handler is built in onCreate, before any view exists, so the same instance is reattached
    // when the view is recreated.
    mHandler = getHandler(mViewModel);
    mViewModel.connect(getContext());
  }

  @Override
  protected Class<NowPlayingViewModel> getViewModelClass() {
    return NowPlayingViewModel.class;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mBinding.setHandler(mHandler);
    mBinding.setLifecycleOwner(this);
    mBinding.volumeControlBar.setOnSeekBarChangeListener(mHandler);
    // Voting is disabled
    mBinding.upvoteButton.setEnabled(false);
    mBinding.downvoteButton.setEnabled(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mViewModel.disconnect();
  }

  private Handler getHandler(NowPlayingViewModel nowPlayingViewModel) {
    return new Handler(nowPlayingViewModel){
      @Override
      public void onClickAdItem(View view, Item item) {
        // The observer is tied to the fragment's lifecycle and removes itself after the first
        // value, so each tap shows a single dialog.
        final LiveData<Boolean> isFavoriteLiveData = mViewModel.isFavorite(item);
        isFavoriteLiveData.observe(
            NowPlayingFragment.this,
            new Observer<Boolean>() {
              @Override
              public void onChanged(Boolean isFavorite) {
                AdOptionsDialogFragment.create(
                    item,
                    isFavorite,
                    new AdOptionsDialogFragment.OnClickListener() {
                      @Override
                      public void onClickViewLink() {
                        final Ad ad = item.getAd();
                        if (ad == null) return;

                        mViewModel.recordAdClick(item);
                        try {
                          final Uri uri = Uri.parse(ad.link);
                          // requireContext throws IllegalStateException when the fragment is not
                          // attached, and the catch below logs that case.
                          Utils.startWebViewActivity(requireContext(), uri);
                        } catch (IllegalStateException exception) {
                          Log.e(TAG, "Tried to start a Web Activity, but context was missing", exception);
                        }
                      }

                      @Override
                      public void onClickAddFavorite() {
                        mViewModel.toggleFavorite(item, false);
                      }

                      @Override
                      public void onClickRemoveFavorite() {
                        mViewModel.toggleFavorite(item, true);
                      }
                    }).show(getChildFragmentManager(), "AdOptionsDialogFragment");
                isFavoriteLiveData.removeObserver(this);
              }
            });
      }

      @Override
      public void onClickDismiss(View view) {
        // no action
      }
    };
  }

  @Override
  protected int getLayoutId() {
    return R.layout.now_playing_fragment;
  }
}
