/*
 * Installed in the fragment component, so that component implements this method and fills the
 * injected members of any RateDialogFragment passed to it.
 */
package com.melvolin.commotion.ui.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects RateDialogFragment.
 */
@OriginatingElement(
    topLevelClass = RateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateDialogFragment_GeneratedInjector {
  /**
   * Returns nothing; the dialog fragment it is given is injected in place.
   */
  void injectRateDialogFragment(RateDialogFragment rateDialogFragment);
}
