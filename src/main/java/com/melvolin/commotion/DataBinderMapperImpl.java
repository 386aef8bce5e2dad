/*
 * Resolves layout ids to data-binding classes for the framework. The constructor registers each
 * layout twice: by resource id to its name, and by root tag to its id. getDataBinder checks that
 * the inflated root carries the expected tag, turns the snake_case name into a class name and
 * builds that class by reflection. getLayoutId does the reverse lookup, from a tag to a layout id.
 */
package com.melvolin.commotion;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each binding layout (by id, or by its root tag "layout/&lt;name&gt;_0") to its
 * databinding.&lt;Name&gt;BindingImpl, which is created over the inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to layout name, as given to add; read by getDataBinder.
     */
    private final SparseArray<String> mNames = new SparseArray<>();
    /**
     * Root tag such as "layout/song_activity_0" to layout id; read by getLayoutId.
     */
    private final Map<String, Integer> mLayoutIds = new HashMap<>();

    public DataBinderMapperImpl() {
        add(R.layout.activity_fragment_layout, "activity_fragment_layout");
        add(R.layout.ad_item_dismissable_layout, "ad_item_dismissable_layout");
        add(R.layout.ad_item_layout, "ad_item_layout");
        add(R.layout.add_item_layout, "add_item_layout");
        add(R.layout.audio_control_layout, "audio_control_layout");
        add(R.layout.audio_dialog, "audio_dialog");
        add(R.layout.audio_recorder_layout, "audio_recorder_layout");
        add(R.layout.blocked_users_activity, "blocked_users_activity");
        add(R.layout.blocked_users_item_layout, "blocked_users_item_layout");
        add(R.layout.chat_bar_layout, "chat_bar_layout");
        add(R.layout.config_activity_layout, "config_activity_layout");
        add(R.layout.config_alarm_item, "config_alarm_item");
        add(R.layout.config_alarm_layout, "config_alarm_layout");
        add(R.layout.config_preferences_layout, "config_preferences_layout");
        add(R.layout.config_station_contact_layout, "config_station_contact_layout");
        add(R.layout.contact_station_layout, "contact_station_layout");
        add(R.layout.eula_fragment_layout, "eula_fragment_layout");
        add(R.layout.favorites_fragment_layout, "favorites_fragment_layout");
        add(R.layout.featured_content_layout, "featured_content_layout");
        add(R.layout.launch_activity, "launch_activity");
        add(R.layout.loading_resource, "loading_resource");
        add(R.layout.message_activity, "message_activity");
        add(R.layout.notifications_activity, "notifications_activity");
        add(R.layout.now_playing_activity, "now_playing_activity");
        add(R.layout.now_playing_fragment, "now_playing_fragment");
        add(R.layout.playlist_activity, "playlist_activity");
        add(R.layout.profile_activity, "profile_activity");
        add(R.layout.profile_connected_account_layout, "profile_connected_account_layout");
        add(R.layout.rate_dialog, "rate_dialog");
        add(R.layout.shout_item_layout, "shout_item_layout");
        add(R.layout.song_activity, "song_activity");
        add(R.layout.song_item_layout, "song_item_layout");
        add(R.layout.splash_activity, "splash_activity");
        add(R.layout.station_activity, "station_activity");
        add(R.layout.station_select, "station_select");
        add(R.layout.station_select_item, "station_select_item");
        add(R.layout.subscription_activity, "subscription_activity");
        add(R.layout.subscription_list_item, "subscription_list_item");
        add(R.layout.user_history_activity, "user_history_activity");
        add(R.layout.web_layout, "web_layout");
    }

    /**
     * Both maps must be filled together, or a layout would bind through getDataBinder but give 0
     * from getLayoutId.
     */
    private void add(int layoutId, String name) {
        mNames.put(layoutId, name);
        mLayoutIds.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id never passed to add gives null here, so a layout without data binding gets a null
        // binder rather than an exception.
        String name = mNames.get(layoutId);
        if (name == null) {
            return null;
        }
        // The root must carry the tag for this exact layout, for example "layout/rate_dialog_0"; a
        // view from another layout, or one with no tag, is rejected.
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
        }
        // Each underscore-separated part is capitalised and joined: "now_playing_fragment" becomes
        // databinding.NowPlayingFragment, then NowPlayingFragmentBindingImpl below. Names must
        // have no empty parts, or charAt(0) throws.
        StringBuilder className = new StringBuilder("com.melvolin.commotion.databinding.");
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // The implementation class needs a public constructor taking a DataBindingComponent
            // and the root view; it is looked up afresh on every call.
            return (ViewDataBinding) Class.forName(className + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            // A runtime exception thrown inside the binding's constructor is rethrown unchanged; a
            // checked cause is wrapped, so callers only ever see unchecked exceptions.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Reached when the class or its constructor is missing or cannot be instantiated.
            throw new IllegalStateException("No binding class for layout " + name, e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag finds no entry and gives 0.
        Integer layoutId = mLayoutIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }
}
