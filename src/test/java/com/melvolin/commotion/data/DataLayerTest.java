/*
 * Exercises the app's data repositories end to end against the backend at the app's core URL,
 * started through StubServer when nothing listens there, and against a new in-memory Room database
 * for each test. setUp builds the objects the app's AppModule provides by calling its generated
 * factory methods directly, in dependency order: core URL, a running server, HTTP client, Gson,
 * API, database, then repositories. Each test drives a repository and checks the effect through
 * the repository itself, through the realtime socket, or through the server's recorded state read
 * from /debug/state. The database is dropped after each test, but the server keeps whatever
 * earlier tests sent it.
 */
package com.melvolin.commotion.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.location.Location;
import android.net.Uri;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl;
import com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.*;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.AppConfiguration;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.user.Identity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.observers.TestObserver;
import io.socket.client.Socket;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The repositories against the stand-in backend (started if not running) and an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    /**
     * Passed as the first argument of every generated provide call in setUp.
     */
    private final AppModule mModule = new AppModule();
    private Application mApp;
    /**
     * The API base URL from the app's resources, which serverState also resolves ../debug/state
     * against.
     */
    private String mCoreUrl;
    private OkHttpClient mHttp;
    private Gson mGson;
    private CommotionDataSource mApi;
    private CommotionDatabase mDb;
    private ConfigRepositoryImpl mConfig;
    private StreamRepositoryImpl mStream;
    private Station mStation;
    /**
     * Read once from the new database in setUp; favouritesAlarmsAndStatePersist shows a second
     * repository over the same database returns the same public key.
     */
    private Identity mIdentity;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mCoreUrl = AppModule_ProvideCoreUrlFactory.provideCoreUrl(mModule, mApp);
        // Must run before any network use: it starts the server on the core URL's port unless a
        // socket already connects there, and polls for up to about ten seconds for it to listen.
        StubServer.ensureRunning(mCoreUrl);
        mHttp = AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(mModule);
        mGson = AppModule_ProvideGsonParserFactory.provideGsonParser(mModule);
        GsonConverterFactory converter = AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(mModule, mGson);
        mApi = AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(mModule, mCoreUrl, mHttp, converter);
        // A new in-memory database per test, so stored identity, favourites, alarms and app state
        // start out empty each time.
        mDb = Room.inMemoryDatabaseBuilder(mApp, CommotionDatabase.class).build();
        mConfig = new ConfigRepositoryImpl(mApp, AppModule_ProvideAppIdFactory.provideAppId(mModule, mApp),
                AppModule_ProvideAppVersionFactory.provideAppVersion(mModule, mApp), mApi);
        mStream = new StreamRepositoryImpl(mApp, mApi, AppModule_ProvideUploadDataSourceFactory.provideUploadDataSource(
                mModule, AppModule_ProvideImageUrlFactory.provideImageUrl(mModule, mApp), mHttp, converter), mDb);
        // Every test works on the first station the server's configuration lists; blockingGet
        // makes setUp throw if the config request errors.
        mStation = mConfig.getConfig().blockingGet().data.stations.get(0);
        mIdentity = new CommotionStateRepositoryImpl(mDb).getIdentity().blockingGet();
    }

    @After
    public void tearDown() {
        // Closing discards the in-memory database, so nothing stored here reaches the next test.
        mDb.close();
    }

    @Test
    public void configStationsEulaAndRecommendationLoad() {
        Resource<AppConfiguration> config = mConfig.getConfig().blockingGet();
        List<Station> stations = config.data.stations;
        // These checks rest on the server's fixture configuration: three stations, a web module on
        // the first whose URL ends in the news page path, and exactly one module on the second.
        assertEquals(3, stations.size());
        assertEquals("+15550100101", stations.get(0).contactSms);
        assertTrue(stations.get(0).modules.stream().anyMatch(m -> m.type == Module.Type.WEB_VIEW
                && ((WebModule) m.config).url.endsWith("/pages/brilla/news")));
        assertEquals(1, stations.get(1).modules.size());
        assertTrue(mConfig.getEula().blockingGet().startsWith("END USER LICENSE"));
        // A location at latitude 25.7, longitude -100.3 must get the wall "norte" as its first
        // recommendation.
        Location monterrey = new Location("test");
        monterrey.setLatitude(25.7);
        monterrey.setLongitude(-100.3);
        assertEquals("norte", mConfig.getStationRecommendation(monterrey).blockingGet().get(0).wall);
    }

    @Test
    public void sentMessagesArriveOverSocketAndInStream() throws Exception {
        // Built with the app's own socket and realtime URL factories, so the test covers the
        // socket the app would create.
        Socket socket = AppModule_ProvideSocketIoClientFactory.provideSocketIoClient(mModule,
                AppModule_ProvideRealtimeUrlFactory.provideRealtimeUrl(mModule, mApp));
        RealtimeRepositoryImpl realtime = new RealtimeRepositoryImpl(new RealtimeDataSource(socket, mGson));
        // Subscribed before waiting for the connection, so the observer is in place before any
        // message is sent.
        TestObserver<Item> pushed = realtime.getStreamUpdates(mStation).test();
        // Polls at most 50 times 100 ms, five seconds; if the socket still isn't connected the
        // test goes on and fails at awaitCount.
        for (int i = 0; i < 50 && !socket.connected(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(1000); // the room join is on its way
        // A random suffix keeps this message distinct from messages earlier tests or runs left on
        // the server, whose state outlives each test.
        String text = "hello " + UUID.randomUUID();
        mStream.sendMessage(mStation, mIdentity, text, null, null).blockingAwait();
        // awaitCount blocks until the socket delivers an item or its timeout passes; get(0) throws
        // if nothing arrived.
        assertEquals(text, pushed.awaitCount(1).values().get(0).getMessage().message);
        // Assumes the stream lists the newest item first, so the message just sent is at index 0.
        Item sent = mStream.getStream(mStation).blockingGet().get(0);
        assertEquals(text, sent.getMessage().message);

        ReplyContext replyTo = new ReplyContext();
        // The reply points at the sent message's instanceId, the same id the reply subscription
        // below filters on.
        replyTo.id = sent.instanceId;
        TestObserver<Item> replies = realtime.getReplyUpdates(mStation, sent.instanceId).test();
        // Gives the reply subscription time to join on the server before the reply is sent, as the
        // longer pause does for the first send.
        Thread.sleep(500);
        mStream.sendMessage(mStation, mIdentity, "re", replyTo, null).blockingAwait();
        assertTrue(replies.awaitCount(1).values().get(0).isReply());
        assertEquals("re", mStream.getReplies(mStation, mIdentity, sent.instanceId).blockingGet().get(0).getMessage().message);

        File photo = new File(mApp.getCacheDir(), "photo.jpg");
        // Three known bytes, fetched back below from the posted message's attachment URL to show
        // the file reached the server unchanged.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        mStream.sendMessage(mStation, mIdentity, "", null, new Attachment(Attachment.Type.IMAGE, Uri.fromFile(photo))).blockingAwait();
        Message withPhoto = mStream.getStream(mStation).blockingGet().get(0).getMessage();
        assertTrue(withPhoto.hasImageAttachment());
        assertArrayEquals(new byte[]{1, 2, 3}, mHttp.newCall(new Request.Builder().url(withPhoto.attachment).build()).execute().body().bytes());
        pushed.dispose();
        socket.close();
    }

    @Test
    public void voteBlockSubscriptionsAndPushRegistrationReachServer() throws Exception {
        // The server's fixture stream must hold at least one SONG and one SHOUT; findFirst().get()
        // throws NoSuchElementException otherwise.
        List<Item> items = mStream.getStream(mStation).blockingGet();
        Item song = items.stream().filter(i -> i.type == ItemType.SONG).findFirst().get();
        SongVoteRepositoryImpl votes = new SongVoteRepositoryImpl(mApi, mDb);
        votes.vote(mStation, mIdentity, Vote.up(song, song.getSong())).blockingAwait();
        assertEquals(Vote.Value.UP, votes.getVote(song, song.getSong()).blockingFirst().value);
        // The server keeps votes under the station's public API key, keyed by the voter's public
        // key and the item's instanceId joined with a slash.
        assertEquals("UP", station(serverState()).getAsJsonObject("votes")
                .getAsJsonObject(mIdentity.publicKey + "/" + song.instanceId).get("value").getAsString());

        Item shout = items.stream().filter(i -> i.type == ItemType.SHOUT).findFirst().get();
        // Blocking is checked three ways: the server records the user under this identity, the
        // local blocked list returns it, and a refetched stream holds no item by that user.
        mStream.blockUser(mStation, mIdentity, shout.userId, shout.getMessage().userName).blockingAwait();
        assertTrue(station(serverState()).getAsJsonObject("blocks").getAsJsonObject(mIdentity.publicKey).has(shout.userId));
        assertEquals(shout.userId, mStream.getBlockedUsers(mStation).blockingFirst().get(0).identifier);
        assertFalse(mStream.getStream(mStation).blockingGet().stream().anyMatch(i -> shout.userId.equals(i.userId)));
        mStream.unblockUser(mStation, shout.userId).blockingAwait();
        assertTrue(mStream.getBlockedUsers(mStation).blockingFirst().isEmpty());
        // The server keeps this identity's blocks object after unblocking, with only the user id
        // removed; if the object were gone, has would be called on null.
        assertFalse(station(serverState()).getAsJsonObject("blocks").getAsJsonObject(mIdentity.publicKey).has(shout.userId));

        // Wired from the app's SNS client and application ARN factories plus a FirebaseIdSource.
        NotificationRepositoryImpl notifications = new NotificationRepositoryImpl(mApi, new AWSSNSSource(
                AppModule_ProvideAmazonSNSClientFactory.provideAmazonSNSClient(mModule, mApp),
                AppModule_ProvideAwsApplicationArnFactory.provideAwsApplicationArn(mModule, mApp)), new FirebaseIdSource(), mDb);
        // Subscribing then unsubscribing the "brilla" channel must flip the subscribed flag of the
        // first subscription listed for this station and identity.
        notifications.subscribe(mStation, mIdentity, "brilla").blockingAwait();
        assertTrue(notifications.getSubscriptions(mStation, mIdentity).blockingGet().get(0).subscribed);
        notifications.unsubscribe(mStation, mIdentity, "brilla").blockingAwait();
        assertFalse(notifications.getSubscriptions(mStation, mIdentity).blockingGet().get(0).subscribed);
        // register must leave a device entry for this identity on the server; only that its
        // endpoint string contains ":endpoint/" is checked.
        notifications.register(mIdentity).blockingAwait();
        assertTrue(serverState().getAsJsonObject("devices").getAsJsonObject(mIdentity.publicKey)
                .get("endpoint").getAsString().contains(":endpoint/"));
    }

    @Test
    public void favouritesAlarmsAndStatePersist() {
        Item song = mStream.getStream(mStation).blockingGet().stream().filter(i -> i.type == ItemType.SONG).findFirst().get();
        // Each step uses a new FavoriteRepositoryImpl, so the round trip goes through the database
        // and not through state held in one instance.
        new FavoriteRepositoryImpl(mGson, mDb).addFavorite(song).blockingAwait();
        Item favourite = new FavoriteRepositoryImpl(mGson, mDb).getFavorites().blockingFirst().get(0);
        // The stored favourite must equal the original item and keep its song, so storing and
        // reading back loses neither.
        assertEquals(song, favourite);
        assertEquals(song.getSong(), favourite.getSong());
        new FavoriteRepositoryImpl(mGson, mDb).removeFavorite(song).blockingAwait();
        assertTrue(new FavoriteRepositoryImpl(mGson, mDb).getFavorites().blockingFirst().isEmpty());

        // Adding an alarm also schedules exactly one system alarm in Robolectric's AlarmManager
        // shadow, and removing it must cancel that alarm.
        new AlarmRepositoryImpl(mApp, mDb).addAlarm(new Alarm(7, 30)).blockingAwait();
        AlarmRepositoryImpl alarms = new AlarmRepositoryImpl(mApp, mDb);
        Alarm stored = alarms.getAlarms().blockingFirst().get(0);
        assertEquals(7, stored.hour);
        assertEquals(1, shadowOf(mApp.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        alarms.removeAlarm(stored).blockingAwait();
        assertTrue(alarms.getAlarms().blockingFirst().isEmpty());
        assertTrue(shadowOf(mApp.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        // Writes go through one repository and reads through another over the same database, so
        // the values must be persisted rather than held in memory.
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(mDb);
        state.setActiveStationId(mStation.id).blockingAwait();
        state.acceptEula().blockingAwait();
        // Passing null clears the reminder, which reads back as an empty Maybe.
        state.setRatingReminder(null).blockingAwait();
        CommotionStateRepositoryImpl again = new CommotionStateRepositoryImpl(mDb);
        assertEquals(mIdentity.publicKey, again.getIdentity().blockingGet().publicKey);
        assertEquals(Optional.of(mStation.id), again.getActiveStationId().blockingFirst());
        assertTrue(again.isEulaAccepted().blockingGet());
        assertTrue(again.getRatingReminder().isEmpty().blockingGet());
    }

    @Test
    public void unknownItemIsAnErrorForTheCaller() {
        // An id the server doesn't know must fail with HTTP 404, surfaced as Retrofit's
        // HttpException rather than an empty result.
        TestObserver<Item> result = mStream.getStreamItem(mStation, mIdentity, "no-such-item").test();
        // Waits up to five seconds since the request may complete on another thread; without it
        // assertError could run before any terminal event.
        result.awaitDone(5, TimeUnit.SECONDS);
        result.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }

    private JsonObject serverState() throws Exception {
        HttpUrl url = HttpUrl.get(mCoreUrl).resolve("../debug/state");
        // Returns only the data member of the JSON answer; callers navigate devices and stations
        // from there.
        return JsonParser.parseString(mHttp.newCall(new Request.Builder().url(url).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data");
    }

    private JsonObject station(JsonObject state) {
        // The server's state keeps each station's votes and blocks under that station's public API
        // key.
        return state.getAsJsonObject("stations").getAsJsonObject(mStation.publicApiKey);
    }
}
