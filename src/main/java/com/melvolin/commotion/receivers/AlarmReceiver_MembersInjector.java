/*
 * Fills AlarmReceiver's three @Inject fields. It keeps one Provider per field, and injectMembers
 * pulls a value from each and assigns it through a static setter. The setters write the receiver's
 * fields directly, so those fields must stay non-private and in this package.
 */
package com.melvolin.commotion.receivers;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.CommotionExecutors;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of AlarmReceiver.
 */
@QualifierMetadata
@DaggerGenerated
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a new or a shared object depends on each binding's scope.
   */
  public AlarmReceiver_MembersInjector(Provider<CommotionDatabase> mCommotionDatabaseProvider, Provider<CommotionExecutors> mCommotionExecutorsProvider, Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(Provider<CommotionDatabase> mCommotionDatabaseProvider, Provider<CommotionExecutors> mCommotionExecutorsProvider, Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mCommotionDatabaseProvider, mCommotionExecutorsProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Fields are set in the order database, executors, repository, and each get happens right
    // before its assignment.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the static setters can also be called on
   * their own, one field at a time.
   */
  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mCommotionDatabase")
  public static void injectMCommotionDatabase(AlarmReceiver instance, CommotionDatabase mCommotionDatabase) {
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mCommotionExecutors")
  public static void injectMCommotionExecutors(AlarmReceiver instance, CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }

  @InjectedFieldSignature("com.melvolin.commotion.receivers.AlarmReceiver.mAlarmRepository")
  public static void injectMAlarmRepository(AlarmReceiver instance, AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
