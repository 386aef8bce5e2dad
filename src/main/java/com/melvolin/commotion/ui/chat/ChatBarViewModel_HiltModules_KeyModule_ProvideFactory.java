/*
 * Wraps KeyModule's boolean as a Dagger Factory. get delegates to provide, which always returns
 * true, and create returns a single shared instance held in a nested holder class, which the JVM
 * initialises on its first access.
 */
package com.melvolin.commotion.ui.chat;

import dagger.internal.Factory;

public final class ChatBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChatBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
