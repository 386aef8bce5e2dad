/*
 * Registers AudioControlViewModel with Hilt's view-model multibinding map. KeyModule adds a true
 * flag under the class key, and BindsModule maps the same key to the ViewModel that Hilt builds
 * through its injected constructor.
 */
package com.melvolin.commotion.ui.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AudioControlViewModel_HiltModules {
  private AudioControlViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioControlViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioControlViewModel.class)
    public abstract ViewModel binds(AudioControlViewModel vm);
  }
}
