/*
 * Runs jobs J1–J6 from a fresh user: each test launches LaunchActivity through a new AppDriver
 * held in mDriver, then walks through the EULA, the location question and the station picker with
 * the step helpers. The helpers build on one another: toStation calls toPicker, which calls
 * launch, acceptEula and declineLocation in that order, and pick waits for a station title before
 * tapping its row. Waits go through until(), which gives the driver up to 30 s for a condition
 * over the top activity. Checks cover both the screens and the stub server's state, which is read
 * as JSON. Only j01 changes JVM-wide networking, routing connections to a dead proxy while mDown
 * is set.
 */
package com.melvolin.commotion.jobs;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** J1–J6: launch flow, EULA, sponsor splash, station pick (at launch, closest, later) and the station screen. */
@RunWith(RobolectricTestRunner.class)
public class JobsLaunchTest {
    /**
     * The Robolectric application, used for string resources, permissions and the location service
     * shadow.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Replaced on each launch(); every step reads the current screen through it.
     */
    private AppDriver mDriver;
    /**
     * Read by j01's proxy selector on each connection; true makes connections fail.
     */
    private boolean mDown;

    @Test
    public void j01_launchFlow() throws Exception {
        // Kept so finally can restore it, since the default selector is shared by the whole JVM.
        ProxySelector real = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() { // the server is unreachable while mDown
            @Override
            public List<Proxy> select(URI uri) {
                // While mDown, every URI goes through an HTTP proxy at loopback port 1, which
                // makes connections fail; otherwise the earlier selector decides.
                return mDown ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1))) : real.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        try {
            mDown = true;
            launch();
            // The launch screen shows its failure text together with a retry button.
            assertTrue(until(a -> shown(a, R.id.retry_button) && text().contains(mApp.getString(R.string.app_launch_failed))));
            // Turned off before the retry, so the second attempt reaches the server.
            mDown = false;
            mDriver.top().findViewById(R.id.retry_button).performClick();
            acceptEula();
            declineLocation(null);
            // Declining location leads to the picker listing all three stations.
            assertTrue(until(a -> text().containsAll(List.of("Brilla FM", "Brilla Jazz", "Brilla Norte"))));
            pick("Brilla Jazz");
            assertTrue(until(a -> a instanceof StationActivity && text().contains("Brilla Jazz")));
            launch(); // the stored station: straight on
            assertTrue(until(a -> a instanceof StationActivity && text().contains("Brilla Jazz")));
        } finally {
            ProxySelector.setDefault(real);
        }
    }

    @Test
    public void j02_acceptEula() throws Exception {
        launch();
        // The first argument prints the visible text on failure; the EULA text begins with its
        // heading.
        assertTrue(text().toString(), until(a -> text().stream().anyMatch(t -> t.startsWith("END USER LICENSE AGREEMENT"))));
        // Accept stays disabled until the confirmation box is ticked.
        assertFalse(mDriver.top().findViewById(R.id.accept_button).isEnabled());
        acceptEula();
        // Kept so the location dialog on the next launch can be told apart from this one.
        Dialog first = declineLocation(null);
        // After acceptance the EULA's accept button no longer shows.
        assertFalse(shown(mDriver.top(), R.id.accept_button));
        launch();
        // Back on the location question declines it too: the picker follows.
        assertTrue(until(a -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()));
        // cancel() is what Back does to a cancelable dialog.
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(until(a -> text().contains("Brilla Norte")));
        // The relaunch did not ask for the EULA again.
        assertFalse(shown(mDriver.top(), R.id.accept_button));
    }

    @Test
    public void j03_sponsorSplash() throws Exception {
        // Server state before the run, for comparing splash counts at the end.
        String before = StubServer.state();
        toPicker();
        // Turned, the screen keeps its one picker, which still picks, and asks nothing again.
        assertTrue(until(a -> text().contains("Brilla FM")));
        Dialog answered = ShadowDialog.getLatestDialog();
        // Recreates the current activity, as a rotation would.
        mDriver.recreate();
        assertTrue(until(a -> text().contains("Brilla FM")));
        // Exactly one picker fragment after recreation; a second one would be stacked on top.
        assertEquals(1, ((FragmentActivity) mDriver.top()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StationSelectFragment).count());
        // No new dialog: the newest one is still the answered one.
        assertEquals(answered, ShadowDialog.getLatestDialog());
        pick("Brilla FM");
        // Waits for the splash image to have a drawable.
        assertTrue(until(a -> splash(a) != null && splash(a).getDrawable() != null));
        long start = System.currentTimeMillis();
        assertTrue(until(a -> a instanceof StationActivity));
        // At least a second passes between the splash and the station screen.
        assertTrue(System.currentTimeMillis() - start > 1000);
        // The server state must hold more occurrences of the splash id than before the run,
        // meaning another record of it arrived.
        assertTrue(until(a -> count(StubServer.state(), "splash-brilla-1") > count(before, "splash-brilla-1")));
    }

    @Test
    public void j04_pickClosestStation() throws Exception {
        // With the permission granted and a last known fix set, the app needs no location question
        // here.
        shadowOf(mApp).grantPermissions(ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.7);
        here.setLongitude(-100.3);
        here.setTime(System.currentTimeMillis());
        shadowOf(mApp.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Sessions before launch, for finding the one this run adds.
        JSONObject before = new JSONObject(StubServer.state()).getJSONObject("data").getJSONObject("sessions");
        launch();
        acceptEula();
        // The closest station opens without the picker.
        assertTrue(until(a -> a instanceof StationActivity && text().contains("Brilla Norte")));
        JSONObject state = new JSONObject(StubServer.state()).getJSONObject("data"), sessions = state.getJSONObject("sessions");
        String me = null; // this run's identity: the new session
        // A session key missing from before is taken as this run's; if several are new, the last
        // one iterated wins.
        for (String key : (Iterable<String>) sessions::keys) if (!before.has(key)) me = key;
        assertEquals("norte", sessions.getJSONObject(me).getString("station"));
        // The new identity is subscribed to exactly the norte channel of the norte station.
        assertEquals("[\"norte\"]", state.getJSONObject("stations").getJSONObject("norte").getJSONObject("subscribed").getJSONArray(me).toString());
    }

    @Test
    public void j05_switchStation() throws Exception {
        // Brilla Norte opens with four tabs.
        Activity station = toStation("Brilla Norte", 4);
        Toolbar toolbar = station.findViewById(R.id.toolbar);
        assertTrue(until(a -> "Brilla Norte".contentEquals(toolbar.getTitle())));
        switchTo(toolbar, "Brilla FM");
        // After switching to Brilla FM the same activity shows four tabs and a logo.
        assertTrue(until(a -> tabs(station) == 4 && toolbar.getLogo() != null));
        // As when Brilla FM is opened fresh: its logo, no title.
        assertTrue(String.valueOf(toolbar.getTitle()), toolbar.getTitle() == null || toolbar.getTitle().length() == 0);
        // A fresh station screen for the stored station uses a dark theme, as dark() reads it.
        assertTrue(dark(new AppDriver().launch(StationActivity.class, new Intent()).top()));
        // From its last tab to a station with two tabs.
        BottomNavigationView nav = station.findViewById(R.id.bottom_navigation_view);
        // Index 3 is the fourth and last of the four tabs.
        View last = nav.findViewById(nav.getMenu().getItem(3).getItemId());
        assertTrue(last.isShown());
        last.performClick();
        switchTo(toolbar, "Brilla Jazz");
        // Brilla Jazz has two tabs, so the selection must not stay on the fourth.
        assertTrue(until(a -> tabs(station) == 2));
        // The screen still follows the station: back to four.
        switchTo(toolbar, "Brilla FM");
        assertTrue(until(a -> tabs(station) == 4));
    }

    @Test
    public void j06_stationScreen() throws Exception {
        AppDriver.returningUser(false);
        launch();
        assertTrue(until(a -> a instanceof StationActivity && tabs(a) == 4));
        Activity station = mDriver.top();
        // The chat bar shows on the stream tab the screen opens on, and hides on another tab.
        assertTrue(shown(station, R.id.chat_bar_fragment));
        assertTrue(shown(station, R.id.featuredContentFragment));
        station.findViewById(R.id.featuredContentFragment).performClick();
        assertTrue(until(a -> !shown(station, R.id.chat_bar_fragment)));
        Toolbar toolbar = station.findViewById(R.id.toolbar);
        assertTrue(until(a -> toolbar.getLogo() != null && toolbar.getMenu().findItem(R.id.contact_station_menu_item).isVisible()));
        assertTrue(toolbar.getMenu().findItem(R.id.profile_menu_item).isVisible() && toolbar.getMenu().findItem(R.id.config_menu_item).isVisible());
        assertEquals("Stream", ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).getMenu().getItem(0).getTitle());
        assertTrue(dark(station));
        // The tab's content sits below the app bar and ends on the screen.
        View content = station.findViewById(R.id.station_current_fragment);
        assertTrue(content.getTop() > 0 && content.getBottom() <= station.findViewById(R.id.station_root).getHeight());
        // The core URL is passed as an external link extra to a second station screen.
        Intent link = new Intent().putExtra(StationActivity.EXTERNAL_URL_EXTRA_KEY, mApp.getString(R.string.settings_core_url));
        // The screen opens the link in a custom tab: a VIEW intent with the custom tabs session
        // extra.
        Intent tab = shadowOf(new AppDriver().launch(StationActivity.class, link).top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    // ---- steps ----

    private void launch() throws Exception {
        // A new driver each time, so older screens are no longer what the steps look at.
        mDriver = new AppDriver().launch(LaunchActivity.class, new Intent());
    }

    private void toPicker() throws Exception {
        launch();
        acceptEula();
        declineLocation(null);
    }

    private Activity toStation(String title, int tabs) throws Exception {
        toPicker();
        pick(title);
        assertTrue(until(a -> a instanceof StationActivity && tabs(a) == tabs));
        return mDriver.top();
    }

    private void switchTo(Toolbar toolbar, String title) throws Exception {
        // Clicks every ImageButton in the toolbar, which opens the picker.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        pick(title);
        // Waits until the top activity is finishing.
        assertTrue(until(a -> a.isFinishing()));
    }

    private void acceptEula() throws Exception {
        assertTrue(until(a -> shown(a, R.id.confirmation_checkbox)));
        // Ticking the box enables the accept button.
        mDriver.top().findViewById(R.id.confirmation_checkbox).performClick();
        assertTrue(until(a -> a.findViewById(R.id.accept_button).isEnabled()));
        mDriver.top().findViewById(R.id.accept_button).performClick();
    }

    /** Waits for the location rationale (a dialog other than the given one) and declines it. */
    private Dialog declineLocation(Dialog old) throws Exception {
        // The newest dialog must be an AlertDialog other than old; with null, the first such
        // dialog qualifies.
        assertTrue(until(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != old));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button declines the location question.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        return dialog;
    }

    private void pick(String title) throws Exception {
        assertTrue(until(a -> text().contains(title)));
        RecyclerView list = mDriver.top().findViewById(R.id.station_select_recycler_view);
        // Only rows attached to the list are searched, so a title scrolled out of view is never
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares the row's text with contentEquals, which accepts any CharSequence.
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.text_view)).getText())) list.getChildAt(i).performClick();
        }
    }

    private boolean until(Predicate<Activity> done) throws Exception {
        // Every wait in this class gets the same 30 s limit.
        return mDriver.runUntil(30000, done);
    }

    private List<String> text() {
        return mDriver.visibleText();
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown() also needs every parent to be visible.
        return v != null && v.isShown();
    }

    private static ImageView splash(Activity a) {
        // Null unless the top is LaunchActivity with a fragment tagged SplashScreenFragment and a
        // view; that view's first child is taken as the image.
        Fragment f = a instanceof LaunchActivity ? ((LaunchActivity) a).getSupportFragmentManager().findFragmentByTag("SplashScreenFragment") : null;
        return f == null || f.getView() == null ? null : (ImageView) ((ViewGroup) f.getView()).getChildAt(0);
    }

    private static int tabs(Activity a) {
        // The number of bottom tabs equals the size of the navigation menu.
        return ((BottomNavigationView) a.findViewById(R.id.bottom_navigation_view)).getMenu().size();
    }

    private static boolean dark(Activity a) {
        TypedValue value = new TypedValue();
        a.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // A data value of 0 for isLightTheme is read as a dark theme.
        return value.data == 0;
    }

    private static int count(String s, String part) {
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts matches: "a-b-" split
        // on "-" gives 3 pieces, 2 matches. The part is read as a regular expression.
        return s.split(part, -1).length - 1;
    }
}
