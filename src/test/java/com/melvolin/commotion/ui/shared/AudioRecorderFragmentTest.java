/*
 * Records into a temp file through the recorder dialog shown in a plain activity. It checks that
 * recording stops on its own between 29 and 31 seconds of main-looper time. It then runs an
 * AudioRecordingTimer past thirty seconds and counts with it again.
 */
package com.melvolin.commotion.ui.shared;

import static com.melvolin.commotion.ui.HiltlessApp.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.HiltlessApp;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HiltlessApp.class)
public class AudioRecorderFragmentTest {

    public static class TestRecorder extends AudioRecorderFragment {
        /**
         * Created with the fragment and returned by its factory, so the test reads the same view
         * model the fragment uses; the active station never emits.
         */
        final AudioRecorderViewModel mModel = new AudioRecorderViewModel(new GetActiveStation(null) {
            @Override
            public Observable<Station> invoke() {
                return Observable.never();
            }
        });

        @Override
        protected void inject() {
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return HiltlessApp.factory(mModel);
        }
    }

    @Test
    public void recordingStopsAfterThirtySeconds() throws Exception {
        FragmentActivity activity = HiltlessApp.activity();
        File file = File.createTempFile("clip", ".m4a");
        Uri uri = Uri.fromFile(file);
        // Registers the temp file as the output stream the shadow content resolver returns for
        // this uri, so the recorder has somewhere to write.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, new FileOutputStream(file));
        TestRecorder recorder = new TestRecorder();
        // Copies only the arguments that create() builds, since the fragment shown must be the
        // test subclass.
        recorder.setArguments(AudioRecorderFragment.create(uri, success -> { }).getArguments());
        recorder.show(activity.getSupportFragmentManager(), "AudioRecorderDialog");
        idle();

        recorder.requireView().findViewById(R.id.record_button).performClick();
        // At 29 seconds the recording is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(Boolean.TRUE, recorder.mModel.isRecording().getValue());
        // By 31 seconds it has stopped, so the limit falls between the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Boolean.FALSE, recorder.mModel.isRecording().getValue());

        // A timer that ran its full thirty seconds counts again.
        AudioRecordingTimer timer = new AudioRecordingTimer();
        timer.count(AudioRecordingTimer.UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        timer.count(AudioRecordingTimer.UP);
    }
}
