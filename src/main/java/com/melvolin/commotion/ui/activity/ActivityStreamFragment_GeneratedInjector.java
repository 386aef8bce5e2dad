/*
 * Hilt installs this interface in the fragment component, giving it injectActivityStreamFragment,
 * which Hilt_ActivityStreamFragment.inject calls after casting its generated component.
 */
package com.melvolin.commotion.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ActivityStreamFragment.
 */
@OriginatingElement(
    topLevelClass = ActivityStreamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityStreamFragment_GeneratedInjector {
  void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment);
}
