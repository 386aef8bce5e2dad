/*
 * Dagger modules that register ContactStationViewModel with Hilt's ViewModel machinery, keyed by
 * its class.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactStationViewModel_HiltModules {
  private ContactStationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected ViewModel to a map of ViewModel instances under a lazily resolved class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactStationViewModel.class)
    public abstract ViewModel binds(ContactStationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key, marking this ViewModel as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContactStationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
