/*
 * Runs the playback service, the alarm receiver and the boot-time alarm job under Robolectric,
 * with every collaborator built by hand from AppModule's generated factory methods and the real
 * repository classes over an in-memory Room database. setUp builds the shared chain before each
 * test. It fetches the config, makes its first station active, reads the latest song title from
 * that station's stream and keeps a StreamingServiceModel in a static field. The test subclasses
 * override inject() and call the generated MembersInjector methods with these objects instead of a
 * component. One test lets CommotionApp's component inject the plain service instead; the others
 * run under a plain Application.
 */
package com.melvolin.commotion.services.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.room.Room;

import com.google.gson.Gson;
import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.repositories.*;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.AlarmEntity;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.*;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.station.*;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.receivers.AlarmReceiver_MembersInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_MembersInjector;
import com.melvolin.commotion.util.CommotionExecutors;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The playback service, alarm receiver and alarm job, their fields set as the Hilt component sets
 * them, over the real use cases and repositories against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // each part's fields set as the component sets them
public class ServicesTest {
    /**
     * Static because Robolectric creates TestStreamingService by reflection as a static nested
     * class, which can reach no test instance; setUp assigns it before any service is built.
     */
    private static StreamingServiceModel sModel;
    private final AppModule mModule = new AppModule();
    private Application mApp;
    private CommotionDatabase mDb;
    private AlarmRepositoryImpl mAlarms;
    /**
     * Title of the first item with a song in the active station's stream, read in setUp; the alarm
     * test expects it as the foreground notification's title.
     */
    private String mLatestSong;

    /** The service as the component injects it. */
    public static class TestStreamingService extends StreamingService {
        @Override
        protected void inject() {
            StreamingService_MembersInjector.injectStreamingServiceModel(this, sModel);
        }
    }

    /**
     * Static so Robolectric.buildService can create it; unlike the receiver it cannot see the
     * test's fields, so the repository is handed over through mRepository.
     */
    public static class TestJob extends EnableAlarmsJobIntentService {
        AlarmRepositoryImpl mRepository;

        @Override
        protected void inject() {
            // Injects whatever mRepository holds at the moment it runs, so the test must assign
            // that field first.
            EnableAlarmsJobIntentService_MembersInjector.injectMAlarmRepository(this, mRepository);
        }

        /**
         * Exposes the protected onHandleWork so the test runs the job's work directly on its own
         * thread.
         */
        void run() {
            onHandleWork(new Intent());
        }
    }

