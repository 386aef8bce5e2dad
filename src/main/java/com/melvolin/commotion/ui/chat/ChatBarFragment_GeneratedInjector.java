/*
 * Declares the one method through which Hilt's fragment component injects ChatBarFragment;
 * Hilt_ChatBarFragment casts the component to this interface to call it.
 */
package com.melvolin.commotion.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ChatBarFragment.
 */
@OriginatingElement(
    topLevelClass = ChatBarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBarFragment_GeneratedInjector {
  /**
   * Reached at most once per instance because of the base class's injected flag.
   */
  void injectChatBarFragment(ChatBarFragment chatBarFragment);
}
