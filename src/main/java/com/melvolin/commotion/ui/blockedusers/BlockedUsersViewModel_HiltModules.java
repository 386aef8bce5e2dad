/*
 * Registers BlockedUsersViewModel in Hilt's view model map. BindsModule maps its class key to the
 * injected instance as a ViewModel, and KeyModule adds a true entry under the same lazy class key.
 */
package com.melvolin.commotion.ui.blockedusers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlockedUsersViewModel_HiltModules {
  private BlockedUsersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlockedUsersViewModel.class)
    public abstract ViewModel binds(BlockedUsersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlockedUsersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
