/*
 * Dagger factory for KeyModule's boolean entry. Both get and the static provide forward to
 * KeyModule.provide. create always hands back one shared instance, created lazily when
 * InstanceHolder is first loaded.
 */
package com.melvolin.commotion.ui.rating;

import dagger.internal.Factory;

public final class RateDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RateDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
