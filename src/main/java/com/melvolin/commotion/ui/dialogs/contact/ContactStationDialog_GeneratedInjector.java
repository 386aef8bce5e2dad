/*
 * Declares the member-injection method Hilt adds to the fragment component;
 * Hilt_ContactStationDialog casts the component to this type and calls it once on attach.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ContactStationDialog.
 */
@OriginatingElement(
    topLevelClass = ContactStationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactStationDialog_GeneratedInjector {
  void injectContactStationDialog(ContactStationDialog contactStationDialog);
}
