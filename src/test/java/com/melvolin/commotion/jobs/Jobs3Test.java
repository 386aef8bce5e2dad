/*
 * Drives the app under Robolectric against the stub server to check the playlist, a song's details
 * and vote, favourites, and the web pages of the featured and station tabs. Each test starts from
 * a returning user and reaches its screen by tapping through the UI, as a user would. Checks rest
 * on visible text, on views found by walking the view tree, and on what the stub server records in
 * its state.
 */
package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs J11-J14: recently played, song details and vote, favourites, featured and promoted pages. */
@RunWith(RobolectricTestRunner.class)
public class Jobs3Test {
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: the stub server must be up at the configured core URL before the user
     * is seeded and any activity talks to it.
     */
    @Before
    public void seed() throws Exception {
        StubServer.ensureRunning(mApp.getString(R.string.settings_core_url));
        AppDriver.returningUser(false);
    }

    /** The playlist, opened from the station's audio bar through now playing's menu. */
    private AppDriver playlist() throws Exception {
        AppDriver app = new AppDriver().launch(StationActivity.class, new Intent(mApp, StationActivity.class));
        assertTrue(app.runUntil(8000, a -> a.findViewById(R.id.playlist_button) != null));
        app.top().findViewById(R.id.playlist_button).performClick();
        assertTrue(app.runUntil(5000, a -> a instanceof NowPlayingActivity));
        ((Toolbar) app.top().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.playlist_menu_item, 0);
        // Café Aurora being shown is taken as the sign that the playlist has loaded.
        assertTrue(app.runUntil(15000, a -> a instanceof PlaylistActivity && app.visibleText().contains("Café Aurora")));
        return app;
    }

    /**
     * Collects, in tree order, the URL each WebView on the top screen last loaded, so tests can
     * assert the exact set of pages shown.
     */
    private List<String> webUrls(AppDriver app) {
        List<String> urls = new ArrayList<>();
        for (WebView web : find(app.top().getWindow().getDecorView(), WebView.class, new ArrayList<>())) {
            urls.add(shadowOf(web).getLastLoadedUrl());
        }
        return urls;
    }

    /**
     * Depth-first, pre-order search that appends every view of the given type to out and returns
     * out; a view that is not a ViewGroup ends its branch because the loop condition fails at
     * once.
     */
    private static <T extends View> List<T> find(View view, Class<T> cls, List<T> out) {
        if (cls.isInstance(view)) {
            out.add(cls.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), cls, out);
        }
        return out;
    }

    /** Clicks the nearest clickable view around the text. */
    private static void clickText(Activity activity, String text) {
        // The first matching TextView in tree order wins; from it the walk climbs parents until
        // one has a click listener, since the label itself may carry none. Throws AssertionError
        // when no TextView shows exactly this text.
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (text.contentEquals(view.getText())) {
                View v = view;
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        throw new AssertionError("No " + text);
    }

    @Test
    public void j11_recentlyPlayed() throws Exception {
        // Counts recorded views by splitting the server state on the view marker; only growth
        // between before and after matters, so the exact piece count is never needed.
        int views = StubServer.state().split("\"kind\":\"view\"").length;
        List<String> text = playlist().visibleText();
        assertTrue(text.indexOf("Night Owl") < text.indexOf("Café Aurora"));
        assertFalse(text.contains("Love this song!"));
        assertTrue(StubServer.state().split("\"kind\":\"view\"").length > views);
    }

    /** Opens Night Owl from the playlist. */
    private AppDriver song() throws Exception {
        AppDriver app = playlist();
        app.run(1000);
        clickText(app.top(), "Night Owl");
        assertTrue(app.top() + " " + app.visibleText(), app.runUntil(8000, a -> a instanceof SongActivity
                && app.visibleText().contains("A piano trio playing standards late into the night.")));
        return app;
    }

    @Test
    public void j12_songDetailsAndVote() throws Exception {
        AppDriver app = song();
        Activity song = app.top();
        song.findViewById(R.id.song_like_button).performClick();
        app.run(1500);
        assertTrue(song.findViewById(R.id.song_like_button).isSelected());
        assertFalse(song.findViewById(R.id.song_dislike_button).isEnabled());
        // The song's id travels in the intent extra; the server state must hold a vote for it with
        // value UP.
        String id = song.getIntent().getStringExtra("ARG_SONG_ID");
        assertTrue(StubServer.state().contains(id + "\",\"value\":\"UP\""));
        // A fresh launch of the same intent must also show the like as selected, so the vote is
        // read back rather than kept only in the first screen.
        AppDriver again = new AppDriver().launch(SongActivity.class, song.getIntent());
        assertTrue(again.runUntil(5000, a -> a.findViewById(R.id.song_like_button).isSelected()));
        song.findViewById(R.id.preview_button).performClick();
        app.run(500);
        assertTrue(((AppCompatActivity) song).getSupportFragmentManager().findFragmentByTag("audioClipFragment") != null);
        AppDriver.dialogView(R.id.caption);
        AppDriver.dialogView(R.id.detail);
        song.findViewById(R.id.read_more_button).performClick();
        // peek leaves the recorded start in place; the read-more link must point at the artist's
        // page.
        assertTrue(shadowOf(song).peekNextStartedActivity().getDataString().endsWith("/pages/jazz/artists/miles-ahead-trio"));
    }

    /**
     * Opens the station screen, taps the given tab once it exists, and gives it two seconds to
     * load.
     */
    private AppDriver station(int tab) throws Exception {
        AppDriver app = new AppDriver().launch(StationActivity.class, new Intent(mApp, StationActivity.class));
        assertTrue(app.runUntil(8000, a -> a.findViewById(tab) != null));
        app.top().findViewById(tab).performClick();
        app.run(2000);
        return app;
    }

    @Test
    public void j13_favourites() throws Exception {
        AppDriver app = song();
        app.top().findViewById(R.id.favorite_button).performClick();
        app.run(1500);
        // A separate driver opens the favourites tab, where the saved song must now be listed.
        AppDriver fav = station(R.id.favoritesFragment);
        assertTrue(fav.visibleText().contains("Night Owl"));
        clickText(fav.top(), "Night Owl");
        // On a favourite's song screen the favourite button offers Remove.
        assertTrue(fav.runUntil(8000, a -> a instanceof SongActivity && fav.visibleText().contains("Remove")));
        fav.top().findViewById(R.id.favorite_button).performClick();
        fav.run(1500);
        assertTrue(station(R.id.favoritesFragment).visibleText().contains("No favorites yet"));
    }

    @Test
    public void j14_featuredAndPromoted() throws Exception {
        AppDriver app = station(R.id.featuredContentFragment);
        assertTrue(app.visibleText().containsAll(List.of("News", "Video")));
        // assertEquals on the list means exactly one WebView on the featured tab, loading the news
        // page.
        assertEquals(List.of(StubServer.base() + "/pages/brilla/news"), webUrls(app));
        app.top().findViewById(R.id.stationFragment).performClick();
        app.run(2000);
        // Switching to the station tab leaves only the promoted page loaded.
        assertEquals(List.of(StubServer.base() + "/pages/brilla/promoted"), webUrls(app));
    }
}
