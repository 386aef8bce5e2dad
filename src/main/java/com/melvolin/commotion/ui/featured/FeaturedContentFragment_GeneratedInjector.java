/*
 * Declares the member-injection method Hilt installs in the fragment component;
 * Hilt_FeaturedContentFragment casts that component to this interface to inject
 * FeaturedContentFragment.
 */
package com.melvolin.commotion.ui.featured;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FeaturedContentFragment.
 */
@OriginatingElement(
    topLevelClass = FeaturedContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturedContentFragment_GeneratedInjector {
  void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment);
}
