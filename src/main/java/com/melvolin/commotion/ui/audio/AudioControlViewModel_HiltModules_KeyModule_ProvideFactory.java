package com.melvolin.commotion.ui.audio;

import dagger.internal.Factory;

/**
 * Supplies KeyModule's constant true flag to Dagger as a Factory. Because the factory holds no
 * state, create() always returns the one instance in InstanceHolder, which is built on first
 * access.
 */
public final class AudioControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioControlViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AudioControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
