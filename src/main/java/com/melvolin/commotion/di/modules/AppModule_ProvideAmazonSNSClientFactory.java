/*
 * Creates the AmazonSNSClient on demand: get pulls the Application from its provider and hands it,
 * with the module, to the static helper. The helper calls the module method and rejects a null
 * result through Preconditions.checkNotNullFromProvides, which throws NullPointerException. Each
 * get builds a new client.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import com.amazonaws.services.sns.AmazonSNSClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideAmazonSNSClient}, in Dagger's generated form.
 */
public final class AppModule_ProvideAmazonSNSClientFactory implements Factory<AmazonSNSClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAmazonSNSClientFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonSNSClient get() {
    return provideAmazonSNSClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideAmazonSNSClientFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAmazonSNSClientFactory(module, applicationProvider);
  }

  /**
   * Static, so the module method can be invoked without building a factory instance.
   */
  public static AmazonSNSClient provideAmazonSNSClient(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonSNSClient(application));
  }
}