    /**
     * An inner class, so inject() reads mDb and mAlarms of the running test; the test constructs
     * it itself rather than through the framework.
     */
    private class TestAlarmReceiver extends AlarmReceiver {
        @Override
        protected void inject(Context context) {
            AlarmReceiver_MembersInjector.injectMCommotionDatabase(this, mDb);
            AlarmReceiver_MembersInjector.injectMCommotionExecutors(this, new CommotionExecutors());
            AlarmReceiver_MembersInjector.injectMAlarmRepository(this, mAlarms);
        }
    }

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        String coreUrl = AppModule_ProvideCoreUrlFactory.provideCoreUrl(mModule, mApp);
        StubServer.ensureRunning(coreUrl);
        Gson gson = AppModule_ProvideGsonParserFactory.provideGsonParser(mModule);
        okhttp3.OkHttpClient http = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(mModule);
        CommotionDataSource api = AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(mModule, coreUrl,
                http, AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(mModule, gson));
        // Main-thread queries are allowed because the boot test inserts alarms through the DAO
        // directly on the test thread.
        mDb = Room.inMemoryDatabaseBuilder(mApp, CommotionDatabase.class).allowMainThreadQueries().build();
        mAlarms = new AlarmRepositoryImpl(mApp, mDb);
        ConfigRepositoryImpl config = new ConfigRepositoryImpl(mApp, AppModule_ProvideAppIdFactory.provideAppId(mModule, mApp),
                AppModule_ProvideAppVersionFactory.provideAppVersion(mModule, mApp), api);
        // The first station of the fetched config becomes the one every use case below treats as
        // active.
        Station station = config.getConfig().blockingGet().data.stations.get(0);
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(mDb);
        state.setActiveStationId(station.id).blockingAwait();
        GetActiveStation active = new GetActiveStation(new GetAppState(config, state));
        StreamRepositoryImpl stream = new StreamRepositoryImpl(mApp, api, null, mDb);
        // get() throws if no stream item carries a song, which fails setUp rather than the test.
        mLatestSong = stream.getStream(station).blockingGet().stream()
                .filter(item -> item.getSong() != null).findFirst().get().getSong().title;
        sModel = new StreamingServiceModel(mApp, new GetStations(new GetAppState(config, state)),
                GetStationStreamUrl_Factory.newInstance(active, new AdvertisingRepositoryImpl(mApp, api)),
                new GetMediaSource(new MediaSourceRepositoryImpl(http, AppModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(mModule, mApp))),
                active, new GetStream(active, stream, new RealtimeRepositoryImpl(new RealtimeDataSource(
                        AppModule_ProvideSocketIoClientFactory.provideSocketIoClient(mModule,
                                AppModule_ProvideRealtimeUrlFactory.provideRealtimeUrl(mModule, mApp)), gson))),
                null); // switching stations is ChangeActiveStationTest's
    }

    @After
    public void tearDown() {
        mDb.close();
    }

    /**
     * Polls up to 500 times. Each round sleeps 20 ms of real time for background threads and
     * advances the paused main looper by 20 ms for posted work, so a condition gets about ten
     * seconds before the final assert fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int state(MediaControllerCompat controller) {
        PlaybackStateCompat state = controller.getPlaybackState();
        // -1 marks that no playback state has been published yet, a value no PlaybackStateCompat
        // state constant uses.
        return state == null ? -1 : state.getState();
    }

    @Test
    public void firedAlarmPlaysTheStationWithItsLatestSongUntilStopped() throws Exception {
        mAlarms.addAlarm(new Alarm(7, 30)).blockingAwait();
        AlarmManager alarmManager = mApp.getSystemService(AlarmManager.class);
        // getNextScheduledAlarm removes the alarm from the shadow's list, so the empty list
        // asserted next shows addAlarm scheduled exactly one.
        Intent fired = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        mApp.registerReceiver(new TestAlarmReceiver(), new IntentFilter(AlarmRepositoryImpl.ACTION_ALARM), Context.RECEIVER_NOT_EXPORTED);
        // Clearing the component turns the saved explicit intent into one matched only by the
        // registered filter, so it reaches the TestAlarmReceiver rather than the class it named.
        mApp.sendBroadcast(new Intent(fired).setComponent(null));
        // The receiver's work counts as finished once it has set a next alarm clock.
        await(() -> alarmManager.getNextAlarmClock() != null);
        Intent start = shadowOf(mApp).getNextStartedService();
        assertEquals(StreamingService.class.getName(), start.getComponent().getClassName());

        // Only create() runs here, so the session token exists and the controller can attach
        // before startCommand delivers the alarm's intent; until then the state is STATE_NONE.
        ServiceController<TestStreamingService> service = Robolectric.buildService(TestStreamingService.class, start).create();
        MediaControllerCompat controller = new MediaControllerCompat(mApp, service.get().getSessionToken());
        assertEquals(PlaybackStateCompat.STATE_NONE, state(controller));
        service.startCommand(0, 1);
        await(() -> state(controller) == PlaybackStateCompat.STATE_PLAYING);
        await(() -> mLatestSong.equals(shadowOf(service.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE)));
        assertEquals("com.commmotion.NOW_PLAYING", shadowOf(service.get()).getLastForegroundNotification().getChannelId());

        // Robolectric stubs the framework session's binder, so the commands go to the session callback itself.
        Bundle volume = new Bundle();
        volume.putFloat("STREAM_VOLUME_EXTRA", 0.25f);
        AtomicReference<Bundle> retrieved = new AtomicReference<>();
        // A ResultReceiver with no handler calls onReceiveResult at once on the sending thread, so
        // retrieved is filled before the assert; a non-zero result code leaves it null.
        service.get().mCallback.onCommand("ADJUST_VOLUME", volume, new ResultReceiver(null));
        service.get().mCallback.onCommand("RETRIEVE_VOLUME", null, new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                retrieved.set(code == 0 ? data : null);
            }
        });
        assertEquals(0.25f, retrieved.get().getFloat("STREAM_VOLUME_EXTRA"), 0f);
        // The test expects stopping through the callback to publish STATE_STOPPED and to end with
        // stopSelf, which the shadow records.
        service.get().mCallback.onStop();
        await(() -> state(controller) == PlaybackStateCompat.STATE_STOPPED);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    @Config(application = CommotionApp.class)
    public void injectedByTheComponentPlayWaitsBufferingWhileNoStationIsActive() throws Exception {
        // The plain StreamingService gets its model from CommotionApp's component, not from
        // sModel, so the station made active on setUp's database never reaches it.
        ServiceController<StreamingService> service = Robolectric.buildService(StreamingService.class,
                StreamingService.getPlayIntent(mApp)).create().startCommand(0, 1);
        MediaControllerCompat controller = new MediaControllerCompat(mApp, service.get().getSessionToken());
        // A fixed second of real and looper time instead of await, since the check is that the
        // state stays STATE_BUFFERING, not that it is reached.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, state(controller));
        service.destroy();
    }

    @Test
    public void jobSetsStoredAlarmsAfterBoot() throws Exception {
        // Two stored rows, each of which the job is expected to turn into a scheduled alarm.
        mDb.dao().insertAlarm(new AlarmEntity());
        mDb.dao().insertAlarm(new AlarmEntity());
        // On boot the receiver queues one job.
        new TestAlarmReceiver().onReceive(mApp, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, mApp.getSystemService(JobScheduler.class).getAllPendingJobs().size());

        // get() without create() leaves onCreate to the test, which calls it only after
        // mRepository is set.
        TestJob job = Robolectric.buildService(TestJob.class).get();
        job.mRepository = mAlarms;
        job.onCreate();
        job.run();
        // One AlarmManager entry per stored row: two.
        assertEquals(2, shadowOf(mApp.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }
}
