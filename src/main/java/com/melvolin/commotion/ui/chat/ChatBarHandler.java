package com.melvolin.commotion.ui.chat;

import android.text.TextWatcher;
import android.view.View;

/**
 * Clicks and text changes of the chat bar.
 */
public interface ChatBarHandler extends TextWatcher {
    void onClickAddAttachment(View view);

    void onClickRemoveAttachment(View view);

    void onClickSend(View view);
}
