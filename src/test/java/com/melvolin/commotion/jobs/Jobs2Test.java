package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.room.Room;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.util.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J7-J10: the stream, the chat bar, playing the station and now playing, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Jobs2Test {
    private StreamingService mService;

    /** A returning user: EULA accepted and Brilla FM (id 1) stored in the app's Room database, its theme in the prefs. */
    private AppDriver station() throws Exception {
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class, "commotion.db")
                .allowMainThreadQueries().build();
        db.dao().putValue("eula_accepted", "true");
        db.dao().putValue("active_station", "1");
        db.close();
        ThemeUtils.saveTheme(RuntimeEnvironment.getApplication(), 1);
        // Robolectric's bindService hands over only a registered binder: the started service's, as Android would.
        mService = Robolectric.buildService(StreamingService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StreamingService.class),
                mService.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        AppDriver app = new AppDriver().launch(LaunchActivity.class, new Intent());
        assertTrue(app.runUntil(15000, a -> a.getClass().getSimpleName().equals("StationActivity")));
        return app;
    }

    private static String http(String method, String path, String json) throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.settings_core_url);
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/api/?$", "") + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static boolean shows(AppDriver app, String text) throws Exception {
        return app.runUntil(10000, a -> app.visibleText().contains(text));
    }

    @Test
    public void j07_liveStream() throws Exception {
        AppDriver app = station();
        assertTrue(shows(app, "Sunlit Avenue"));
        http("POST", "/api/stations/brilla/messages", "{\"identity\":\"someone\",\"message\":\"Pushed hello\"}");
        assertTrue(shows(app, "Pushed hello"));
        assertTrue(http("GET", "/debug/state", null).contains("\"kind\":\"view\""));
    }

    @Test
    public void j08_sendChatMessage() throws Exception {
        AppDriver app = station();
        Activity a = app.top();
        assertFalse(a.findViewById(R.id.button).isEnabled());
        ((EditText) a.findViewById(R.id.text_input_edit)).setText("Typed by me");
        a.findViewById(R.id.button).performClick();
        assertTrue(shows(app, "Typed by me"));
        // The socket can show the message before the send's answer, which clears the field and attachment.
        assertTrue(app.runUntil(10000, x -> ((EditText) x.findViewById(R.id.text_input_edit)).getText().length() == 0));
        assertTrue(http("GET", "/api/stations/brilla/stream", null).contains("Typed by me"));
        // A photo from the picker goes up with the next message.
        a.findViewById(R.id.add_attachment_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (a.getString(R.string.chat_bar_attachment_dialog_choose_picture).equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        File photo = new File(a.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.run(500);
        ((EditText) a.findViewById(R.id.text_input_edit)).setText("With a photo");
        a.findViewById(R.id.button).performClick();
        // Needs --add-opens java.base/java.io=ALL-UNNAMED: Robolectric closes the FileProvider's descriptor by reflection.
        assertTrue(app.runUntil(20000, x -> app.visibleText().contains("With a photo")));
        assertTrue(http("GET", "/api/stations/brilla/stream", null).matches("(?s).*\\{[^{}]*With a photo[^{}]*/files/.*"));
    }

    /** Presses play; Robolectric's framework session has a stub binder, so the controller's play() is dropped
     * and the same play reaches the service through its own start intent. */
    private void play(AppDriver app) throws Exception {
        app.top().findViewById(R.id.audio_control_play_button).performClick();
        mService.onStartCommand(StreamingService.getPlayIntent(app.top()), 0, 1);
        MediaControllerCompat controller = new MediaControllerCompat(app.top(), mService.getSessionToken());
        boolean ok = app.runUntil(20000, a -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        assertTrue(ok);
    }

    private static int count(CommotionDatabase db, String sql) {
        try (android.database.Cursor c = db.query(sql, null)) {
            return c.getCount();
        }
    }

    @Test
    public void j09_playStation() throws Exception {
        AppDriver app = station();
        play(app);
        // Under Robolectric the framework session carries no metadata to controllers; the service's own
        // now-playing notification shows the latest song.
        assertTrue(app.runUntil(5000, a -> "Night Owl".equals(shadowOf(mService).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    public void j10_nowPlaying() throws Exception {
        AppDriver app = station();
        play(app);
        app.top().findViewById(R.id.playlist_button).performClick();
        assertTrue(app.runUntil(5000, a -> a instanceof NowPlayingActivity));
        app.run(2000);
        app.top().findViewById(R.id.song_favorite_button).performClick();
        CommotionDatabase db = Room.databaseBuilder(app.top(), CommotionDatabase.class, "commotion.db").allowMainThreadQueries().build();
        assertTrue(app.runUntil(5000, a -> count(db, "SELECT json FROM favorites WHERE json LIKE '%Night Owl%'") == 1));
        db.close();
    }
}
