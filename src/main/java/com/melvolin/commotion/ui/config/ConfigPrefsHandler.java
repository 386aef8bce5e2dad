package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * Changes of the preferences section of the settings.
 */
public interface ConfigPrefsHandler {
    void onCheckAutoPlayAudio(View view, boolean checked);

    void onClickManageSubscriptions(View view);
}
