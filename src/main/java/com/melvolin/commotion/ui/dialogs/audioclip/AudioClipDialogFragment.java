/*
 * Shows an AudioClip in a dialog and plays it through AudioClipViewModel. create stores the clip
 * in the arguments. onCreate gets the view model through the fragment's default factory, which the
 * Hilt base class routes to Hilt, and starts playback only on first creation. The view binds the
 * view model and a Handler whose buttons restart the clip or dismiss the dialog, and the view
 * model's progress feeds the progress bar.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.AudioDialogBinding;
import com.melvolin.commotion.model.AudioClip;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plays an audio clip (a message's audio or a song preview) with its progress, a restart and a cancel button.
 */
@AndroidEntryPoint
public class AudioClipDialogFragment extends Hilt_AudioClipDialogFragment {

    private static final String ARG_AUDIO_CLIP = "audioClip";

    /** Clicks of the dialog's buttons. */
    public interface Handler {
        void onClickRestart(View view);

        void onClickCancel(View view);
    }

    private AudioClipViewModel mViewModel;

    public static AudioClipDialogFragment create(AudioClip audioClip) {
        Bundle args = new Bundle();
        // The clip travels as a Parcelable in the arguments, so it is still there after
        // recreation.
        args.putParcelable(ARG_AUDIO_CLIP, audioClip);
        AudioClipDialogFragment fragment = new AudioClipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model outlives configuration changes, so a recreated dialog gets the same one
        // and its current playback.
        mViewModel = new ViewModelProvider(this).get(AudioClipViewModel.class);
        // After recreation the retained view model already holds and plays the clip, so play is
        // not called a second time.
        if (savedInstanceState == null) {
            mViewModel.play(requireArguments().getParcelable(ARG_AUDIO_CLIP));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AudioDialogBinding binding = AudioDialogBinding.inflate(inflater, container, false);
        // Lets the layout observe the view model's LiveData for as long as the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(mViewModel);
        binding.setHandler(new Handler() {
            @Override
            public void onClickRestart(View view) {
                mViewModel.restart();
            }

            @Override
            public void onClickCancel(View view) {
                // Dismissing removes the fragment, and when its view model is cleared the player
                // is stopped.
                dismiss();
            }
        });
        // Tied to the view lifecycle so the observer goes away with the view, not only with the
        // fragment.
        mViewModel.getProgress().observe(getViewLifecycleOwner(), binding.progressBar::setProgress);
        return binding.getRoot();
    }
}
