/*
 * Hilt entry point installed in FragmentComponent. The generated fragment component implements it,
 * and Hilt_AudioRecorderFragment is expected to cast to it and call the single method to inject
 * the fragment.
 */
package com.melvolin.commotion.ui.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects AudioRecorderFragment.
 */
@OriginatingElement(
    topLevelClass = AudioRecorderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioRecorderFragment_GeneratedInjector {
  void injectAudioRecorderFragment(AudioRecorderFragment audioRecorderFragment);
}
