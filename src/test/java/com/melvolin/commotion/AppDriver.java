package com.melvolin.commotion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.services.audio.StreamingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Drives the app as a user would under Robolectric: starts the stub server, launches an activity,
 * lets the main looper and the background work run in real time, and follows each activity the
 * app starts.
 */
public final class AppDriver {
    private ActivityController<? extends Activity> mController;

    /** Launches the activity of the intent (after making sure the stub server runs). */
    public AppDriver launch(Class<? extends Activity> cls, Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer.ensureRunning(app.getString(R.string.settings_core_url));
        // The media browser binds the real StreamingService (Robolectric hands out no binder by itself).
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StreamingService.class),
                Robolectric.buildService(StreamingService.class).create().get().onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        // A user touches the screen: in touch mode a tapped control does not take the focus (nor scroll a list to it).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        mController = Robolectric.buildActivity(cls, intent).setup();
        return this;
    }

    /** A returning user: EULA accepted, Brilla FM (station 1) active and autoplay on or off, kept as the app keeps them. */
    public static void returningUser(boolean autoplay) {
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class, "commotion.db").build();
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(db);
        state.acceptEula().andThen(state.setActiveStationId(1)).andThen(state.setAutoplay(autoplay)).blockingAwait();
        db.close();
    }

    public Activity top() {
        return mController.get();
    }

    /** Recreates the top activity, as turning the device does. */
    public void recreate() {
        mController.recreate();
    }

    /** Runs the app for up to the given time, or until the condition on the top activity holds. */
    public boolean runUntil(long millis, Predicate<Activity> done) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
            if (done.test(top())) {
                return true;
            }
        }
        return false;
    }

    public void run(long millis) throws Exception {
        runUntil(millis, a -> false);
    }

    @SuppressWarnings("unchecked")
    private void follow() throws ClassNotFoundException {
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            mController = Robolectric.buildActivity(cls, next).setup();
        }
    }

    /** The texts of the shown text views of the top activity, in layout order. */
    public List<String> visibleText() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    /** The first view of the tree, in layout order, that matches. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A view of the latest dialog, checked to be on screen with a visible area, as a user sees it. */
    public static View dialogView(int id) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        Rect rect = new Rect();
        assertTrue(view != null && view.getGlobalVisibleRect(rect) && !rect.isEmpty());
        return view;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
