/*
 * Dialog fragment made through create(), which puts the target Uri in the arguments and keeps the
 * listener in a field. Record toggles recording in AudioRecorderViewModel and starts a count-up
 * timer. The timer's LiveData refreshes the title each tick and stops recording at the cap.
 * Preview toggles playback of the same Uri. Save, Cancel, and cancelling the dialog all end in
 * finish, which stops the timer, releases the view model, reports to the listener, and dismisses.
 */
package com.melvolin.commotion.ui.shared;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioRecorderLayoutBinding;

import java.io.IOException;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Records an audio attachment of at most 30 seconds to a Uri, previews it and reports whether it was saved.
 */
@AndroidEntryPoint
public class AudioRecorderFragment extends Hilt_AudioRecorderFragment {

    private static final String TAG = "AudioRecorderFragment";
    private static final String ARG_AUDIO_URI = "audioUri";
    /**
     * Compared with the timer's elapsed value, which is in milliseconds, as the display's division
     * by 1000 shows.
     */
    private static final long MAX_RECORDING_MS = 30000;

    /** Told once, with true when the recording was saved. */
    public interface OnCompleteListener {
        void onComplete(boolean success);
    }

    /** Clicks of the recorder's buttons. */
    public interface Handler {
        void onClickRecord(View view);

        void onClickPreview(View view);

        void onClickSave(View view);

        void onClickCancel(View view);
    }

    private final AudioRecordingTimer mTimer = new AudioRecordingTimer();
    private AudioRecorderViewModel mViewModel;
    private AudioRecorderLayoutBinding mBinding;
    /**
     * Set only by create(). It is not stored in the arguments, so a fragment the system recreates
     * has none, and finish skips the callback.
     */
    private OnCompleteListener mListener;
    private Uri mAudioUri;

    public static AudioRecorderFragment create(Uri audioUri, OnCompleteListener listener) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_AUDIO_URI, audioUri);
        AudioRecorderFragment fragment = new AudioRecorderFragment();
        fragment.setArguments(args);
        // Assigned directly because a listener cannot go into the arguments Bundle.
        fragment.mListener = listener;
        return fragment;
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void onClickRecord(View view) {
            // Boolean.TRUE.equals treats a null LiveData value as not recording, so the first tap
            // starts a recording.
            if (Boolean.TRUE.equals(mViewModel.isRecording().getValue())) {
                stopRecording();
                return;
            }
            try {
                mViewModel.startRecording(requireContext(), mAudioUri);
                // The timer starts only after startRecording returns without an IOException, so a
                // failed start leaves it stopped and the title unchanged.
                mTimer.count(AudioRecordingTimer.UP);
            } catch (IOException e) {
                Log.e(TAG, "Cannot record", e);
            }
        }

        @Override
        public void onClickPreview(View view) {
            // A null value counts as not playing, the same way as for recording.
            if (Boolean.TRUE.equals(mViewModel.isPlaying().getValue())) {
                mViewModel.stopPlaying();
                return;
            }
            try {
                mViewModel.startPlaying(requireContext(), mAudioUri);
            } catch (IOException e) {
                Log.e(TAG, "Cannot play the recording", e);
            }
        }

        @Override
        public void onClickSave(View view) {
            finish(true);
        }

        @Override
        public void onClickCancel(View view) {
            finish(false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the Uri is set before any click can reach the handler.
        mAudioUri = requireArguments().getParcelable(ARG_AUDIO_URI);
        // Created in onCreate rather than onCreateView, so it exists before the binding and
        // handler are wired.
        mViewModel = new ViewModelProvider(this).get(AudioRecorderViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AudioRecorderLayoutBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // The timer counts up each second; at 30 s the recording stops.
        mTimer.asLiveData().observe(getViewLifecycleOwner(), elapsed -> {
            // Ticks that arrive while not recording are ignored, so a late value cannot overwrite
            // the restored title.
            if (!Boolean.TRUE.equals(mViewModel.isRecording().getValue())) return;
            // Example: elapsed 30 000 meets the cap and stops. At 12 500 the title shows 12,
            // because integer division drops the fraction.
            if (elapsed >= MAX_RECORDING_MS) {
                stopRecording();
            } else {
                mBinding.titleLabelView.setText(getString(R.string.recorder_elapsed, elapsed / 1000));
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the dialog counts as not saved, the same as the Cancel button.
        finish(false);
    }

    private void stopRecording() {
        mViewModel.stopRecording();
        mTimer.stop();
        // Restores the static title that replaced the elapsed-seconds text.
        mBinding.titleLabelView.setText(R.string.recorder_title);
    }

    /**
     * Stopping the timer first keeps ticks from reaching the observer while the view model is
     * released.
     */
    private void finish(boolean success) {
        mTimer.stop();
        mViewModel.release();
        // A missing listener is skipped, but the dialog is still dismissed.
        if (mListener != null) mListener.onComplete(success);
        dismiss();
    }
}
