/*
 * Registers StationViewModel in Hilt's view-model maps: KeyModule adds a true flag and BindsModule
 * binds the instance as ViewModel, both under the same lazily resolved class key. Private
 * constructors keep these holder classes from being instantiated.
 */
package com.melvolin.commotion.ui.station;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StationViewModel_HiltModules {
  private StationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(StationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(StationViewModel.class)
    public abstract ViewModel binds(StationViewModel vm);
  }
}
