/*
 * Creates the Facebook CallbackManager binding. It has no dependencies, so only the module is
 * held. Each get calls CallbackManager.Factory.create through the module and the static helper,
 * which throws NullPointerException if the module returns null.
 */
package com.melvolin.commotion.di.modules;

import com.facebook.CallbackManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link AppModule#provideCallbackManager}, in Dagger's generated form.
 */
public final class AppModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final AppModule module;

  public AppModule_ProvideCallbackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideCallbackManager(module);
  }

  public static AppModule_ProvideCallbackManagerFactory create(AppModule module) {
    return new AppModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager provideCallbackManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallbackManager());
  }
}
