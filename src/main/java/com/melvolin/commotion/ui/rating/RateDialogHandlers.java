package com.melvolin.commotion.ui.rating;

import android.view.View;

/**
 * Clicks of the rating dialog's buttons.
 */
public interface RateDialogHandlers {
    void onClickRate(View view);

    void onClickCancel(View view);
}
