/*
 * Produces the ExoPlayer DataSource.Factory binding: get resolves the Application and passes it
 * through the static helper to the module. The module returns a new DefaultDataSource.Factory
 * around it. The module binding is unscoped, so each get yields a separate factory object. A null
 * return raises NullPointerException in checkNotNullFromProvides.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import com.google.android.exoplayer2.upstream.DataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideDataSourceFactory}, in Dagger's generated form.
 */
public final class AppModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDataSourceFactoryFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSource.Factory get() {
    return provideDataSourceFactory(module, applicationProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, applicationProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceFactory(application));
  }
}
