/*
 * Declares the one method through which Hilt's fragment component injects NowPlayingFragment.
 * Hilt_NowPlayingFragment casts its component to this type.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects NowPlayingFragment.
 */
@OriginatingElement(
    topLevelClass = NowPlayingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowPlayingFragment_GeneratedInjector {
  /**
   * Called from Hilt_NowPlayingFragment.inject() after attach, at most once per fragment.
   */
  void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment);
}
