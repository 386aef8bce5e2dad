/*
 * Tells the Hilt singleton component which data-layer class to inject wherever a domain repository
 * interface is requested. Each abstract @Binds method maps one interface to its Impl and runs no
 * code; Dagger obtains the Impl itself, so each Impl needs an injectable constructor or a binding
 * of its own. @Binds adds no scope, so whether one instance is shared depends on the Impl's own
 * scope annotation. Binding any of these interfaces a second time in the same component makes the
 * graph fail to build.
 */
package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.repositories.AccountRepositoryImpl;
import com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl;
import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.repositories.LocationRepositoryImpl;
import com.melvolin.commotion.data.repositories.MediaSourceRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl;
import com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl;
import com.melvolin.commotion.data.repositories.StationRepositoryImpl;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds each domain repository interface to its data-layer implementation.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class DomainModule {

    /**
     * GetAccounts, GetActiveAccount, SetActiveAccount, DisconnectAccount and ConnectAccount all
     * receive AccountRepositoryImpl through this binding.
     */
    @Binds
    abstract AccountRepository bindAccountRepository(AccountRepositoryImpl impl);

    @Binds
    abstract AdvertisingRepository bindAdvertisingRepository(AdvertisingRepositoryImpl impl);

    @Binds
    abstract AlarmRepository bindAlarmRepository(AlarmRepositoryImpl impl);

    /**
     * AcceptCommotionEula, GetAppState and LaunchApplication get the stored app state through this
     * binding.
     */
    @Binds
    abstract CommotionStateRepository bindCommotionStateRepository(CommotionStateRepositoryImpl impl);

    /**
     * GetAppState, IsChatEnabled, LaunchApplication and GetCommotionEula reach the configuration
     * through this binding.
     */
    @Binds
    abstract ConfigRepository bindConfigRepository(ConfigRepositoryImpl impl);

    @Binds
    abstract FavoriteRepository bindFavoriteRepository(FavoriteRepositoryImpl impl);

    @Binds
    abstract LocationRepository bindLocationRepository(LocationRepositoryImpl impl);

    /**
     * GetMediaSource builds the player's sources through this binding.
     */
    @Binds
    abstract MediaSourceRepository bindMediaSourceRepository(MediaSourceRepositoryImpl impl);

    @Binds
    abstract NotificationRepository bindNotificationRepository(NotificationRepositoryImpl impl);

    @Binds
    abstract RealtimeRepository bindRealtimeRepository(RealtimeRepositoryImpl impl);

    @Binds
    abstract SongVoteRepository bindSongVoteRepository(SongVoteRepositoryImpl impl);

    @Binds
    abstract StationRepository bindStationRepository(StationRepositoryImpl impl);

    @Binds
    abstract StreamRepository bindStreamRepository(StreamRepositoryImpl impl);
}
