/*
 * Builds the AudioClipPlayer binding: each get reads the Application from its provider and passes
 * it through the static helper to the module, which constructs a new player around it. A null
 * result is rejected by checkNotNullFromProvides with a NullPointerException. Every call to get
 * makes a separate player object.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import com.melvolin.commotion.util.AudioClipPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideAudioClipPlayer}, in Dagger's generated form.
 */
public final class AppModule_ProvideAudioClipPlayerFactory implements Factory<AudioClipPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAudioClipPlayerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioClipPlayer get() {
    return provideAudioClipPlayer(module, applicationProvider.get());
  }

  public static AppModule_ProvideAudioClipPlayerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAudioClipPlayerFactory(module, applicationProvider);
  }

  /**
   * Static entry that calls the module directly, with no provider involved.
   */
  public static AudioClipPlayer provideAudioClipPlayer(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioClipPlayer(application));
  }
}
