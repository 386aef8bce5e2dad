/*
 * Shows one stream message with its replies and lets the user report the message or block its
 * author. Callers build the launch Intent with getIntent(Context, String), which stores the
 * message id as an extra. onCreate wires the adapter and toolbar, then registers observers on the
 * view model's LiveData: station and replies feed the adapter, item feeds the chat bar, and the
 * chat-enabled flag can remove the chat bar. Only after that does it pass the id to the view
 * model's init. The shared click handler opens an audio dialog or an image screen for message
 * attachments.
 */
package com.melvolin.commotion.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.MessageActivityBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MessageActivity extends Hilt_MessageActivity<MessageViewModel, MessageActivityBinding> {

    @NonNull
    private static final String MESSAGE_ID_EXTRA = "MessageActivity.MESSAGE_ID_EXTRA";

    @NonNull
    private static final String TAG = "MessageActivity";
    /**
     * The adapter and the data binding share this handler, and it reacts only to attachment
     * clicks. Items whose data is not a Message are ignored. Audio is checked before image, so a
     * message that reports both opens the audio dialog.
     */
    @NonNull
    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAttachment(final View view, final Item item) {
            if (item.data instanceof Message) {
                Message message = (Message) item.data;

                if (message.hasAudioAttachment()) {
                    // A null avatar URL (a user without avatar) becomes a null Uri.
                    final AudioClip audioClip = new AudioClip(MessageActivity.this.getString(R.string.audio_dialog_user_message), message.userName, Uri.parse(message.attachment),
                            message.userAvatarUrl != null ? Uri.parse(message.userAvatarUrl) : null);
                    AudioClipDialogFragment.create(audioClip).show(MessageActivity.this.getSupportFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    MessageActivity.this.startActivity(ImageActivity.getLaunchIntent(MessageActivity.this, message.attachment));
                }
            }
        }
    };
    private ItemAdapter mAdapter;

    /**
     * This static overload takes different parameters from Activity.getIntent(), so the
     * no-argument call in onCreate still returns the Intent that launched this screen.
     */
    public static Intent getIntent(@NonNull final Context context, @NonNull final String messageId) {
        final Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter gets its handler before the RecyclerView is attached and before any observer
        // below can call setStation or setContents on it.
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);

        // bind views
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);

        // Returning true marks every menu click as handled, including ids that match neither
        // branch.
        mBinding.messageActivityToolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.report_menu_item) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.report_message_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (dialogInterface, i) -> { })
                        .setPositiveButton(R.string.report_dialog_confirm, (dialogInterface, i) -> reportMessage())
                        .create()
                        .show();
            } else if (menuItem.getItemId() == R.id.block_user_menu_item) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.block_user_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (dialogInterface, i) -> { })
                        .setPositiveButton(R.string.report_dialog_confirm, (dialogInterface, i) -> {
                            // Each confirmation observes a new LiveData from blockUser(). SUCCESS
                            // closes the screen, ERROR shows a toast, and loading states fall
                            // through to default and do nothing.
                            mViewModel.blockUser().observe(this, event -> {
                                switch (event.status) {
                                    case SUCCESS:
                                        finish();
                                        break;
                                    case ERROR:
                                        Toast.makeText(this, getString(R.string.block_user_failed), Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        break;
                                }
                            });
                        })
                        .create()
                        .show();
            }

            return true;
        });

        mBinding.messageHistory.setAdapter(mAdapter);

        mBinding.messageActivityToolbar.setNavigationOnClickListener(view -> supportFinishAfterTransition());

        // Only an explicit false removes the chat bar fragment, and nothing here adds it back.
        // commitAllowingStateLoss keeps the removal from throwing if the value arrives after the
        // activity's state was saved.
        mViewModel.shouldDisplayChatBar().observe(this, isEnabled -> {
            if (Boolean.FALSE.equals(isEnabled)) {
                final ChatBarFragment fragment = (ChatBarFragment) getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);

                if (fragment != null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            }
        });

        mViewModel.station.observe(this, mAdapter::setStation);

        // While the item is still loading, result.data is null, and that null is passed on as the
        // chat bar's context item until the loaded message replaces it.
        mViewModel.item.observe(this, result -> {
            if (result != null) {
                final ChatBarFragment fragment = (ChatBarFragment) getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);

                if (fragment != null) {
                    fragment.setContextItem(result.data);
                }
            }
        });

        // Only successful results replace the list, so loading and error emissions leave the
        // previously shown replies in place.
        mViewModel.replies.observe(this, result -> {
            if (result.isSuccess()) {
                mAdapter.setContents(result.data);
            }
        });

        // A missing extra closes the screen instead of loading, and init runs only after all
        // observers above are registered.
        final String messageId = getIntent().getStringExtra(MESSAGE_ID_EXTRA);
        if (messageId != null) {
            mViewModel.init(messageId);
        } else {
            supportFinishAfterTransition();
        }
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    /**
     * Loading emissions are skipped. Any non-loading, non-error result counts as success and
     * closes the screen. Without a message id, the view model returns an error at once, so only
     * the toast appears.
     */
    public void reportMessage() {
        mViewModel.reportStreamItem().observe(this, result -> {
            if (result.isLoading()) return;

            if (result.isError()) {
                Toast.makeText(this, getString(R.string.report_message_failed), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }
}
