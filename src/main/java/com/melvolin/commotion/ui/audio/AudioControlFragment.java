/*
 * Shows the audio playback controls and passes their clicks to AudioControlViewModel. onCreate
 * registers a one-shot autoplay observer and then asks the view model to connect to the streaming
 * service, and onDetach disconnects it. onViewCreated hands the view model and a click handler to
 * the layout binding. The fragment is set as the binding's lifecycle owner so that LiveData used
 * in the layout updates the view. The playlist button opens NowPlayingActivity.
 */
package com.melvolin.commotion.ui.audio;

import static android.app.Activity.RESULT_CANCELED;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioControlLayoutBinding;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AudioControlFragment extends
                                  Hilt_AudioControlFragment<AudioControlViewModel, AudioControlLayoutBinding> {
    private static final String TAG = "AudioControlFragment";
    private static final boolean enable_preroll = false;
    /**
     * Bound into the layout in onViewCreated, so these methods run when the matching views are
     * clicked.
     */
    private final AudioControlHandler mAudioControlHandler = new AudioControlHandler() {
        @Override
        public void onAudioControlButtonClick(View view) {
            // Play or stop is decided in the view model from the session's current playback state.
            mViewModel.didPressPlaybackButton();
        }

        @Override
        public void onViewPlaylistClicked(View view) {
            try {
                Intent startIntent = new Intent(requireContext(), NowPlayingActivity.class);
                // With SINGLE_TOP, an existing NowPlayingActivity at the top of the task is reused
                // instead of a second copy being stacked on it.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(startIntent, getActivityOptions());

            } catch (IllegalStateException e) {
                // requireContext throws IllegalStateException when the fragment has no context,
                // for example after detaching; the click is logged and dropped instead of
                // crashing.
                Log.e(TAG, "Required context to start activity missing", e);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result for request code 1 runs the same play/stop toggle as a button press.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            mViewModel.didPressPlaybackButton();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before connect(), so an autoplay value that is already known is handled as
        // soon as the fragment starts observing.
        mViewModel.autoplay.observe(this, new Observer<>() {
            @Override
            public void onChanged(Boolean autoPlay) {
                if (autoPlay) {
                    mViewModel.play();
                    mViewModel.didAutoplayAudio();
                }
                // Autoplay is only handled once per fragment creation
                mViewModel.autoplay.removeObserver(this);
            }
        });
        // connect reuses the view model's existing browser and skips the call when it is already
        // connected, so recreating the fragment does not open a second connection.
        mViewModel.connect(getContext());
    }

    @Override
    protected Class<AudioControlViewModel> getViewModelClass() {
        return AudioControlViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mAudioControlHandler);
        // Without a lifecycle owner, LiveData expressions in the layout such as title and
        // playbackState would not refresh the views.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audio_control_layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model can outlive the fragment; its onCleared also calls disconnect.
        mViewModel.disconnect();
    }
}
