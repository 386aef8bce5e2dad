/*
 * Dagger modules that register RateDialogViewModel for Hilt's ViewModel lookup. BindsModule binds
 * the injected instance into the ViewModel map under its class key. KeyModule contributes a
 * constant true entry keyed by the same class.
 */
package com.melvolin.commotion.ui.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RateDialogViewModel_HiltModules {
  private RateDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RateDialogViewModel.class)
    public abstract ViewModel binds(RateDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry marks RateDialogViewModel as an available key rather than
     * carrying data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RateDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
