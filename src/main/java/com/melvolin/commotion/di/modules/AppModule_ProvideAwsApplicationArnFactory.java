/*
 * Supplies the @Named("awsApplicationArn") string: get fetches the Application, and the static
 * helper has the module read R.string.settings_aws_application_arn from it. A null from the module
 * raises NullPointerException via checkNotNullFromProvides. The provider is read on each get, not
 * at construction.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for {@link AppModule#provideAwsApplicationArn}, in Dagger's generated form.
 */
public final class AppModule_ProvideAwsApplicationArnFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAwsApplicationArnFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAwsApplicationArn(module, applicationProvider.get());
  }

  public static AppModule_ProvideAwsApplicationArnFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideAwsApplicationArnFactory(module, applicationProvider);
  }

  public static String provideAwsApplicationArn(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsApplicationArn(application));
  }
}
