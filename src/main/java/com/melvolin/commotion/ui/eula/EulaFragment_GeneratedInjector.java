/*
 * Declares the member-injection method Hilt adds to the fragment component; Hilt_EulaFragment
 * casts the component to this type to inject the fragment.
 */
package com.melvolin.commotion.ui.eula;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects EulaFragment.
 */
@OriginatingElement(
    topLevelClass = EulaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EulaFragment_GeneratedInjector {
  void injectEulaFragment(EulaFragment eulaFragment);
}
