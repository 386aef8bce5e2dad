/*
 * Registers ActivityStreamViewModel in Hilt's view model map: BindsModule maps the class key to
 * the injected instance, and KeyModule marks that same key as present.
 */
package com.melvolin.commotion.ui.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityStreamViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated.
   */
  private ActivityStreamViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ActivityStreamViewModel.class)
    public abstract ViewModel binds(ActivityStreamViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ActivityStreamViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
