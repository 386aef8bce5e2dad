/*
 * Dagger members injector for the abstract generic CommotionFragment. It keeps a provider for
 * CommotionExecutors and, on injectMembers, writes one value from it into the fragment's
 * commotionExecutors field. Subclass injectors can call the static method for that inherited
 * field.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import com.melvolin.commotion.util.CommotionExecutors;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the @Inject fields of CommotionFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommotionFragment_MembersInjector<M extends ViewModel, V extends ViewDataBinding> implements MembersInjector<CommotionFragment<M, V>> {
  /**
   * Queried once per injected instance.
   */
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public CommotionFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  public static <M extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionFragment<M, V>> create(Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new CommotionFragment_MembersInjector<>(commotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionFragment<M, V> instance) {
    // The fragment's only injected field is set from a single get() call.
    injectCommotionExecutors(instance, commotionExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.ui.shared.CommotionFragment.commotionExecutors")
  public static <M extends ViewModel, V extends ViewDataBinding> void injectCommotionExecutors(CommotionFragment<M, V> instance, CommotionExecutors commotionExecutors) {
    // A direct write, which requires the field to be visible from this package.
    instance.commotionExecutors = commotionExecutors;
  }
}
