/*
 * Checks that the app's layouts inflate into their generated binding classes and that a bound view
 * model drives views through LiveData and click callbacks. The first test inflates each listed
 * layout with a themed inflater, compares the binding's class name with one derived from the
 * layout name, and runs its bindings once. The second binds the EULA layout to an EulaViewModel
 * whose accept use case records its call, with a lifecycle the test moves by hand, and shows
 * LiveData reaches the views only once the owner is started.
 */
package com.melvolin.commotion.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.ui.eula.EulaViewModel;

import io.reactivex.rxjava3.core.Completable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The data-binding stand-in: layouts bind to their Impl classes, LiveData and bound callbacks work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    /**
     * Every bound layout but message_activity and station_activity, whose fragment containers need a Hilt activity.
     */
    private static final String[] LAYOUTS = {
        "activity_fragment_layout", "ad_item_dismissable_layout", "ad_item_layout", "add_item_layout", "audio_control_layout", "audio_dialog",
        "audio_recorder_layout", "contact_station_layout", "rate_dialog", "blocked_users_activity", "blocked_users_item_layout", "chat_bar_layout", "config_activity_layout",
        "config_alarm_item", "config_alarm_layout", "config_preferences_layout", "config_station_contact_layout",
        "eula_fragment_layout", "favorites_fragment_layout", "featured_content_layout", "launch_activity",
        "loading_resource", "notifications_activity", "now_playing_activity", "now_playing_fragment", "playlist_activity",
        "profile_activity", "profile_connected_account_layout",
        "shout_item_layout", "song_activity", "song_item_layout", "splash_activity", "station_select",
        "station_select_item", "subscription_activity", "subscription_list_item", "user_history_activity",
        "web_layout"};

    /**
     * Wrapped in the app's light theme so theme attributes the layouts refer to resolve during
     * inflation.
     */
    private final LayoutInflater mInflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommotionTheme_Light));

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        for (String name : LAYOUTS) {
            // The layout id is read from R.layout by field name, so a misspelt entry fails with
            // NoSuchFieldException.
            ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.class.getField(name).getInt(null), null, false);
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name from the layout name: ad_item_layout gives Ad, Item,
            // Layout, so AdItemLayoutBindingImpl is expected.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            binding.setVariable(3, new Alarm()); // an alarm row is never bound without its alarm
            // Evaluates every binding expression now, so an expression that fails on this layout
            // throws inside the test.
            binding.executePendingBindings();
            // bind on a root that already has a binding must return that same binding rather than
            // a new one.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        }
    }

    @Test
    public void liveDataAndCallbacksRunThroughTheBinding() {
        boolean[] accepted = {false};
        // The model's first argument and the use case's own dependency are null, so this path must
        // not touch them.
        EulaViewModel viewModel = new EulaViewModel(null, new AcceptCommotionEula(null) {
            @Override
            public Completable invoke() {
                accepted[0] = true;
                return Completable.complete();
            }
        });
        // A hand-made owner lets the test set the lifecycle state itself.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return mLifecycle;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        // CREATED is not an active state for LiveData, so observers the binding registers get no
        // updates until STARTED.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        EulaFragmentLayoutBinding binding = EulaFragmentLayoutBinding.inflate(mInflater);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(owner);
        // Pending bindings run once the root is attached to a window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();

        binding.confirmationCheckbox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The checkbox click reaches the view model, but with the owner only CREATED the button's
        // enabled state is not yet refreshed.
        assertFalse(binding.acceptButton.isEnabled());

        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving to STARTED activates the observers, which receive the latest value and enable the
        // button.
        assertTrue(binding.acceptButton.isEnabled());
        binding.acceptButton.performClick();
        // The fake sets the flag inside invoke itself, before anything subscribes, so no looper
        // idle is needed after the click.
        assertTrue(accepted[0]);
    }
}
