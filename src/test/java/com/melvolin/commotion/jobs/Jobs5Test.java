/*
 * Drives jobs J21–J26 end to end through the app's screens, checking results both on screen and in
 * the stub server's JSON state. Before each test, seed() makes sure the stub server runs at the
 * app's configured core URL. It then writes a returning user straight into the app's state
 * repository, so every test starts past the EULA with station 1 stored. Each test launches screens
 * through the shared AppDriver, acts on views, menus and dialogs, and waits with runUntil on a
 * condition over the top activity or the server state. The helpers share the driver, the
 * application and the repository: state() and subscribed() read the server side, started() reads
 * intents the app fired, and row() and shown() find views.
 */
package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvolin.commotion.AppDriver.dialogView;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.notifications.NotificationViewModel;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.ui.videopreroll.VideoPrerollActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;

import javax.inject.Provider;

/**
 * Jobs J21–J26 through the app's screens against the stub server. Seeded as a returning user: EULA accepted and
 * Brilla FM stored, through the app's state repository from its Hilt component (AppDriver hands the media
 * service's binder to Robolectric's bindService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class Jobs5Test {
    /**
     * One driver serves every helper, so launches, waits, top() and dialog lookups all refer to
     * the same running app within a test.
     */
    private final AppDriver mApp = new AppDriver();
    /**
     * The Robolectric application, cast to CommotionApp for its component and used for string
     * resources, the package manager and the queue of started intents.
     */
    private final Application mContext = RuntimeEnvironment.getApplication();
    /**
     * Set in seed() from the app's component provider; every test reads and writes the user's
     * stored state through it.
     */
    private CommotionStateRepositoryImpl mState;

    @Before
    public void seed() throws Exception {
        // Started before any screen runs, at the URL the app is built to use, so the app's
        // requests land on the stub.
        StubServer.ensureRunning(mContext.getString(R.string.settings_core_url));
        Object component = ((CommotionApp) mContext).generatedComponent();
        // Read by reflection from a private field of the generated component, so setup in every
        // test depends on that exact field name.
        Field field = component.getClass().getDeclaredField("commotionStateRepositoryImplProvider");
        field.setAccessible(true);
        // The provider's get() yields the repository; the cast assumes what the provider holds.
        mState = (CommotionStateRepositoryImpl) ((Provider<?>) field.get(component)).get();
        // The three writes are chained and awaited in order: EULA accepted, station 1 active,
        // rating reminder about 100000000 ms (roughly 27.8 hours) ahead, which keeps the rating
        // dialog away until rateDialog() moves it into the past.
        mState.acceptEula().andThen(mState.setActiveStationId(1))
                .andThen(mState.setRatingReminder(new Date(System.currentTimeMillis() + 100000000))).blockingAwait();
    }

    @Test
    public void j21_notificationChannels() throws Exception {
        mApp.launch(LaunchActivity.class, new Intent());
        // A returning user goes from the launch screen straight to the station screen, within 15
        // s.
        assertTrue(mApp.runUntil(15000, a -> a instanceof StationActivity));
        // The identity's public key is the key under which the server lists this device and its
        // subscriptions.
        String id = mState.getIdentity().blockingGet().publicKey;
        // Waits until the server has registered the device before opening settings, so the later
        // subscription checks have an entry to look in.
        assertTrue(mApp.runUntil(20000, a -> state().optJSONObject("devices").has(id)));
        menu(R.id.config_menu_item);
        assertTrue(mApp.runUntil(20000, a -> a instanceof ConfigActivity));
        mApp.top().findViewById(R.id.notifications_setting).performClick();
        // contests() returns null until a row titled Contests is on screen, so this waits for the
        // channel list to load.
        assertTrue(mApp.runUntil(20000, a -> contests() != null));
        // The channel starts unsubscribed.
        assertFalse(contests().isChecked());
        contests().performClick();
        // Both sides must agree: the server's list for this key holds the channel and the box on
        // screen is ticked.
        assertTrue(mApp.runUntil(20000, a -> subscribed(id).contains("brilla-contests") && contests().isChecked()));
        contests().performClick();
        // A second click unsubscribes; the string form of the server's list no longer holds the
        // channel name.
        assertTrue(mApp.runUntil(20000, a -> !subscribed(id).contains("brilla-contests")));
    }

    @Test
    public void j22_notificationHistory() throws Exception {
        // Opened straight on the subscription screen, whose toolbar carries the history item.
        mApp.launch(SubscriptionActivity.class, new Intent());
        menu(R.id.menu_item_notification_history);
        // Waits for the history screen to show a link view that is itself VISIBLE.
        assertTrue(mApp.runUntil(20000, a -> a instanceof NotificationActivity && shown(a, R.id.notification_link) != null));
        assertTrue(mApp.visibleText().contains("Concert tickets giveaway starts now!"));
        shown(mApp.top(), R.id.notification_link).performClick();
        // The link's page on the stub server arrives as the data of the intent the app started.
        assertEquals(Uri.parse(StubServer.base() + "/pages/brilla/contests"), started().getData());
        // Brilla Jazz has none: once its empty list is in, the empty state shows and the list does not.
        mState.setActiveStationId(2).blockingAwait();
        // Launched anew so the screen loads for station 2.
        mApp.launch(NotificationActivity.class, new Intent());
        // The provider is tied to the activity's store, so this returns the same view model the
        // screen uses.
        NotificationViewModel model = new ViewModelProvider((NotificationActivity) mApp.top()).get(NotificationViewModel.class);
        // Waits for a value to arrive; an empty list counts, only null means not loaded yet.
        assertTrue(mApp.runUntil(20000, a -> model.stationNotifications.getValue() != null));
        // A short extra run lets the screen react to the value before the checks.
        mApp.run(100);
        assertTrue(mApp.visibleText().contains(mContext.getString(R.string.notifications_empty)));
        assertFalse(mApp.top().findViewById(R.id.notifications_recycler_view).isShown());
    }

    @Test
    public void j23_contactStation() throws Exception {
        // Registers, with the shadow package manager, an activity that takes SENDTO intents with
        // an sms: URI, so such an intent can resolve in this test.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("sms");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName messages = new ComponentName("org.example.sms", "org.example.sms.Compose");
        shadowOf(mContext.getPackageManager()).addActivityIfNotPresent(messages);
        shadowOf(mContext.getPackageManager()).addIntentFilterForActivity(messages, filter);
        station();
        menu(R.id.contact_station_menu_item);
        // Lets the menu action open the contact dialog.
        mApp.run(300);
        dialogView(R.id.contact_station_dialog_title);
        dialogView(R.id.contact_station_sms_item).performClick();
        // The first intent the app started after the SMS tap.
        Uri sms = started().getData();
        // Compared as scheme plus scheme-specific part, which leaves out any query or fragment.
        assertEquals("sms:+15550100101", sms.getScheme() + ":" + sms.getSchemeSpecificPart());
        dialogView(R.id.contact_station_phone_item).performClick();
        // The phone item fires a second intent; action and data are checked together in one
        // string.
        Intent call = started();
        assertEquals(Intent.ACTION_DIAL + " tel://+15550100100", call.getAction() + " " + call.getData());
    }

    @Test
    public void j24_rateApp() throws Exception {
        // Brings up the rating dialog on the station screen.
        rateDialog();
        ((CheckBox) dialogView(R.id.reminder_check_box)).setChecked(true);
        // Cancel with the reminder box ticked stores a reminder.
        dialogView(R.id.cancel_button).performClick();
        mApp.run(300);
        // Remaining delay in ms; a reminder 2.5 days out would give about 216000000.
        long later = mState.getRatingReminder().blockingGet().getTime() - System.currentTimeMillis();
        // The delay must fall in (2, 3] days: above 172800000 ms and at most 259200000 ms.
        assertTrue(later > 2 * 86400000L && later <= 3 * 86400000L);
        // rateDialog() first resets the reminder into the past, so the dialog shows again.
        rateDialog();
        dialogView(R.id.cancel_button).performClick();
        mApp.run(300);
        // Cancel without the box leaves no reminder: the stored value comes back empty.
        assertTrue(mState.getRatingReminder().isEmpty().blockingGet());
        rateDialog();
        dialogView(R.id.continue_button).performClick();
        // Continue opens a store details page for this app's package id.
        assertTrue(started().getData().toString().endsWith("details?id=" + BuildConfig.APPLICATION_ID));
    }

    @Test
    public void j25_adOptions() throws Exception {
        station();
        // Splitting the state text on "click" gives one more piece than there are matches; only
        // growth of this number matters below.
        int clicks = state().toString().split("\"click\"").length;
        // Option 0 opens the advertiser's page on the stub server; no label is checked for it.
        assertEquals(Uri.parse(StubServer.base() + "/pages/brilla/ads/cafe-aurora"), adOption(0, null).getData());
        // The click record reaches the server after the pick, so the count is awaited to grow.
        assertTrue(mApp.runUntil(10000, a -> state().toString().split("\"click\"").length > clicks));
        // Option 1's label alternates add, remove, add, showing that each pick flips the
        // favourite.
        adOption(1, R.string.ad_options_add_favorite);
        adOption(1, R.string.ad_options_remove_favorite);
        adOption(1, R.string.ad_options_add_favorite);
    }

    @Test
    public void j26_mediaViewers() throws Exception {
        // Every media source reports a 4000 ms length with no preparation delay, so the shadow
        // player can prepare and advance.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Posts two messages from one identity to the station stream, the first with an image and
        // the second with audio.
        post("{\"identity\":\"listener-j26\",\"attachment\":\"/images/00aa00.png\",\"attachmentType\":\"IMAGE\"}");
        post("{\"identity\":\"listener-j26\",\"attachment\":\"/audio/brilla.wav\",\"attachmentType\":\"AUDIO\"}");
        station();
        Activity station = mApp.top();
        // row() scrolls the stream on each poll until the audio row shows.
        assertTrue(mApp.runUntil(20000, a -> row(a, R.id.audio_attachment) != null));
        row(station, R.id.audio_attachment).performClick();
        mApp.run(300);
        dialogView(R.id.caption);
        dialogView(R.id.detail);
        ProgressBar progress = (ProgressBar) dialogView(R.id.progress_bar);
        // Progress above 0 means playback has advanced.
        assertTrue(mApp.runUntil(10000, a -> progress.getProgress() > 0));
        dialogView(R.id.restart_button).performClick();
        // Restart brings the bar back near the start; below 20 leaves room for a little progress.
        assertTrue(progress.getProgress() < 20);
        dialogView(R.id.cancel_button).performClick();
        mApp.run(300);
        // Cancel must close the player dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stream is searched again from where it was scrolled; row() goes back to the top once
        // it reaches the end.
        assertTrue(mApp.runUntil(20000, a -> row(station, R.id.image_attachment) != null));
        row(station, R.id.image_attachment).performClick();
        // Waits for the image screen, with a drawable set on an ImageView found in its window.
        assertTrue(mApp.runUntil(20000, a -> a instanceof ImageActivity
                && ((ImageView) AppDriver.find(a.getWindow().getDecorView(), v -> v instanceof ImageView)).getDrawable() != null));
        // Built directly with Robolectric rather than the driver, with the video page URL as
        // intent data.
        Activity video = Robolectric.buildActivity(VideoPrerollActivity.class,
                new Intent().setData(Uri.parse(StubServer.base() + "/pages/brilla/video"))).setup().get();
        // The screen must stay open while the video has not ended.
        assertFalse(video.isFinishing());
        // Completion is fired by hand through the VideoView shadow's listener; the screen must
        // finish on it.
        shadowOf((VideoView) AppDriver.find(video.getWindow().getDecorView(), v -> v instanceof VideoView))
                .getOnCompletionListener().onCompletion(null);
        assertTrue(video.isFinishing());
    }

    private void station() throws Exception {
        // Launches the station screen and runs it for a second so the stream and toolbar settle.
        mApp.launch(StationActivity.class, new Intent());
        mApp.run(1000);
    }

    private void rateDialog() throws Exception {
        // A reminder one second after the epoch is long past, so the rating prompt is due.
        mState.setRatingReminder(new Date(1000)).blockingAwait();
        station();
        // Advances the main looper 11 s of virtual time, so delayed main-thread work due within
        // that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Succeeds once the newest dialog is showing.
        assertTrue(mApp.runUntil(10000, a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Taps the ad, checks the dialog's option (when given), picks it; returns the activity it started. */
    private Intent adOption(int which, Integer text) throws Exception {
        // Waits for the ad card; row() scrolls the stream between polls.
        assertTrue(mApp.runUntil(20000, a -> row(a, R.id.materialCardView) != null));
        row(mApp.top(), R.id.materialCardView).performClick();
        mApp.run(300);
        // The options are the list view of the newest dialog, cast to the AppCompat AlertDialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        if (text != null) {
            // The adapter item is compared with the string resource, so the list's items must be
            // those strings.
            assertEquals(mContext.getString(text), list.getAdapter().getItem(which));
        }
        // Clicks with no view; position and id are both the chosen index.
        list.performItemClick(null, which, which);
        // Taken before any further running, so it is the intent this pick started, or null if it
        // started none.
        Intent next = started();
        mApp.run(500);
        return next;
    }

    private void menu(int id) throws Exception {
        // Half a second of running lets the toolbar and its menu settle before the item is fired.
        mApp.run(500);
        ((Toolbar) mApp.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private Intent started() {
        // Pops the next intent from the application's queue of started activities; each call
        // consumes one.
        return shadowOf(mContext).getNextStartedActivity();
    }

    private CheckBox contests() {
        // Matches a TextView reading exactly Contests; that view's grandparent is taken as the row
        // holding the check box.
        View title = AppDriver.find(mApp.top().getWindow().getDecorView(), v -> v instanceof TextView && "Contests".equals(((TextView) v).getText().toString()));
        return title == null ? null : ((View) title.getParent().getParent()).findViewById(R.id.check_box);
    }

    private static View shown(Activity activity, int id) {
        // A view with this id whose own visibility is VISIBLE; unlike isShown(), hidden parents
        // are not checked.
        return AppDriver.find(activity.getWindow().getDecorView(), v -> v.getId() == id && v.getVisibility() == View.VISIBLE);
    }

    /** The shown view of a stream row, scrolling the stream down a little (or back to the top) while it is not there. */
    private static View row(Activity activity, int id) {
        View view = shown(activity, id);
        // The stream list is looked up only to move it when the view is missing.
        RecyclerView stream = activity.findViewById(R.id.activity_stream_view);
        // On a miss, scrolls 200 px down while the list can still scroll, otherwise back to the
        // top, so repeated polls cycle through the stream.
        if (view == null && stream.canScrollVertically(1)) {
            stream.scrollBy(0, 200);
        } else if (view == null) {
            stream.scrollToPosition(0);
        }
        // Still null after a scroll; the caller's next poll sees the new position.
        return view;
    }

    private String subscribed(String id) {
        // Path stations.brilla.subscribed.<id>; String.valueOf turns a missing array into "null",
        // so contains() simply fails and the wait goes on.
        return String.valueOf(state().optJSONObject("stations").optJSONObject("brilla").optJSONObject("subscribed").optJSONArray(id));
    }

    private JSONObject state() {
        try {
            // Parses the server's state text and returns its data object; a parse failure is
            // rethrown unchecked so lambdas can call this.
            return new JSONObject(StubServer.state()).getJSONObject("data");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(String json) {
        // Sends the JSON body as a new message for the brilla station through the stub server's
        // HTTP helper.
        StubServer.http("POST", "/api/stations/brilla/messages", json);
    }
}
