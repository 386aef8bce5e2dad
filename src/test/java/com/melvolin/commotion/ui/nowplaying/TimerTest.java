/*
 * Drives a 15-second Timer with the paused main looper. It reports started at once and completes
 * only when the full 15 seconds have passed. A cancel straight after start reports canceled and no
 * completion, even 20 seconds on.
 */
package com.melvolin.commotion.ui.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerTest {

    /**
     * Builds a fresh timer whose listener appends each event name to the given builder, so a test
     * compares the event order as one string.
     */
    private static Timer timer(StringBuilder events) {
        Timer timer = Timer.create(15000);
        timer.setListener(new Timer.Listener() {
            @Override
            public void onStarted() {
                events.append("started ");
            }

            @Override
            public void onCanceled() {
                events.append("canceled ");
            }

            @Override
            public void onComplete() {
                events.append("complete ");
            }
        });
        return timer;
    }

    @Test
    public void completesAfterItsDurationUnlessCanceled() {
        StringBuilder events = new StringBuilder();
        timer(events).start();
        // 14 of the 15 seconds have passed, so there is no completion yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14000));
        assertEquals("started ", events.toString());
        // One more second reaches 15000 ms and completes the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("started complete ", events.toString());

        StringBuilder canceled = new StringBuilder();
        Timer timer = timer(canceled);
        timer.start();
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        // 20 seconds is well past the 15-second duration, yet canceling has kept completion away.
        assertEquals("started canceled ", canceled.toString());
    }
}
