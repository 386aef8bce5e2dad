/*
 * Declares the one method through which Hilt's fragment component injects AudioClipDialogFragment;
 * Hilt_AudioClipDialogFragment casts its component to this interface and calls it on attach.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects AudioClipDialogFragment.
 */
@OriginatingElement(
    topLevelClass = AudioClipDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioClipDialogFragment_GeneratedInjector {
  /**
   * Runs at most once per dialog instance because of the base class's injected flag.
   */
  void injectAudioClipDialogFragment(AudioClipDialogFragment audioClipDialogFragment);
}
