/*
 * Shows the activity stream in a pull-to-refresh list and turns taps on its rows into screens,
 * dialogs and view model calls. The adapter and its handler are made once in onCreate and survive
 * view recreation; onCreateView wires them to the new views, and onStart/onStop add and remove the
 * LiveData observers, so the list only updates while the fragment is started. Ad rows report
 * impressions and clicks to the view model. Tapping an ad first fetches its favorite state, then
 * opens the options dialog with it.
 */
package com.melvolin.commotion.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ActivityFragmentLayoutBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActivityStreamFragment extends Hilt_ActivityStreamFragment<ActivityStreamViewModel, ActivityFragmentLayoutBinding> {

    private static final String TAG = "ActivityStreamFrag";

    /**
     * Created in onCreate rather than with the view, so its contents persist across view
     * recreation and it is simply reattached in onCreateView.
     */
    private ItemAdapter mStreamAdapter;
    /**
     * Looked up among child fragments after inflation; it stays null if the layout holds no
     * fragment with that id, which the touch listener checks.
     */
    private ChatBarFragment mChatBarFragment;

    /**
     * Receives the adapter's row callbacks; each callback first checks the type of item.data, so a
     * callback for a row of another kind does nothing.
     */
    private final ItemHandler mItemHandler = new BaseItemHandler() {
        @Override
        public void onDisplayStreamItem(View view, Item item) {
            // Only ad rows count as impressions; the view model limits the bootstrap ad to one
            // view.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View view, Item item) {

            // Each tap creates a new favorite LiveData. The options dialog opens once the current
            // favorite state for this item arrives, and the observer is then removed.
            final LiveData<Boolean> isFavoriteLiveData = mViewModel.isFavorite(item);
            // With the fragment as owner, the value is only delivered while the fragment is at
            // least started, so the dialog cannot open on a stopped fragment.
            isFavoriteLiveData.observe(ActivityStreamFragment.this,
                    isFavorite -> {
                        // Removing the observer before showing the dialog keeps any later value
                        // from the same LiveData from opening a second dialog.
                        isFavoriteLiveData.removeObservers(ActivityStreamFragment.this);
                        // The listener captures the tapped item, so the link and favorite actions
                        // always apply to that ad.
                        AdOptionsDialogFragment.create(item, isFavorite, new AdOptionsDialogFragment.OnClickListener() {
                        @Override
                        public void onClickViewLink() {
                            Ad ad = item.getAd();
                            // An item with no ad data skips both the click record and the link.
                            if (ad == null) return;
                            // The click is recorded before navigation, so it counts even if
                            // starting the web view then fails.
                            mViewModel.recordAdClick(item);
                            // requireContext throws IllegalStateException when the fragment is not
                            // attached; it is caught and logged instead of crashing.
                            try {
                                Utils.startWebViewActivity(requireContext(), Uri.parse(ad.link));
                            } catch (IllegalStateException e) {
                                Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                            }
                        }

                        @Override
                        public void onClickAddFavorite() {
                            mViewModel.addFavorite(item);
                        }

                        @Override
                        public void onClickRemoveFavorite() {
                            mViewModel.removeFavorite(item);
                        }
                    }).show(getChildFragmentManager(), "AdOptionsDialogFragment");
                    });
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            if (item.data instanceof Song) {
                // Only the instance id is passed, so the song screen receives the row's id rather
                // than the Song object.
                startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamMessage(View view, Item item) {
            if (item.data instanceof Message) {
                startActivity(MessageActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(View view, Item item) {
            if (item.data instanceof Message) {
                // The cast is valid because of the instanceof check above.
                Message message = (Message) item.data;
                // Audio is checked first, so a message that reports both an audio and an image
                // attachment opens the audio dialog.
                if (message.hasAudioAttachment()) {
                    // A missing attachment or avatar becomes a null Uri instead of being parsed.
                    AudioClip audioClip = new AudioClip(
                            getString(R.string.audio_dialog_user_message),
                            message.userName,
                            message.attachment != null
                                    ? Uri.parse(message.attachment)
                                    : null,
                            message.userAvatarUrl != null
                                    ? Uri.parse(message.userAvatarUrl)
                                    : null);

                    AudioClipDialogFragment.create(audioClip)
                            .show(getChildFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    // Unlike the audio case, the attachment string is passed as is, without
                    // parsing it into a Uri.
                    startActivity(ImageActivity
                            .getLaunchIntent(requireContext(), message.attachment));
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler and timestamp flag are set before any view exists, so the first bind already
        // uses them.
        mStreamAdapter = new ItemAdapter();
        mStreamAdapter.setHandler(mItemHandler);
        mStreamAdapter.setShowTimestamp(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first because the code below relies on mBinding and mViewModel being ready.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        mChatBarFragment = (ChatBarFragment) getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);
        // Scoped to the host activity, so it is the same instance other fragments of that activity
        // get; here it is only logged.
        final ChatBarViewModel chatBarViewModel = new ViewModelProvider(requireActivity()).get(ChatBarViewModel.class);
        Log.d("CHATBAR-SCOPE", "ActivityStreamFragment ChatBarVM = " + chatBarViewModel);

        // The spinner follows refreshStream's result: a pull within five seconds of the last
        // refresh returns false and hides it at once; an accepted one keeps it showing until the
        // stream observer reports a non-loading value.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mBinding.swipeRefreshLayout.setRefreshing(mViewModel.refreshStream()));

        mBinding.activityStreamView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // touching the list clears focus from the Chat Bar; the event itself is not consumed
                if (mChatBarFragment != null && mChatBarFragment.hasFocus()) {
                    if (mChatBarFragment.hasFocus()) {
                        mChatBarFragment.clearFocus();
                    }
                }
                // Returning false leaves the touch to the list and its rows, so clearing focus
                // never blocks a scroll or tap.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // do nothing
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
                // do nothing
            }
        });

        // Done on every new view because the adapter outlives the views.
        mBinding.activityStreamView.setAdapter(mStreamAdapter);

        // requireContext throws when detached; the decoration is then skipped and the list shows
        // without dividers.
        try {
            mBinding.activityStreamView
                    .addItemDecoration(
                            new FrameDecoration(
                                    ContextCompat.getDrawable(requireContext(), R.drawable.recent_divider),
                                    1));
        } catch (IllegalStateException e) {
            Log.e(TAG, "Required context not available", e);
        }

        // Gives layout expressions the view model; the lifecycle owner lets bound LiveData update
        // the views.
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        return view;
    }

    @Override
    protected Class<ActivityStreamViewModel> getViewModelClass() {
        return ActivityStreamViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each station value is handed to the adapter as it arrives.
        mViewModel.station.observe(this, mStreamAdapter::setStation);

        // Loading shows the spinner; success and error both hide it and pass the list on, and an
        // error carries an empty list, which clears the rows.
        mViewModel.activityStream.observe(this, stream -> {
            if (stream.isLoading()) {
                mBinding.swipeRefreshLayout.setRefreshing(true);
            } else {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                // An empty adapter means the first fill, so the layout animation runs then,
                // scheduled before the rows arrive so they animate in; later refreshes replace
                // contents without animating.
                if (mStreamAdapter.getItemCount() == 0) {
                    mBinding.activityStreamView.scheduleLayoutAnimation();
                }
                mStreamAdapter.setContents(stream.data);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Every onStart registers new lambdas, so removing them here keeps one observer of each
        // instead of adding one per start.
        mViewModel.station.removeObservers(this);
        mViewModel.activityStream.removeObservers(this);
    }
}
