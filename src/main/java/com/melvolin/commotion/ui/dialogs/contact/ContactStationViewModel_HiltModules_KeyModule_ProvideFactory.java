/*
 * Dagger factory that yields the KeyModule's true value for ContactStationViewModel, shared as one
 * stateless instance.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import dagger.internal.Factory;

public final class ContactStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the lazily created singleton held by InstanceHolder, so every caller gets the same
   * factory.
   */
  public static ContactStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactStationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes INSTANCE only on first use of create().
   */
  private static final class InstanceHolder {
    private static final ContactStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
