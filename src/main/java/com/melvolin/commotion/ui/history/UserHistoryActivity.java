/*
 * Lists the user's history items in a RecyclerView under a toolbar tinted with the active
 * station's colour. onCreate inflates the binding, lets the window draw behind the status bar with
 * the app bar padded by its inset, and subscribes to the view model's station and history
 * LiveData. Clicks on message items go through the handler: the message opens MessageActivity, an
 * audio attachment opens an AudioClipDialogFragment and an image attachment opens ImageActivity.
 * Status-bar icon contrast follows the station's theme.
 */
package com.melvolin.commotion.ui.history;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.UserHistoryActivityBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;

public class UserHistoryActivity extends Hilt_UserHistoryActivity<UserHistoryViewModel, UserHistoryActivityBinding> {

    private static final String TAG = "UserHistoryActivity";

    private ItemAdapter mAdapter;

    /**
     * Only items whose data is a Message are acted on; clicks on any other item do nothing.
     */
    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamMessage(View v, Item item) {
            if (item.data instanceof Message) {
                // The item's instanceId identifies the message, and the scene transition options
                // animate the launch.
                startActivity(MessageActivity.getIntent(UserHistoryActivity.this, item.instanceId),
                        getSceneTransitionOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(View v, Item item) {
            if (item.data instanceof Message) {
                Message message = (Message) item.data;
                // Audio is checked first, so a message reporting both kinds of attachment plays
                // its audio.
                if (message.hasAudioAttachment()) {
                    AudioClip clip = new AudioClip(getString(R.string.audio_dialog_user_message),
                            message.userName, Uri.parse(message.attachment),
                            message.userAvatarUrl != null ? Uri.parse(message.userAvatarUrl) : null);
                    AudioClipDialogFragment.create(clip).show(getSupportFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    startActivity(ImageActivity.getLaunchIntent(UserHistoryActivity.this, message.attachment));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // System Bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        mBinding = UserHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Only the status-bar top inset is applied, as app-bar padding. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());

            // AppBarLayout goes under status bar
            mBinding.userHistoryAppbarLayout.setPadding(
                    0,
                    statusInsets.top,
                    0,
                    0);

            return insets;
        });

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        // Items in this list show their timestamps.
        mAdapter.setShowTimestamp(true);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.userHistoryRecyclerView.setAdapter(mAdapter);
        mBinding.userHistoryRecyclerView.addItemDecoration(new FrameDecoration(AppCompatResources
                .getDrawable(this, R.drawable.recent_divider), 1));

        setSupportActionBar(mBinding.userHistoryToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Does nothing until a station is loaded, because of the guard inside. The station
        // observer applies the appearance again once one arrives.
        applySystemBarAppearance();

        mViewModel.station.observe(this, station -> {
            mAdapter.setStation(station);
            applyToolbarTint(mBinding.userHistoryToolbar, station.getTintColor());
            applySystemBarAppearance();
        });

        // Only successful results reach the adapter; loading and error states leave the current
        // contents in place.
        mViewModel.history.observe(this, feedItemsResource -> {
            if (feedItemsResource.isSuccess()) {
                mAdapter.setContents(feedItemsResource.data);
            }
        });
    }

    private void applySystemBarAppearance() {
        // Returns early while no view model or station exists yet, since the theme comes from the
        // station.
        if (mViewModel == null || mViewModel.station.getValue() == null) return;

        // A theme of 1 counts as dark and gets light status-bar icons; any other theme value gets
        // the light-bar appearance with dark icons.
        boolean isDarkTheme = mViewModel.station.getValue().getTheme() == 1;
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(!isDarkTheme);
        }
    }

    @Override
    protected Class<UserHistoryViewModel> getViewModelClass() {
        return UserHistoryViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes through supportFinishAfterTransition so the exit scene transition can play.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_history_activity;
    }
}
