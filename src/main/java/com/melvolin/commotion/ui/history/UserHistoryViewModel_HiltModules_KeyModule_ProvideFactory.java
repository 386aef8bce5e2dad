/*
 * A Dagger Factory for KeyModule's Boolean marker. Both get and the static provide delegate to
 * KeyModule.provide(), which always returns true. create returns one shared instance, which the
 * holder class builds the first time it is loaded.
 */
package com.melvolin.commotion.ui.history;

import dagger.internal.Factory;

public final class UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Relies on the JVM's lazy, once-only class initialisation, so every caller gets the same
     * factory.
     */
    private static final UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
