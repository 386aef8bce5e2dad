/*
 * Dagger modules that register EulaViewModel with Hilt's ViewModel map, keyed by its class.
 */
package com.melvolin.commotion.ui.eula;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EulaViewModel_HiltModules {
  private EulaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected EulaViewModel into the ViewModel map under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EulaViewModel.class)
    public abstract ViewModel binds(EulaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies a true marker under the same key, flagging the class as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EulaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
