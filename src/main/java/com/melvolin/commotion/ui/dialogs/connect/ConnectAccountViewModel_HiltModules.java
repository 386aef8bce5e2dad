/*
 * Registers ConnectAccountViewModel in Hilt's view-model map through two modules. BindsModule maps
 * its class key to the view model instance, and KeyModule maps that same key to true.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectAccountViewModel_HiltModules {
  private ConnectAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectAccountViewModel.class)
    public abstract ViewModel binds(ConnectAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectAccountViewModel.class)
    public static boolean provide() {
      // Always true, so the entry's presence under the key is all it carries.
      return true;
    }
  }
}
