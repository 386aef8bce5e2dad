/*
 * Dagger members injector for the abstract generic CommotionActivity. It holds one provider per
 * injected field and, on injectMembers, pulls a value from each and writes it into the matching
 * protected field. Generated subclass injectors can reuse the static inject methods for these
 * inherited fields.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import com.facebook.CallbackManager;
import com.melvolin.commotion.util.CommotionExecutors;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of CommotionActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommotionActivity_MembersInjector<VM extends ViewModel, B extends ViewDataBinding> implements MembersInjector<CommotionActivity<VM, B>> {
  /**
   * Supplies the value for mCallbackManager; whether each get() returns a new or shared instance
   * depends on the binding's scope.
   */
  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  /**
   * The callback-manager provider comes first in the arguments; callers must pass them in this
   * order.
   */
  public CommotionActivity_MembersInjector(Provider<CallbackManager> mCallbackManagerProvider, Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  public static <VM extends ViewModel, B extends ViewDataBinding> MembersInjector<CommotionActivity<VM, B>> create(Provider<CallbackManager> mCallbackManagerProvider, Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new CommotionActivity_MembersInjector<>(mCallbackManagerProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionActivity<VM, B> instance) {
    // Each field gets exactly one get() call per injected instance, and the callback manager is
    // written before the executors.
    injectMCallbackManager(instance, mCallbackManagerProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, for Dagger's own checks.
   */
  @InjectedFieldSignature("com.melvolin.commotion.ui.shared.CommotionActivity.mCallbackManager")
  public static <VM extends ViewModel, B extends ViewDataBinding> void injectMCallbackManager(CommotionActivity<VM, B> instance, CallbackManager mCallbackManager) {
    // A direct field write, possible only because the field is protected and in this package.
    instance.mCallbackManager = mCallbackManager;
  }

  @InjectedFieldSignature("com.melvolin.commotion.ui.shared.CommotionActivity.mCommotionExecutors")
  public static <VM extends ViewModel, B extends ViewDataBinding> void injectMCommotionExecutors(CommotionActivity<VM, B> instance, CommotionExecutors mCommotionExecutors) {
    // A plain assignment with no null check; whatever the provider returned is stored.
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
