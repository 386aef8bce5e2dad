package com.melvolin.commotion.ui.nowplaying;

import android.view.View;
import android.widget.SeekBar;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.shared.AdItemHandler;

/**
 * Clicks and the volume bar of the now-playing panel, sent to its view model; the host handles the ad.
 */
public abstract class Handler implements SeekBar.OnSeekBarChangeListener, AdItemHandler {
    private final NowPlayingViewModel mNowPlayingViewModel;

    public Handler(NowPlayingViewModel viewModel) {
        mNowPlayingViewModel = viewModel;
    }

    public void clickPlayButton(View view) {
        mNowPlayingViewModel.toggleAudio();
    }

    public void clickUpvote(View view) {
        mNowPlayingViewModel.recordVote(Vote.Value.UP);
    }

    public void clickDownvote(View view) {
        mNowPlayingViewModel.recordVote(Vote.Value.DOWN);
    }

    public void toggleFavorite(View view, Item item, boolean isFavorite) {
        mNowPlayingViewModel.toggleFavorite(item, isFavorite);
    }

    /**
     * Only the user's moves set the volume; the bar also follows the view model's level.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mNowPlayingViewModel.setVolume(progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
