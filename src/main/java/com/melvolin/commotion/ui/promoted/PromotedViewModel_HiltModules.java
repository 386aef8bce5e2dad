/*
 * Dagger modules that register PromotedViewModel with Hilt's ViewModel machinery. BindsModule puts
 * the injected instance into a ViewModel map keyed by its class. KeyModule adds a true entry under
 * the same class key.
 */
package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromotedViewModel_HiltModules {
  private PromotedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotedViewModel.class)
    public abstract ViewModel binds(PromotedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's presence under the class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromotedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
