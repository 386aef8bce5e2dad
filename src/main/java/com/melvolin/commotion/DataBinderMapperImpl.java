package com.melvolin.commotion;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each binding layout (by id, or by its root tag "layout/&lt;name&gt;_0") to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final SparseArray<Factory> mFactories = new SparseArray<>();
    private final SparseArray<String> mTags = new SparseArray<>();
    private final Map<String, Integer> mLayoutIds = new HashMap<>();

    public DataBinderMapperImpl() {
        add("activity_fragment_layout", R.layout.activity_fragment_layout, ActivityFragmentLayoutBindingImpl::new);
        add("ad_item_dismissable_layout", R.layout.ad_item_dismissable_layout, AdItemDismissableLayoutBindingImpl::new);
        add("ad_item_layout", R.layout.ad_item_layout, AdItemLayoutBindingImpl::new);
        add("add_item_layout", R.layout.add_item_layout, AddItemLayoutBindingImpl::new);
        add("audio_control_layout", R.layout.audio_control_layout, AudioControlLayoutBindingImpl::new);
        add("audio_dialog", R.layout.audio_dialog, AudioDialogBindingImpl::new);
        add("audio_recorder_layout", R.layout.audio_recorder_layout, AudioRecorderLayoutBindingImpl::new);
        add("blocked_users_activity", R.layout.blocked_users_activity, BlockedUsersActivityBindingImpl::new);
        add("blocked_users_item_layout", R.layout.blocked_users_item_layout, BlockedUsersItemLayoutBindingImpl::new);
        add("chat_bar_layout", R.layout.chat_bar_layout, ChatBarLayoutBindingImpl::new);
        add("config_activity_layout", R.layout.config_activity_layout, ConfigActivityLayoutBindingImpl::new);
        add("config_alarm_item", R.layout.config_alarm_item, ConfigAlarmItemBindingImpl::new);
        add("config_alarm_layout", R.layout.config_alarm_layout, ConfigAlarmLayoutBindingImpl::new);
        add("config_preferences_layout", R.layout.config_preferences_layout, ConfigPreferencesLayoutBindingImpl::new);
        add("config_station_contact_layout", R.layout.config_station_contact_layout, ConfigStationContactLayoutBindingImpl::new);
        add("contact_station_layout", R.layout.contact_station_layout, ContactStationLayoutBindingImpl::new);
        add("eula_fragment_layout", R.layout.eula_fragment_layout, EulaFragmentLayoutBindingImpl::new);
        add("favorites_fragment_layout", R.layout.favorites_fragment_layout, FavoritesFragmentLayoutBindingImpl::new);
        add("featured_content_layout", R.layout.featured_content_layout, FeaturedContentLayoutBindingImpl::new);
        add("launch_activity", R.layout.launch_activity, LaunchActivityBindingImpl::new);
        add("loading_resource", R.layout.loading_resource, LoadingResourceBindingImpl::new);
        add("message_activity", R.layout.message_activity, MessageActivityBindingImpl::new);
        add("notifications_activity", R.layout.notifications_activity, NotificationsActivityBindingImpl::new);
        add("now_playing_activity", R.layout.now_playing_activity, NowPlayingActivityBindingImpl::new);
        add("now_playing_fragment", R.layout.now_playing_fragment, NowPlayingFragmentBindingImpl::new);
        add("playlist_activity", R.layout.playlist_activity, PlaylistActivityBindingImpl::new);
        add("profile_activity", R.layout.profile_activity, ProfileActivityBindingImpl::new);
        add("profile_connected_account_layout", R.layout.profile_connected_account_layout, ProfileConnectedAccountLayoutBindingImpl::new);
        add("rate_dialog", R.layout.rate_dialog, RateDialogBindingImpl::new);
        add("shout_item_layout", R.layout.shout_item_layout, ShoutItemLayoutBindingImpl::new);
        add("song_activity", R.layout.song_activity, SongActivityBindingImpl::new);
        add("song_item_layout", R.layout.song_item_layout, SongItemLayoutBindingImpl::new);
        add("splash_activity", R.layout.splash_activity, SplashActivityBindingImpl::new);
        add("station_activity", R.layout.station_activity, StationActivityBindingImpl::new);
        add("station_select", R.layout.station_select, StationSelectBindingImpl::new);
        add("station_select_item", R.layout.station_select_item, StationSelectItemBindingImpl::new);
        add("subscription_activity", R.layout.subscription_activity, SubscriptionActivityBindingImpl::new);
        add("subscription_list_item", R.layout.subscription_list_item, SubscriptionListItemBindingImpl::new);
        add("user_history_activity", R.layout.user_history_activity, UserHistoryActivityBindingImpl::new);
        add("web_layout", R.layout.web_layout, WebLayoutBindingImpl::new);
    }

    private void add(String name, int layoutId, Factory factory) {
        mFactories.put(layoutId, factory);
        mTags.put(layoutId, "layout/" + name + "_0");
        mLayoutIds.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Factory factory = mFactories.get(layoutId);
        if (factory == null) {
            return null;
        }
        if (!mTags.get(layoutId).equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + mTags.get(layoutId) + " is invalid. Received: " + view.getTag());
        }
        return factory.create(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = mLayoutIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    /** Constructor of a *BindingImpl. */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }
}
