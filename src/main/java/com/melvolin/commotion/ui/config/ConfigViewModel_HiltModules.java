/*
 * Registers ConfigViewModel with Dagger through two map multibindings, both keyed lazily by its
 * class. BindsModule places the injected instance in a map of ViewModel, and KeyModule places true
 * in a map of booleans under the same key. The outer class only groups the two modules and cannot
 * be instantiated.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    public abstract ViewModel binds(ConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfigViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
