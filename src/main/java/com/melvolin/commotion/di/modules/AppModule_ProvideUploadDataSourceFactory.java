/*
 * Supplies the image-upload data source by handing AppModule three inputs: the image-service URL,
 * the OkHttp client and the Gson converter factory. On each get() all three providers are read in
 * that order and passed to the static method, which defers to the module and rejects a null
 * result.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Factory for {@link AppModule#provideUploadDataSource}, in Dagger's generated form.
 */
public final class AppModule_ProvideUploadDataSourceFactory implements Factory<ImageUploadDataSource> {
  private final AppModule module;

  private final Provider<String> imageUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public AppModule_ProvideUploadDataSourceFactory(AppModule module, Provider<String> imageUrlProvider, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.imageUrlProvider = imageUrlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ImageUploadDataSource get() {
    // The arguments are evaluated before the module runs, so a failure while building the client
    // or the converter surfaces here rather than inside AppModule.
    return provideUploadDataSource(module, imageUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvideUploadDataSourceFactory create(AppModule module, Provider<String> imageUrlProvider, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new AppModule_ProvideUploadDataSourceFactory(module, imageUrlProvider, clientProvider, converterFactoryProvider);
  }

  /**
   * Usable without an instance of this factory, by a caller that already holds the three values.
   */
  public static ImageUploadDataSource provideUploadDataSource(AppModule instance, String imageUrl, OkHttpClient client, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDataSource(imageUrl, client, converterFactory));
  }
}
