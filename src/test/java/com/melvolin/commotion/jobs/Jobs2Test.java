package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Base64;

/** J7-J10: the stream, the chat bar, playing the station and now playing, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Jobs2Test {
    /** A returning user with the station's theme in the prefs, started from the launcher as a user starts the app. */
    private AppDriver station(boolean autoplay) throws Exception {
        AppDriver.returningUser(autoplay);
        ThemeUtils.saveTheme(RuntimeEnvironment.getApplication(), 1);
        AppDriver app = new AppDriver().launch(LaunchActivity.class, new Intent());
        assertTrue(app.runUntil(15000, a -> a.getClass().getSimpleName().equals("StationActivity")));
        return app;
    }

    private static boolean shows(AppDriver app, String text) throws Exception {
        return app.runUntil(10000, a -> app.visibleText().contains(text));
    }

    @Test
    public void j07_liveStream() throws Exception {
        AppDriver app = station(false);
        assertTrue(shows(app, "Sunlit Avenue"));
        StubServer.http("POST", "/api/stations/brilla/messages", "{\"identity\":\"someone\",\"message\":\"Pushed hello\"}");
        assertTrue(shows(app, "Pushed hello"));
        assertTrue(StubServer.state().contains("\"kind\":\"view\""));
        // Pulled down (5 s after the first load), the list loads again.
        SwipeRefreshLayout swipe = app.top().findViewById(R.id.swipe_refresh_layout);
        app.run(5000);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 1200; y += 100) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1200, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the spinner's slide-in, which starts the reload when it ends, is ended here.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                ReflectionHelpers.callInstanceMethod(swipe.getChildAt(i), "onAnimationEnd");
            }
        }
        assertTrue(app.runUntil(10000, a -> !swipe.isRefreshing() && app.visibleText().contains("Pushed hello")));
    }

    /** Types the text and sends it; the send's answer clears the field and the attachment. */
    private static void send(AppDriver app, String text) throws Exception {
        assertTrue(app.top().findViewById(R.id.text_input_edit).isShown() && app.top().findViewById(R.id.button).isShown());
        ((EditText) app.top().findViewById(R.id.text_input_edit)).setText(text);
        // Typing takes a moment; the send button ignores taps within half a second of the last one.
        app.run(600);
        app.top().findViewById(R.id.button).performClick();
        assertTrue(app.runUntil(20000, x -> ((EditText) x.findViewById(R.id.text_input_edit)).getText().length() == 0));
        // Sent: the field takes the next message.
        assertTrue(app.top().findViewById(R.id.text_input_layout).isEnabled());
    }

    /** Picks an option of the chat bar's attachment dialog; returns what it started for a result, if anything. */
    private static Intent attach(Activity a, int option) {
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // Earlier starts (the station screen's own) are not this one.
        }
        a.findViewById(R.id.add_attachment_button).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (a.getString(option).equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        return shadowOf(a).peekNextStartedActivityForResult() == null ? null : shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The sent message as the server keeps it, with its attachment's type. */
    private static boolean sent(String text, String attachmentType) throws Exception {
        return StubServer.http("GET", "/api/stations/brilla/stream", null)
                .matches("(?s).*\\{[^{}]*\"" + text + "\",\"attachment\":\"[^\"]*/files/[^{}]*\"" + attachmentType + "\".*");
    }

    @Test
    public void j08_sendChatMessage() throws Exception {
        // The device has a camera app; the user lets the app record audio.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver app = station(false);
        Activity a = app.top();
        assertFalse(a.findViewById(R.id.button).isEnabled());
        send(app, "Typed by me");
        assertTrue(shows(app, "Typed by me"));
        assertTrue(StubServer.http("GET", "/api/stations/brilla/stream", null).contains("Typed by me"));
        // A photo from the picker goes up with the next message.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        File photo = new File(a.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), png);
        Intent picker = attach(a, R.string.chat_bar_attachment_dialog_choose_picture);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.run(500);
        // Needs --add-opens java.base/java.io=ALL-UNNAMED: Robolectric closes the FileProvider's descriptor by reflection.
        send(app, "With a photo");
        assertTrue(sent("With a photo", "IMAGE"));
        // The camera writes its photo where the app asked.
        Intent shot = attach(a, R.string.chat_bar_attachment_dialog_take_picture);
        try (OutputStream out = a.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            out.write(png);
        }
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null);
        send(app, "From the camera");
        assertTrue(sent("From the camera", "IMAGE"));
        // Recorded in the recorder dialog, saved, and sent.
        assertTrue(attach(a, R.string.chat_bar_attachment_dialog_record_audio) == null);
        app.run(500);
        Dialog recorder = ShadowDialog.getLatestDialog();
        recorder.findViewById(R.id.record_button).performClick();
        app.run(1500);
        recorder.findViewById(R.id.record_button).performClick();
        recorder.findViewById(R.id.save_button).performClick();
        send(app, "With my voice");
        assertTrue(sent("With my voice", "AUDIO"));
    }

    /** The bar's play button shows the stop square (selected) while the station plays. */
    private static boolean playing(AppDriver app, boolean playing) throws Exception {
        return app.runUntil(20000, a -> a.findViewById(R.id.audio_control_play_button).isSelected() == playing);
    }

    private static int count(CommotionDatabase db, String sql) {
        try (android.database.Cursor c = db.query(sql, null)) {
            return c.getCount();
        }
    }

    @Test
    public void j09_playStation() throws Exception {
        // Autoplay on: the station starts by itself, its latest song in the bar; the button stops and plays it.
        AppDriver app = station(true);
        assertTrue(playing(app, true));
        // The live stream is asked for with the station's query options, the advertising id expanded.
        assertTrue(StubServer.state().matches("(?s).*/live/brilla.wav\\?listener=gaid%3A[\\w-]+&format=wav.*"));
        assertTrue(app.runUntil(5000, a -> app.visibleText().contains("Night Owl - Miles Ahead Trio")));
        app.top().findViewById(R.id.audio_control_play_button).performClick();
        assertTrue(playing(app, false));
        app.run(1000);
        app.top().findViewById(R.id.audio_control_play_button).performClick();
        assertTrue(playing(app, true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j10_nowPlaying() throws Exception {
        // Autoplay off: nothing plays until the button is pressed.
        AppDriver app = station(false);
        app.run(2000);
        assertFalse(app.top().findViewById(R.id.audio_control_play_button).isSelected());
        app.top().findViewById(R.id.audio_control_play_button).performClick();
        assertTrue(playing(app, true));
        app.top().findViewById(R.id.playlist_button).performClick();
        assertTrue(app.runUntil(5000, a -> a instanceof NowPlayingActivity && app.visibleText().contains("Night Owl")));
        Activity a = app.top();
        ImageView artwork = (ImageView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.song_item_layout)).getChildAt(0)).getChildAt(0);
        // The latest song's artwork: a solid #283593 image on the server (drawn with Robolectric's native graphics).
        assertTrue(app.runUntil(5000, x -> artwork.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) artwork.getDrawable()).getBitmap().getPixel(0, 0) == 0xff283593));
        a.findViewById(R.id.song_favorite_button).performClick();
        CommotionDatabase db = Room.databaseBuilder(a, CommotionDatabase.class, "commotion.db").allowMainThreadQueries().build();
        assertTrue(app.runUntil(5000, x -> count(db, "SELECT json FROM favorites WHERE json LIKE '%Night Owl%'") == 1));
        // The volume bar shows the player's level; a step down with the keys reaches the player,
        // whose level a reopened screen shows.
        SeekBar volume = a.findViewById(R.id.volume_control_bar);
        assertTrue(app.runUntil(5000, x -> volume.getProgress() == 100));
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        ActivityController<NowPlayingActivity> second = Robolectric.buildActivity(NowPlayingActivity.class).setup();
        SeekBar reopened = second.get().findViewById(R.id.volume_control_bar);
        assertTrue(app.runUntil(5000, x -> volume.getProgress() < 100 && reopened.getProgress() == volume.getProgress()));
        // Left, the screen lets go of its connection to the player.
        int unbound = shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size();
        second.pause().stop().destroy();
        assertTrue(app.runUntil(5000, x -> shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size() > unbound));
        // The station's latest ad slides in after a few seconds; tapped, it can be kept as a favourite; then dismissed.
        View ad = a.findViewById(R.id.ad_item);
        assertTrue(app.runUntil(10000, x -> ad.getVisibility() == View.VISIBLE && app.visibleText().contains("Café Aurora")));
        ((ViewGroup) ad.findViewById(R.id.materialCardView)).getChildAt(0).performClick();
        app.run(500);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, 1, 1);
        assertTrue(app.runUntil(5000, x -> count(db, "SELECT json FROM favorites WHERE json LIKE '%Café Aurora%'") == 1));
        db.close();
        a.findViewById(R.id.dismiss_button).performClick();
        assertTrue(app.runUntil(5000, x -> !app.visibleText().contains("Café Aurora")));
    }
}
