/*
 * Drives the message, profile, history, blocked users, settings and alarm screens under
 * Robolectric against the stub server, each test starting from a returning user with autoplay off.
 * open sets mDriver, which every other helper reads, so a test must open a screen before calling
 * them. Text is searched in attached windows from the topmost down, so dialogs and popups take
 * precedence over the screen beneath. Results are checked on screen text, on intents the shadow
 * records, and on what the server keeps in its state.
 */
package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.pm.ResolveInfo;
import android.widget.CompoundButton;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.BuildConfig;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs J15–J20 run as a user runs them: message, profile, history, blocked users, settings, alarms. */
@RunWith(RobolectricTestRunner.class)
public class Jobs4Test {
    /**
     * Id of the shout that openShout opens and that the report in j15 must name.
     */
    private static final String SHOUT = "msg-brilla-1";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private AppDriver mDriver;

    @Before
    public void seed() {
        AppDriver.returningUser(false);
    }

    /**
     * Loads the activity class named by the intent's component, so the intent must name one
     * explicitly; the new driver becomes mDriver.
     */
    private AppDriver open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return mDriver = new AppDriver().launch(cls, intent);
    }

    /**
     * Waits up to 30 seconds; on timeout the message lists the text that was visible.
     */
    private void await(String text) throws Exception {
        assertTrue(text + " in " + mDriver.visibleText(), mDriver.runUntil(30000, a -> mDriver.visibleText().contains(text)));
    }

    private static View find(View view, String text) {
        return AppDriver.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Clicks the view showing the text in the topmost window (a list row, or its nearest clickable parent). */
    private void click(String text) throws Exception {
        // The short run lets a just-opened dialog or popup attach its window before windows are
        // scanned from last to first, and the text must be showing in one of them. Climbing stops
        // at a clickable view or at a direct child of an AdapterView; list rows go through
        // performItemClick with their position, so the list's item listener is what fires.
        mDriver.run(300);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View view = null;
        for (int i = windows.size() - 1; view == null && i >= 0; i--) {
            view = find(windows.get(i), text);
        }
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
    }

    private void gone(String text) throws Exception {
        assertTrue(text, mDriver.runUntil(10000, a -> !mDriver.visibleText().contains(text)));
    }

    /**
     * getNextStartedActivity takes the recorded intent off the shadow's list, so each call yields
     * the next start after the previous one.
     */
    private Intent started() {
        return shadowOf(mDriver.top()).getNextStartedActivity();
    }

    /**
     * Taps the positive button of the newest dialog once a short run has let it show.
     */
    private void confirm() throws Exception {
        mDriver.run(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void openShout() throws Exception {
        open(MessageActivity.getIntent(mApp, SHOUT));
        await("Love this song!");
    }

    private void block() throws Exception {
        openShout();
        messageMenu(R.id.block_user_menu_item);
    }

    /**
     * Runs a menu action on the message screen, confirms its dialog, and waits until the screen
     * finishes.
     */
    private void messageMenu(int id) throws Exception {
        Toolbar toolbar = mDriver.top().findViewById(R.id.message_activity_toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        confirm();
        assertTrue(mDriver.runUntil(10000, Activity::isFinishing));
    }

    /**
     * Types and sends a reply, then waits for the field to clear and for the text to show in the
     * thread.
     */
    private void send(String text) throws Exception {
        EditText edit = mDriver.top().findViewById(R.id.text_input_edit);
        edit.setText(text);
        mDriver.top().findViewById(R.id.button).performClick();
        assertTrue(mDriver.runUntil(10000, a -> edit.length() == 0)); // cleared once the server took it
        await(text);
    }

    @Test
    public void j15_messageAndReplies() throws Exception {
        openShout();
        await("Me too!");
        // nanoTime keeps the reply distinct from any text the server already holds.
        send("Reply " + System.nanoTime());
        messageMenu(R.id.report_menu_item);
        // The report must reach the server naming the shout's id.
        assertTrue(StubServer.state().contains("\"instanceId\":\"" + SHOUT + "\""));
        block();
        // Blocking must leave User_anaya in the server state.
        assertTrue(StubServer.state().contains("User_anaya"));
    }

    @Test
    public void j16_profileAndAccounts() throws Exception {
        open(new Intent(mApp, ProfileActivity.class));
        // Waits for the part of the stored public key before its first hyphen.
        await(identity().split("-")[0]);
        click("Connect an account");
        click("Facebook");
        await("Facebook User");
        // the second row is the connected account: make it active, then remove it after the first is active again
        actions(1, "Make active");
        // A visible textView7 in the second row is taken as the mark that the connected account is
        // now active.
        assertTrue(mDriver.runUntil(5000, a -> ((RecyclerView) a.findViewById(R.id.account_recycler_view)).getChildAt(1).findViewById(R.id.textView7).getVisibility() == View.VISIBLE));
        actions(0, "Make active");
        mDriver.run(1000);
        actions(1, "Remove");
        gone("Facebook User");
    }

    /**
     * Reads the stored identity's public key straight from the app's Room database, closing it
     * after the one query.
     */
    private String identity() {
        CommotionDatabase db = Room.databaseBuilder(mApp, CommotionDatabase.class, "commotion.db").build();
        String key = new CommotionStateRepositoryImpl(db).getIdentity().blockingGet().publicKey;
        db.close();
        return key;
    }

    /**
     * Opens the row's action menu with its image button, then picks the item; click searches the
     * topmost window first, so the menu is found before the screen beneath.
     */
    private void actions(int row, String item) throws Exception {
        RecyclerView list = mDriver.top().findViewById(R.id.account_recycler_view);
        list.getChildAt(row).findViewById(R.id.image_button).performClick();
        click(item);
    }

    @Test
    public void j17_myMessageHistory() throws Exception {
        // Unique texts, so the ordering check cannot match messages from earlier runs against the
        // same server.
        String first = "First " + System.nanoTime(), second = "Second " + System.nanoTime();
        openShout();
        send(first);
        // The listener's own audio message: the server gives it no avatar.
        StubServer.http("POST", "/api/stations/brilla/messages", "{\"identity\":\"" + identity()
                + "\",\"message\":\"" + second + "\",\"attachment\":\"/audio/brilla.wav\",\"attachmentType\":\"AUDIO\"}");
        open(new Intent(mApp, ProfileActivity.class));
        click("Message history");
        await(second);
        List<String> text = mDriver.visibleText();
        // History lists the newer message first.
        assertTrue(text.indexOf(second) < text.indexOf(first));
        // The audio clip view is looked up beside the second message's text, in the same parent.
        View clip = ((View) find(mDriver.top().getWindow().getDecorView(), second).getParent()).findViewById(R.id.audio_attachment);
        assertTrue(clip.isShown());
        clip.performClick();
        // Tapping the clip must open a dialog that has a progress bar.
        assertTrue(mDriver.runUntil(5000, a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar) != null));
        AppDriver.dialogView(R.id.caption);
        AppDriver.dialogView(R.id.detail);
    }

    @Test
    public void j18_blockedUsers() throws Exception {
        block();
        open(new Intent(mApp, ProfileActivity.class));
        click("Blocked users");
        await("User_anaya");
        mDriver.top().findViewById(R.id.unblock_user_button).performClick();
        gone("User_anaya");
        // After unblocking, the server state must map this identity to an empty object.
        assertTrue(StubServer.state().contains("\"" + identity() + "\":{}"));
    }

    @Test
    public void j19_settings() throws Exception {
        open(new Intent(mApp, ConfigActivity.class));
        // The settings screen shows the app's version name.
        await(BuildConfig.VERSION_NAME);
        // Seeded with autoplay off, this tap turns it on; a reopened screen at the end checks that
        // the change stuck.
        mDriver.top().findViewById(R.id.autoplay_audio_setting).performClick();
        mDriver.run(500);
        // Registers an app for the SENDTO sms intent, so the text-message link resolves and its
        // intent is recorded.
        ResolveInfo sms = new ResolveInfo();
        sms.activityInfo = new android.content.pm.ActivityInfo();
        sms.activityInfo.packageName = "sms";
        sms.activityInfo.name = "Sms";
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", "+15550100101", null)), sms);
        click("Send a text message");
        assertEquals("+15550100101", started().getData().getSchemeSpecificPart());
        // With no dialer installed, the tap shows a toast instead of failing to start a call.
        shadowOf(mApp).checkActivities(true);
        click("Call the station");
        assertEquals("Unable to find app that can make calls.", ShadowToast.getTextOfLatestToast());
        // With checking off again, the dial intent is only recorded, so its action can be read.
        shadowOf(mApp).checkActivities(false);
        click("Call the station");
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        // Each link must start an intent whose path lies under /pages/brilla/.
        for (String link : new String[] {"Website", "Terms of service", "Privacy policy"}) {
            click(link);
            assertTrue(link, started().getData().getPath().startsWith("/pages/brilla/"));
        }
        open(new Intent(mApp, ConfigActivity.class));
        mDriver.run(1000);
        assertTrue(((CompoundButton) mDriver.top().findViewById(R.id.autoplay_audio_setting)).isChecked());
    }

    @Test
    public void j20_wakeUpAlarms() throws Exception {
        // Lets the shadow AlarmManager allow exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        open(new Intent(mApp, ConfigActivity.class));
        mDriver.run(500);
        mDriver.top().findViewById(R.id.add_alarm_icon).performClick();
        mDriver.run(300);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picks 6:45; the new list row must then contain 45.
        picker.updateTime(6, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlarmManager alarms = mApp.getSystemService(AlarmManager.class);
        // A non-null next alarm clock shows that the app scheduled the wake-up.
        assertTrue(mDriver.runUntil(10000, a -> alarms.getNextAlarmClock() != null));
        RecyclerView list = mDriver.top().findViewById(R.id.profile_alarm_recycler_view);
        assertTrue(mDriver.runUntil(5000, a -> list.getChildCount() == 1));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.profile_alarm_item_text)).getText().toString().contains("45"));
        list.getChildAt(0).findViewById(R.id.profile_alarm_item_remove).performClick();
        // Removing the only row must empty the list and clear the alarm clock.
        assertTrue(mDriver.runUntil(10000, a -> list.getChildCount() == 0 && alarms.getNextAlarmClock() == null));
    }
}
