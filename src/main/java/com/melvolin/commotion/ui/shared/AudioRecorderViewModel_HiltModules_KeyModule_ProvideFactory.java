/*
 * Dagger factory for the KeyModule entry: get delegates to the static provide, which returns
 * KeyModule's true, and create hands out one shared instance.
 */
package com.melvolin.commotion.ui.shared;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioRecorderViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: class initialization builds INSTANCE once, on first access through create.
  private static final class InstanceHolder {
    private static final AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
