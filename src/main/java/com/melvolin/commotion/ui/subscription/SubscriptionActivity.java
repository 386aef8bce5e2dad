/*
 * Lists the notification subscriptions for the active station, lets the user toggle each one with
 * a checkbox, and offers a toolbar menu that opens the notification history. The view model feeds
 * two LiveData streams. The active station is pushed into the adapter and forces every row to
 * rebind. Each successful subscriptions resource replaces the adapter contents. A checkbox tap
 * calls setSubscriptionStatus and keeps that view unclickable until the returned task stops
 * loading.
 */
package com.melvolin.commotion.ui.subscription;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SubscriptionActivityBinding;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubscriptionActivity extends Hilt_SubscriptionActivity<SubscriptionViewModel, SubscriptionActivityBinding> {

    private static final String TAG = "SubscriptionActivity";

    /**
     * A callback the adapter hands to each row's binding. The cast in onCreate requires itemView
     * to be a CheckBox.
     */
    public interface Handler {
        void onToggleSubscription(View itemView, Subscription subscription);
    }

    private SubscriptionAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.subscription_activity;
    }

    @Override
    protected Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init SubscriptionList
        mAdapter = new SubscriptionAdapter();
        mAdapter.setHandler((view, subscription) -> {
            // Disable the view while the subscription change is in progress
            view.setClickable(false);
            // isChecked is read as the wanted state: true subscribes and false unsubscribes. A
            // null or loading resource keeps the view unclickable, while a success or an error
            // makes it clickable again.
            mViewModel.setSubscriptionStatus(subscription, ((CheckBox) view).isChecked())
                    .observe(SubscriptionActivity.this, subTaskResource ->
                            view.setClickable(subTaskResource != null && !subTaskResource.isLoading()));
        });
        mBinding.subRecyclerView.setAdapter(mAdapter);

        // Regular line decoration
        mBinding.subRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, RecyclerView.VERTICAL));

        // Init Binding
        mBinding.setHandler(mViewModel::retry);
        // The layout can read the view model and, through the handler set just above, call retry.
        // The lifecycle owner lets its LiveData expressions update.
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Handle navigation button
        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // Init Menu
        mBinding.toolbar.inflateMenu(R.menu.menu_subscription_activity);
        // Posted to the toolbar's queue, so it runs after onCreate returns. It colours every menu
        // item white. Each icon is mutated first so that the tint does not change drawable state
        // shared with other users of the same resource. Each title is wrapped in a span that
        // covers its full length.
        mBinding.toolbar.post(() -> {
            for (int i = 0; i < mBinding.toolbar.getMenu().size(); i++) {
                MenuItem item = mBinding.toolbar.getMenu().getItem(i);
                Drawable icon = item.getIcon();

                if (icon != null) {
                    icon.mutate();
                    icon.setTint(ContextCompat.getColor(this, android.R.color.white));
                }
                SpannableString title = new SpannableString(item.getTitle());
                title.setSpan(new ForegroundColorSpan(Color.WHITE), 0, title.length(), 0);
                item.setTitle(title);
            }
        });
        // Only the notification history item is handled here. Returning false for any other item
        // leaves it to default handling.
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.menu_item_notification_history) {
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            }
            return false;
        });

        // setStation is applied even when the station is null, but only a non-null station forces
        // a full rebind, so every visible row picks up the new station.
        mViewModel.station.observe(this, station -> {
            mAdapter.setStation(station);
            if (station != null) {
                mAdapter.notifyDataSetChanged();
                Log.d(TAG, "Station updated \u2192 rebinding subscription list items for theme sync.");
            }
        });

        // Connect Subscriptions to the Adapter
        mViewModel.subscriptions.observe(this, subscriptionsResource -> {
            // Loading and error values are ignored, so the list keeps its previous contents until
            // a later success arrives.
            if (subscriptionsResource != null
                    && subscriptionsResource.status == ResourceStatus.SUCCESS) {
                mAdapter.setContents(subscriptionsResource.data);
            }
        });
    }
}
