/*
 * Supplies a FusedLocationProviderClient by handing AppModule the Context from its provider. The
 * instance get() reads a fresh Context on each call and defers to the static method, which a
 * caller holding its own module and Context can also use directly.
 */
package com.melvolin.commotion.di.modules;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideLocationProviderClient}, in Dagger's generated form.
 */
public final class AppModule_ProvideLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationProviderClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideLocationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationProviderClientFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * The module's result is checked for null, so a null client raises a NullPointerException rather
   * than being injected.
   */
  public static FusedLocationProviderClient provideLocationProviderClient(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProviderClient(context));
  }
}
