/*
 * Shows the active station's notifications as a vertical list with dividers. The inherited view
 * model's stationNotifications LiveData is observed, and each list it emits is handed to a nested
 * RecyclerView adapter, which swaps in the whole list and rebinds every row. A row shows the
 * received time, the message text and a link button that appears only when the notification has a
 * URL. Tapping that button opens the URL through Utils.startWebViewActivity. The toolbar's
 * navigation icon finishes the activity with its exit transition.
 */
package com.melvolin.commotion.ui.notifications;

import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NotificationsActivityBinding;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.util.Utils;

import java.util.Collections;
import java.util.List;

public class NotificationActivity
    extends Hilt_NotificationActivity<NotificationViewModel, NotificationsActivityBinding> {

  private final NotificationsAdapter mNotificationsAdapter = new NotificationsAdapter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a lifecycle owner, data-binding expressions that read LiveData from the view model
    // would not refresh when those values change.
    mBinding.setLifecycleOwner(this);
    mBinding.setViewModel(mViewModel);

    mBinding.notificationsRecyclerView.setAdapter(mNotificationsAdapter);
    mBinding.notificationsRecyclerView.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    );

    mBinding.toolbar.setNavigationOnClickListener(view -> supportFinishAfterTransition());
    // Updates arrive only while this activity is at least started, and each emission replaces the
    // adapter's list rather than merging into it.
    mViewModel.stationNotifications.observe(this, mNotificationsAdapter::setNotifications);
  }

  @Override
  protected Class<NotificationViewModel> getViewModelClass() {
    return NotificationViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.notifications_activity;
  }

  private static class NotificationsAdapter
      extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount is 0 and nothing is bound before the first emission
     * arrives.
     */
    private List<Notification> mNotifications = Collections.emptyList();

    @Override
    public NotificationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
      final View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.notification_item, parent, false);
      return new NotificationsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // The position indexes the list most recently passed to setNotifications.
      Notification notification = mNotifications.get(position);
      holder.setNotification(notification);
      // With a flags value of 0, DateUtils uses its default format for the received time.
      holder.timestampView.setText(
          DateUtils.formatDateTime(holder.timestampView.getContext(), notification.received.getTime(), 0)
      );
      holder.messageView.setText(notification.content);
      // Holders are recycled between rows, so both enabled state and visibility must be set on
      // every bind. Otherwise a row with no URL could keep a previous row's visible button.
      holder.viewLinkButton.setEnabled(notification.url != null);
      holder.viewLinkButton.setVisibility(notification.url == null ? View.GONE :View.VISIBLE);
    }

    @Override
    public int getItemCount() {
      return mNotifications.size();
    }

    /**
     * Keeps the caller's list reference as given. notifyDataSetChanged then rebinds all rows, with
     * no per-item diff.
     */
    public void setNotifications(List<Notification> notifications) {
      mNotifications = notifications;
      notifyDataSetChanged();
    }

    public static class ViewHolder
        extends RecyclerView.ViewHolder {

      final TextView timestampView;
      final TextView messageView;
      final Button viewLinkButton;

      /**
       * Holds the notification from the latest bind; the click listener reads it when a tap
       * happens.
       */
      private Notification mNotification;

      public void setNotification(Notification notification) {
        mNotification = notification;
      }

      public Notification getNotification() {
        return mNotification;
      }

      public ViewHolder(View itemView) {
        super(itemView);

        timestampView = itemView.findViewById(R.id.timestamp);
        messageView = itemView.findViewById(R.id.notification_text);
        viewLinkButton = itemView.findViewById(R.id.notification_link);
        // The listener is set once per holder but reads mNotification at click time, so it follows
        // rebinds. The null checks cover an unbound holder and a notification without a URL.
        viewLinkButton.setOnClickListener(view -> {
          if (mNotification != null && mNotification.url != null) {
            Utils.startWebViewActivity(itemView.getContext(), Uri.parse(mNotification.url));
          }
        });
      }
    }
  }
}
