package com.melvolin.commotion.ui.chat;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.util.Utils;

/**
 * Binding adapters of the chat bar.
 */
public final class ChatBarBindingAdapters {

    private ChatBarBindingAdapters() {
    }

    /**
     * The hint names the account the message is posted as, when it has a name.
     */
    @BindingAdapter("accountHint")
    public static void bindAccountToTextEditHint(TextInputEditText view, Account account) {
        view.setHint(account != null && Utils.notNullOrEmpty(account.name)
                ? view.getResources().getString(R.string.chat_bar_hint_account, account.name)
                : view.getResources().getString(R.string.chat_bar_hint));
    }
}
