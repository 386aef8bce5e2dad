/*
 * Declares the one method through which Hilt's fragment component injects AudioControlFragment;
 * Hilt_AudioControlFragment casts its component to this type to call it.
 */
package com.melvolin.commotion.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects AudioControlFragment.
 */
@OriginatingElement(
    topLevelClass = AudioControlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioControlFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, since the base class guards it with its injected
   * flag.
   */
  void injectAudioControlFragment(AudioControlFragment audioControlFragment);
}
