/*
 * Checks the three cases setNowPlayingText picks between on a bare TextView. A song with an artist
 * shows as "Song - Artist", and a song with no artist shows alone. With no song, the station's
 * title shows even though an artist is known.
 */
package com.melvolin.commotion.ui.audio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.melvolin.commotion.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioControlBindingsTest {

    @Test
    public void showsTheSongWhileKnownElseTheStation() {
        // The application context is enough, since only the text is read back.
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Station station = new Station();
        station.title = "Radio";
        AudioControlBindings.setNowPlayingText(view, "Song", "Artist", station);
        assertEquals("Song - Artist", view.getText().toString());
        AudioControlBindings.setNowPlayingText(view, "Song", null, station);
        assertEquals("Song", view.getText().toString());
        AudioControlBindings.setNowPlayingText(view, null, "Artist", station);
        assertEquals("Radio", view.getText().toString());
    }
}
