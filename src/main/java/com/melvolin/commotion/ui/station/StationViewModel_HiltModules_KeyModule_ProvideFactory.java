/*
 * A factory that supplies the boolean key flag by delegating to KeyModule.provide. create returns
 * one shared instance, built when the nested holder class is first initialized, so no locking is
 * needed.
 */
package com.melvolin.commotion.ui.station;

import dagger.internal.Factory;

public final class StationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
