/*
 * Hilt entry point installed in the singleton component; Hilt_CommotionApp casts the generated
 * component to it and calls injectCommotionApp once, from onCreate.
 */
package com.melvolin.commotion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the singleton component injects CommotionApp.
 */
@OriginatingElement(
    topLevelClass = CommotionApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CommotionApp_GeneratedInjector {
  void injectCommotionApp(CommotionApp commotionApp);
}
