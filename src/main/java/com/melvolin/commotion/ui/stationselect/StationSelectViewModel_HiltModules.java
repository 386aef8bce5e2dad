/*
 * Registers StationSelectViewModel with Hilt's view model multibindings. KeyModule adds a true
 * entry keyed by the class. BindsModule adds the instance, typed as ViewModel, to a map under the
 * same class key.
 */
package com.melvolin.commotion.ui.stationselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StationSelectViewModel_HiltModules {
  /**
   * The private constructors stop instances from being made; the modules are used only through
   * their static and abstract members.
   */
  private StationSelectViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(StationSelectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(StationSelectViewModel.class)
    public abstract ViewModel binds(StationSelectViewModel vm);
  }
}
