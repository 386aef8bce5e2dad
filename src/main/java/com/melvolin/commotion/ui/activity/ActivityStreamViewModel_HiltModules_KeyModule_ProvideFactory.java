/*
 * Dagger factory for KeyModule's flag, always returning true; create hands out one shared,
 * stateless instance kept in a holder class.
 */
package com.melvolin.commotion.ui.activity;

import dagger.internal.Factory;

public final class ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityStreamViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when the holder class is first used, on the first create() call, and
   * initializes it only once even across threads.
   */
  private static final class InstanceHolder {
    private static final ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
