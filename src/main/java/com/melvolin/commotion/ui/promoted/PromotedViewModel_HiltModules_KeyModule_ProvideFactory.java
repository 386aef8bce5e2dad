/*
 * Dagger factory for KeyModule's boolean entry. get and the static provide both delegate to
 * KeyModule.provide. create always returns the single instance held by InstanceHolder, which is
 * built on first access through class initialisation.
 */
package com.melvolin.commotion.ui.promoted;

import dagger.internal.Factory;

public final class PromotedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PromotedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
