/*
 * A Dagger Factory supplying KeyModule's Boolean marker. Both get and the static provide return
 * KeyModule.provide(), which is always true. create hands out one shared instance, which the
 * holder class builds the first time it is loaded.
 */
package com.melvolin.commotion.ui.featured;

import dagger.internal.Factory;

public final class FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturedContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the JVM's lazy class initialisation of the holder, which runs once and is safe
     * across threads.
     */
    private static final FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
