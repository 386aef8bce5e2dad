/*
 * Full-screen now-playing screen drawn edge to edge, with the app bar padded below the status bar.
 * One Handler serves both the layout's click bindings and the volume seek bar. When displayAd
 * emits an item, the ad view slides in over the song view and an ad view is recorded. A null
 * emission slides the ad back out. Tapping an ad opens AdOptionsDialogFragment to open its link or
 * change its favorite state. Status bar icon colour follows the station's theme value.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NowPlayingActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.shared.AnimatorHelpers;
import com.melvolin.commotion.util.Utils;

public class NowPlayingActivity extends Hilt_NowPlayingActivity
    <NowPlayingViewModel, NowPlayingActivityBinding> {

  private static final String TAG = "NowPlayingActivity";

  private static final long SLIDE_IN_DURATION = 500;
  private static final long SLIDE_OUT_DURATION = 500;

  /**
   * Holds the slide animation in progress, or null once it ends. AnimatorSet also calls
   * onAnimationEnd after cancel, so a cancelled set clears this field too.
   */
  private AnimatorSet contentAnimatorSet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Draw behind the system bars and pad the app bar below the status bar
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    // The insets are returned unconsumed, so child views still receive them after the app bar has
    // taken its padding.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
      Insets barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
      // Only the top is padded, by the status bar height; the other sides are reset to 0.
      mBinding.appbarLayout.setPadding(0, barInsets.top, 0,0);

      return windowInsets;
    });
    // One Handler instance drives both the layout's click bindings and the volume seek bar's
    // change events.
    Handler handler = getHandler(mViewModel);
    mBinding.setHandler(handler);
    mBinding.setViewModel(mViewModel);
    mBinding.setLifecycleOwner(this);

    configureToolbar(mBinding.toolbar);
    mBinding.nowPlayingLayout.volumeControlBar.setOnSeekBarChangeListener(handler);
    mViewModel.displayAd.observe(this, this::displayAd);
    mViewModel.connect(this);

    // Determine status bar appearance
    applySystemBarAppearance();
    // The direct call covers a station value already present. This observer repeats the update on
    // every later station change.
    mViewModel.station.observe(this, station ->
        applySystemBarAppearance());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs the connect in onCreate, as the fragment does.
    mViewModel.disconnect();
  }

  /*
   * Determine if status bar icons should be light or dark, according to theme
   */
  private void applySystemBarAppearance() {
    // Determine status bar appearance
    if (mViewModel != null && mViewModel.station.getValue() != null) {
      // Only a theme value of 1 counts as dark, and it gets light status bar icons. Any other
      // value asks for dark icons.
      boolean isDarkTheme = mViewModel.station.getValue().getTheme() == 1;
      WindowInsetsControllerCompat controller
          = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
      if (controller != null) {
        controller.setAppearanceLightStatusBars(!isDarkTheme);
      }
    }
  }

  @Override
  protected Class<NowPlayingViewModel> getViewModelClass() {
    return NowPlayingViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.now_playing_activity;
  }

  private void configureToolbar(final Toolbar toolbar) {
    toolbar.setNavigationOnClickListener(view -> finishAfterTransition());
    toolbar.inflateMenu(R.menu.menu_nowplaying);
    toolbar.setOnMenuItemClickListener(item -> {
      // Returning true consumes the playlist click. Every other menu item returns false and is
      // left to default handling.
      if (item.getItemId() == R.id.playlist_menu_item) {
        startActivity(new Intent(NowPlayingActivity.this, PlaylistActivity.class),
            getSceneTransitionOptions());
        return true;
      }
      return false;
    });
  }

  private View getAdView() {
    // Both view getters return null when there is no binding, and displayAd then does nothing.
    return mBinding == null ? null : mBinding.nowPlayingLayout.adItem.getRoot();
  }

  private View getSongView() {
    return mBinding == null ? null : mBinding.nowPlayingLayout.songItemLayout;
  }

  private Handler getHandler(NowPlayingViewModel nowPlayingViewModel) {
    return new Handler(nowPlayingViewModel){
      @Override
      public void onClickAdItem(View view, Item item) {
        // The observer removes itself after its first value, so each tap opens exactly one dialog
        // built from the favorite state at that moment. Later changes to that state do not reopen
        // it.
        final LiveData<Boolean> isFavoriteLiveData = mViewModel.isFavorite(item);
        isFavoriteLiveData.observe(
            NowPlayingActivity.this,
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

                        // The click is recorded before the link is parsed, so it counts even when
                        // the web activity fails to start.
                        mViewModel.recordAdClick(item);
                        try {
                          final Uri uri = Uri.parse(ad.link);
                          Utils.startWebViewActivity(NowPlayingActivity.this, uri);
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
                    }).show(getSupportFragmentManager(), "AdOptionsDialogFragment");

                // Removing inside onChanged makes this a one-shot read of the LiveData.
                isFavoriteLiveData.removeObserver(this);
              }
            });
      }

      @Override
      public void onClickDismiss(View view) {
        mViewModel.dismissAd();
      }
    };
  }

  private void displayAd(final Item item) {
    View adView = getAdView();
    View songView = getSongView();
    if (adView == null || songView == null) return;

    // A null item means no ad, and the song view slides back. A non-null item slides the ad in and
    // records a view, once per non-null emission. The distance is the root's width in pixels, so
    // with a 1080 px wide root the views move 1080 px. Before layout the width is 0, and the views
    // do not move.
    if (item == null) {
      runSlideRightAnimation(adView, songView, mBinding.getRoot().getWidth(), SLIDE_IN_DURATION);
    } else {
      runSlideLeftAnimation(adView, songView, mBinding.getRoot().getWidth(), SLIDE_OUT_DURATION);
      mViewModel.recordAdView(item);
    }
  }

  private void runSlideLeftAnimation(View view1, View view2, float translation,
                                     long duration) {
    // Cancelling first stops two animator sets from driving the same views at once.
    if (contentAnimatorSet != null) {
      contentAnimatorSet.cancel();
      view1.clearAnimation();
      view2.clearAnimation();
    }

    // Runs after the cancel above. A cancelled slide-right hides the ad view in its end callback,
    // and this line shows the ad view again after that.
    view1.setVisibility(View.VISIBLE);
    contentAnimatorSet = AnimatorHelpers.getSlideLeftAnimator(view1, view2, translation, duration, new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        contentAnimatorSet = null;
      }
    });
    contentAnimatorSet.start();
  }

  private void runSlideRightAnimation(View view1, View view2, float translation,
                                      long duration) {
    if (contentAnimatorSet != null) {
      contentAnimatorSet.cancel();
      view1.clearAnimation();
      view2.clearAnimation();
    }

    // View order is swapped relative to slide-left: the song view is passed first and the ad view
    // second.
    contentAnimatorSet = AnimatorHelpers.getSlideRightAnimator(view2, view1, translation, duration, new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // INVISIBLE hides the ad view once it is off screen but keeps its layout space.
        view1.setVisibility(View.INVISIBLE);
        contentAnimatorSet = null;
      }
    });
    contentAnimatorSet.start();
  }
}
