/*
 * Declares only a log tag constant and has no behavior.
 */
package com.melvolin.commotion.ui.binding;

public class StationThemeBinding {

    private static final String TAG = "StationThemeBinding";
}
