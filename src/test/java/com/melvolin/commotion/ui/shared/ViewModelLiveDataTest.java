/*
 * Builds EulaViewModel, PromotedViewModel, ContactStationViewModel and FavoritesViewModel over
 * real repositories and checks that their LiveData fills in from the server config and an
 * in-memory database. setUp fetches the config, makes its first station active and creates the
 * favourites repository. Each view model gets its own GetActiveStation over that shared state. The
 * second test clears a FavoritesViewModel through its ViewModelStore. A favourite added afterwards
 * must reach the repository but not the cleared view model's list.
 */
package com.melvolin.commotion.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.Room;

import com.google.gson.Gson;
import com.melvolin.commotion.StubServer;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.*;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel;
import com.melvolin.commotion.ui.eula.EulaViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.promoted.PromotedViewModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * View models built as the Hilt component builds them deliver their LiveData, and stop once cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // CommotionApp joins the build with the component
public class ViewModelLiveDataTest {
    /**
     * Supplies the URLs, parser and clients through AppModule's generated factory methods.
     */
    private final AppModule mModule = new AppModule();
    private CommotionDatabase mDb;
    private ConfigRepositoryImpl mConfig;
    /**
     * Holds the active station id that every GetActiveStation built here reads through
     * GetAppState.
     */
    private CommotionStateRepositoryImpl mState;
    private FavoriteRepositoryImpl mFavorites;
    /**
     * The first station of the fetched config; the promoted view model is expected to report this
     * station.
     */
    private Station mStation;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String coreUrl = AppModule_ProvideCoreUrlFactory.provideCoreUrl(mModule, app);
        // The server behind coreUrl is started if needed before the config is fetched below.
        StubServer.ensureRunning(coreUrl);
        Gson gson = AppModule_ProvideGsonParserFactory.provideGsonParser(mModule);
        mConfig = new ConfigRepositoryImpl(app, AppModule_ProvideAppIdFactory.provideAppId(mModule, app),
                AppModule_ProvideAppVersionFactory.provideAppVersion(mModule, app),
                AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(mModule, coreUrl,
                        AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(mModule),
                        AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(mModule, gson)));
        mDb = Room.inMemoryDatabaseBuilder(app, CommotionDatabase.class).build();
        mState = new CommotionStateRepositoryImpl(mDb);
        mFavorites = new FavoriteRepositoryImpl(gson, mDb);
        // blockingGet fetches the config right away, so a failing request fails setUp.
        mStation = mConfig.getConfig().blockingGet().data.stations.get(0);
        mState.setActiveStationId(mStation.id).blockingAwait();
    }

    @After
    public void tearDown() {
        mDb.close();
    }

    /**
     * A new use case per call, so each view model subscribes separately to the same config and
     * state.
     */
    private GetActiveStation getActiveStation() {
        return new GetActiveStation(new GetAppState(mConfig, mState));
    }

    /**
     * Up to 250 rounds of 20 ms real sleep plus 20 ms of main-looper time, about five seconds,
     * after which the condition must hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A no-op observeForever makes the LiveData active without any lifecycle, so one that starts
     * work in onActive runs and getValue fills in. The same instance is returned for use in
     * conditions.
     */
    private static <T> LiveData<T> observed(LiveData<T> data) {
        data.observeForever(value -> { });
        return data;
    }

    @Test
    public void viewModelsDeliverTheirLiveData() throws Exception {
        EulaViewModel eula = new EulaViewModel(new GetCommotionEula(mConfig), new AcceptCommotionEula(mState));
        eula.load();
        LiveData<?> eulaText = observed(eula.commotionEula);
        PromotedViewModel promoted = new PromotedViewModel(getActiveStation());
        observed(promoted.station);
        // The first station is expected to have an SMS number, so this settles to true.
        LiveData<Boolean> hasSms = observed(new ContactStationViewModel(getActiveStation()).getHasSmsContactInfo());
        FavoritesViewModel favorites = new FavoritesViewModel(getActiveStation(), new GetFavorites(mFavorites),
                new IsFavoriteItem(mFavorites), new AddFavorite(mFavorites), new RemoveFavorite(mFavorites));
        observed(favorites.favorites);

        Item song = new Item();
        song.instanceId = "s1";
        song.identifyingId = "song-1";
        song.type = ItemType.SONG;
        song.data = new Song();
        // Added through the view model, so the favourites list below should grow to one entry.
        favorites.addFavorite(song);

        // The wrapper can arrive with null data, so the check waits for both.
        await(() -> eulaText.getValue() != null && eula.commotionEula.getValue().data != null);
        assertTrue(eula.commotionEula.getValue().data.startsWith("END USER LICENSE"));
        await(() -> promoted.station.getValue() != null && Boolean.TRUE.equals(hasSms.getValue()));
        assertEquals(mStation.id, promoted.station.getValue().id);
        await(() -> favorites.favorites.getValue() != null && favorites.favorites.getValue().size() == 1);
        // The returned LiveData is observed before waiting, like the others.
        LiveData<Boolean> isFavorite = observed(favorites.isFavorite(song));
        await(() -> isFavorite.getValue() != null);
        assertTrue(isFavorite.getValue());
    }

    @Test
    public void clearedViewModelStopsItsSubscriptions() throws Exception {
        ViewModelStore store = new ViewModelStore();
        // A ViewModelProvider over a bare store gives the view model a store that can be cleared,
        // which a direct constructor call would not.
        FavoritesViewModel favorites = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            // The FavoritesViewModel is returned as T unchecked; only FavoritesViewModel.class is
            // ever requested.
            @SuppressWarnings("unchecked")
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new FavoritesViewModel(getActiveStation(), new GetFavorites(mFavorites),
                        new IsFavoriteItem(mFavorites), new AddFavorite(mFavorites), new RemoveFavorite(mFavorites));
            }
        }).get(FavoritesViewModel.class);
        observed(favorites.favorites);
        // The list is non-null, and still empty, once the first delivery has arrived.
        await(() -> favorites.favorites.getValue() != null);
        // Clearing the store runs the view model's onCleared.
        store.clear();

        Item ad = new Item();
        ad.identifyingId = "ad-1";
        ad.type = ItemType.AD;
        // Added straight through the repository, after the clear.
        mFavorites.addFavorite(ad).blockingAwait();
        // 300 ms of real and looper time gives a live subscription room to deliver the new row.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The row is stored, yet the cleared view model's list stays empty.
        assertFalse(mFavorites.getFavorites().blockingFirst().isEmpty());
        assertTrue(favorites.favorites.getValue().isEmpty());
    }
}
