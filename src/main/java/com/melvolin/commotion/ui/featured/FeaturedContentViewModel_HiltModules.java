/*
 * Dagger modules that register FeaturedContentViewModel with Hilt's view-model map. BindsModule
 * maps the class key to the injected instance as a ViewModel. KeyModule puts a true marker under
 * the same LazyClassKey, so the class is recognised as a Hilt view model.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeaturedContentViewModel_HiltModules {
  /**
   * Private so this holder of the two modules cannot be instantiated.
   */
  private FeaturedContentViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FeaturedContentViewModel.class)
    public abstract ViewModel binds(FeaturedContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FeaturedContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
