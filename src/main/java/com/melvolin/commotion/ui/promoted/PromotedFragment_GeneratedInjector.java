/*
 * Installed in the fragment component, so that component implements this method and fills the
 * injected members of a PromotedFragment passed to it.
 */
package com.melvolin.commotion.ui.promoted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects PromotedFragment.
 */
@OriginatingElement(
    topLevelClass = PromotedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotedFragment_GeneratedInjector {
  /**
   * Returns nothing; the fragment it is given is injected in place.
   */
  void injectPromotedFragment(PromotedFragment promotedFragment);
}
