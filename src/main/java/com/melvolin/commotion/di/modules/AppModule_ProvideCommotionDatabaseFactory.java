/*
 * Opens the Room CommotionDatabase: get resolves the Application and the CommotionExecutors, and
 * the static helper passes both to the module. The module builds the database with its queries on
 * the disk IO executor. Each get runs Room.databaseBuilder again and returns a new database
 * object, and a null result throws NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideCommotionDatabase}, in Dagger's generated form.
 */
public final class AppModule_ProvideCommotionDatabaseFactory implements Factory<CommotionDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> executorsProvider;

  public AppModule_ProvideCommotionDatabaseFactory(AppModule module, Provider<Application> applicationProvider, Provider<CommotionExecutors> executorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public CommotionDatabase get() {
    // Reads the application provider before the executors provider, and both only when get runs.
    return provideCommotionDatabase(module, applicationProvider.get(), executorsProvider.get());
  }

  public static AppModule_ProvideCommotionDatabaseFactory create(AppModule module, Provider<Application> applicationProvider, Provider<CommotionExecutors> executorsProvider) {
    return new AppModule_ProvideCommotionDatabaseFactory(module, applicationProvider, executorsProvider);
  }

  public static CommotionDatabase provideCommotionDatabase(AppModule instance, Application application, CommotionExecutors executors) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDatabase(application, executors));
  }
}
