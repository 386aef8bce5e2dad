package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * Clicks of the station's contact and legal links in the settings.
 */
public interface AboutUsHandler {
    void onClickContactBySMS(View view);

    void onClickContactByPhone(View view);

    void onClickViewTOS(View view);

    void onClickViewPrivacyPolicy(View view);

    void onClickVisitWebsite(View view);
}
