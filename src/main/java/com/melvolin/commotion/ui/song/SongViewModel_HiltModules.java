package com.melvolin.commotion.ui.song;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = SongViewModel.class
)
@Generated("dagger.internal.codegen.ComponentProcessor")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongViewModel_HiltModules {
  private SongViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SongViewModel.class)
    @Generated("dagger.internal.codegen.ComponentProcessor")
    public abstract ViewModel binds(SongViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SongViewModel.class)
    @Generated("dagger.internal.codegen.ComponentProcessor")
    public static boolean provide() {
      return true;
    }
  }
}
