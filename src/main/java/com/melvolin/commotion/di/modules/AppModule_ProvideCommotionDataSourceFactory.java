/*
 * Builds the Retrofit CommotionDataSource from three inputs held as providers: the core URL, the
 * OkHttp client and the Gson converter factory. get reads all three in that order, then the static
 * helper passes them to the module, which builds a Retrofit instance and creates the service from
 * it. Constructing or creating the factory resolves nothing, because the providers are read only
 * in get. A null service from the module becomes a NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for {@link AppModule#provideCommotionDataSource}, in Dagger's generated form.
 */
public final class AppModule_ProvideCommotionDataSourceFactory implements Factory<CommotionDataSource> {
  private final AppModule module;

  private final Provider<String> coreUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public AppModule_ProvideCommotionDataSourceFactory(AppModule module, Provider<String> coreUrlProvider, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.coreUrlProvider = coreUrlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CommotionDataSource get() {
    return provideCommotionDataSource(module, coreUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvideCommotionDataSourceFactory create(AppModule module, Provider<String> coreUrlProvider, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new AppModule_ProvideCommotionDataSourceFactory(module, coreUrlProvider, clientProvider, converterFactoryProvider);
  }

  public static CommotionDataSource provideCommotionDataSource(AppModule instance, String coreUrl, OkHttpClient client, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDataSource(coreUrl, client, converterFactory));
  }
}
