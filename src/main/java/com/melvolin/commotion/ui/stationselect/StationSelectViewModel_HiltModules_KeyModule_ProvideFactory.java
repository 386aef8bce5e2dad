/*
 * A Dagger factory that yields the KeyModule entry, true, for StationSelectViewModel. create()
 * always hands out one shared instance.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.internal.Factory;

public final class StationSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StationSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StationSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes sure only one instance is ever built.
   */
  private static final class InstanceHolder {
    private static final StationSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
