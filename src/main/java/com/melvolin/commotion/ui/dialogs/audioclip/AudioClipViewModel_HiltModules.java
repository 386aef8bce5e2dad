/*
 * Registers AudioClipViewModel in Hilt's view-model map through two modules. BindsModule maps the
 * class key to the view model itself, and KeyModule maps the same key to true.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioClipViewModel_HiltModules {
  private AudioClipViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioClipViewModel.class)
    public abstract ViewModel binds(AudioClipViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioClipViewModel.class)
    public static boolean provide() {
      // Always true, so the entry's presence under the key is all it carries.
      return true;
    }
  }
}
