/*
 * Dagger's member injector for EnableAlarmsJobIntentService: injectMembers takes an
 * AlarmRepository from the provider and writes it into the package-private mAlarmRepository field
 * through the static helper.
 */
package com.melvolin.commotion.services.jobs;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of EnableAlarmsJobIntentService.
 */
@QualifierMetadata
@DaggerGenerated
public final class EnableAlarmsJobIntentService_MembersInjector implements MembersInjector<EnableAlarmsJobIntentService> {
  /**
   * Queried on every injectMembers call; whether the repository is shared depends on its binding.
   */
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public EnableAlarmsJobIntentService_MembersInjector(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<EnableAlarmsJobIntentService> create(Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new EnableAlarmsJobIntentService_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableAlarmsJobIntentService instance) {
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService.mAlarmRepository")
  public static void injectMAlarmRepository(EnableAlarmsJobIntentService instance, AlarmRepository mAlarmRepository) {
    // A direct write, possible because the field is package-private and this class shares its
    // package.
    instance.mAlarmRepository = mAlarmRepository;
  }
}
