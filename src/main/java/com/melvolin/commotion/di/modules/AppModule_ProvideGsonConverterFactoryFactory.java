/*
 * Wraps the Gson in a Retrofit GsonConverterFactory: get reads the Gson provider, and the static
 * helper has the module call GsonConverterFactory.create with it. The converter therefore carries
 * the Module and Date adapters registered on that Gson. A null result from the module becomes a
 * NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for {@link AppModule#provideGsonConverterFactory}, in Dagger's generated form.
 */
public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
