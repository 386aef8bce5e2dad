package com.melvolin.commotion.ui.audio;

import android.view.View;

/**
 * Clicks of the mini player: the play/stop toggle and the way to the now-playing screen.
 */
public interface AudioControlHandler {
    void onAudioControlButtonClick(View view);

    void onViewPlaylistClicked(View view);
}
