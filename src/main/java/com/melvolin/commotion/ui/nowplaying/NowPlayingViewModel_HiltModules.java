/*
 * Registers NowPlayingViewModel with Dagger under its class key in two maps: BindsModule binds the
 * injected instance into a map of ViewModel, and KeyModule puts true into a Boolean map under the
 * same key.
 */
package com.melvolin.commotion.ui.nowplaying;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NowPlayingViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private NowPlayingViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NowPlayingViewModel.class)
    public abstract ViewModel binds(NowPlayingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NowPlayingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
