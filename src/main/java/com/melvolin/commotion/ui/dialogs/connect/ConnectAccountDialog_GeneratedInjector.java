/*
 * Declares the member-injection method that Hilt installs in the fragment component;
 * Hilt_ConnectAccountDialog casts that component to this type to inject the dialog.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ConnectAccountDialog.
 */
@OriginatingElement(
    topLevelClass = ConnectAccountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectAccountDialog_GeneratedInjector {
  void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog);
}
