/*
 * Dagger modules that key NotificationViewModel by its class. BindsModule adds the view model
 * instance to a map of ViewModel bindings. KeyModule adds true to a map of booleans under the same
 * class key.
 */
package com.melvolin.commotion.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry under the class key matters; the value itself is constant.
      return true;
    }
  }
}
