/*
 * Hilt entry-point interface installed in ActivityComponent. The generated activity component
 * implements it, so code holding that component can cast to this type and call its one method to
 * fill ProfileActivity's injected fields.
 */
package com.melvolin.commotion.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects ProfileActivity.
 */
@OriginatingElement(
    topLevelClass = ProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
