/*
 * Dagger factory returning the KeyModule's true value for EulaViewModel, shared as one stateless
 * instance.
 */
package com.melvolin.commotion.ui.eula;

import dagger.internal.Factory;

public final class EulaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the lazily built singleton from InstanceHolder instead of allocating a new factory.
   */
  public static EulaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EulaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EulaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EulaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
