/*
 * Registers LaunchViewModel with Dagger multibindings. BindsModule puts it into a ViewModel map
 * lazily keyed by its class, and KeyModule adds a true entry under the same key to a Boolean map.
 */
package com.melvolin.commotion.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LaunchViewModel.class)
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LaunchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
