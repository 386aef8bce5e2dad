package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.EditText;
import android.content.Intent;

import androidx.media.MediaBrowserServiceCompat;
import androidx.room.Room;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J7-J10: the stream, the chat bar, playing the station and now playing, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class Jobs2Test {

    /** A returning user: EULA accepted and Brilla FM (id 1) stored, seeded in the app's Room database. */
    private AppDriver station() throws Exception {
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class, "commotion.db")
                .allowMainThreadQueries().build();
        db.dao().putValue("eula_accepted", "true");
        db.dao().putValue("active_station", "1");
        db.close();
        // Robolectric's bindService hands over only a registered binder: the started service's, as Android would.
        StreamingService service = Robolectric.buildService(StreamingService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StreamingService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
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

    @Test
    public void j07_liveStream() throws Exception {
        AppDriver app = station();
        app.runUntil(8000, a -> app.visibleText().contains("Love this song!"));
        System.out.println("J7 " + app.visibleText());
        System.out.println("J7 url " + RuntimeEnvironment.getApplication().getString(R.string.settings_core_url));
        http("POST", "/api/stations/brilla/messages", "{\"identity\":\"someone\",\"message\":\"Pushed hello\"}");
        app.runUntil(8000, a -> app.visibleText().contains("Pushed hello"));
        System.out.println("J7b " + app.visibleText());
        System.out.println("J7c " + http("GET", "/debug/state", null));
        Activity a = app.top();
        ((EditText) a.findViewById(R.id.text_input_edit)).setText("Typed by me");
        a.findViewById(R.id.button).performClick();
        app.runUntil(8000, x -> app.visibleText().contains("Typed by me"));
        System.out.println("J8 " + app.visibleText());
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.activity_stream_view);
        System.out.println("J8 rv " + (rv == null ? null : rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h " + rv.getHeight() + " vis " + rv.isShown()));
        System.out.println("J8 server " + http("GET", "/api/stations/brilla/stream", null).contains("Typed by me"));
        a.findViewById(R.id.audio_control_play_button).performClick();
        app.run(3000);
        System.out.println("J9 " + app.visibleText());
        System.out.println("J9 " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
