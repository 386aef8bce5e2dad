/*
 * Builds and wires the app's object graph with Dagger Hilt: a tree of component implementations
 * hands out repositories, use cases and view models, and fills the injected fields of activities,
 * fragments, services and the alarm receiver. SingletonCImpl holds every long-lived binding behind
 * DoubleCheck providers, so each repository, data source and client is built on first use and then
 * shared by every child component. Child components (retained activity, activity, fragment, view,
 * view model, service) are made through builders that each insist on one required argument, and
 * they keep references to their parents. Use cases are never cached; each child builds them fresh
 * on every call over the shared singletons.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.amazonaws.services.sns.AmazonSNSClient;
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
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.AppModule_ProvideAmazonSNSClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppIdFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppVersionFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAudioClipPlayerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAwsApplicationArnFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCallbackManagerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDataSourceFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDatabaseFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCoreUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideDataSourceFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonConverterFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonParserFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideImageUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideLocationProviderClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideRealtimeUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideSocketIoClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideUploadDataSourceFactory;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl_Factory;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.receivers.AlarmReceiver_MembersInjector;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.audio.StreamingServiceModel;
import com.melvolin.commotion.services.audio.StreamingService_MembersInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_MembersInjector;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.LaunchViewModel_HiltModules;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_HiltModules;
import com.melvolin.commotion.ui.audio.AudioControlFragment;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.audio.AudioControlViewModel_HiltModules;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel_HiltModules;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_HiltModules;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel_HiltModules;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.eula.EulaViewModel;
import com.melvolin.commotion.ui.eula.EulaViewModel_HiltModules;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_HiltModules;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_HiltModules;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_HiltModules;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel_HiltModules;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.notifications.NotificationViewModel;
import com.melvolin.commotion.ui.notifications.NotificationViewModel_HiltModules;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel_HiltModules;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_HiltModules;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel_HiltModules;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.promoted.PromotedViewModel;
import com.melvolin.commotion.ui.promoted.PromotedViewModel_HiltModules;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_HiltModules;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel_HiltModules;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.song.SongViewModel_HiltModules;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel_HiltModules;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.station.StationViewModel_HiltModules;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_HiltModules;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_HiltModules;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point only: the private constructor means no instance of this outer class is ever made,
 * and every component starts from builder().
 */
public final class DaggerCommotionApp_HiltComponents_SingletonC {
  private DaggerCommotionApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call; the caller must set an ApplicationContextModule before
   * build(), while AppModule may be left out and is then created with its no-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view that sits inside a fragment. It binds nothing of its own and only stores
   * its four ancestors, so anything it needs comes from them; the View passed in is checked by the
   * builder and then not stored.
   */
  private static final class ViewWithFragmentCImpl extends CommotionApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  /**
   * Collects the one required View for a fragment-level view component; the four ancestors are
   * fixed when FragmentCImpl.viewWithFragmentComponentBuilder creates this builder and cannot be
   * changed afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements CommotionApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once on a null view, so a bad argument fails
      // at this call rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewWithFragmentC build() {
      // If view() was never called, checkBuilderRequirement throws IllegalStateException naming
      // View. Each build() makes a new component, so calling it twice on one builder yields two
      // components over the same view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component made for view-model creation, one per build of ViewModelCBuilder. It owns 26
   * view-model providers and a set of private methods that each build a new use case on every
   * call, feeding it the singleton repositories from SingletonCImpl. Nothing here is cached: two
   * view models made through one component still get separate use-case objects, though those
   * objects wrap the same repository instances.
   */
  private static final class ViewModelCImpl extends CommotionApp_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each provider field below is assigned in initialize() with a SwitchingProvider id from 0 to
     * 25; the id picks the matching constructor in SwitchingProvider.get(), so a field's id must
     * stay in step with its case there.
     */
    private Provider<ActivityStreamViewModel> activityStreamViewModelProvider;

    private Provider<AudioClipViewModel> audioClipViewModelProvider;

    private Provider<AudioControlViewModel> audioControlViewModelProvider;

    private Provider<AudioRecorderViewModel> audioRecorderViewModelProvider;

    private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

    private Provider<ChatBarViewModel> chatBarViewModelProvider;

    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<ConnectAccountViewModel> connectAccountViewModelProvider;

    private Provider<ContactStationViewModel> contactStationViewModelProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeaturedContentViewModel> featuredContentViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<NowPlayingViewModel> nowPlayingViewModelProvider;

    private Provider<PlaylistViewModel> playlistViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromotedViewModel> promotedViewModelProvider;

    private Provider<RateDialogViewModel> rateDialogViewModelProvider;

    private Provider<SongViewModel> songViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StationSelectViewModel> stationSelectViewModelProvider;

    private Provider<StationViewModel> stationViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    /**
     * initialize() must run before the component is handed out, because getHiltViewModelMap reads
     * every provider field and ImmutableMap rejects a null value with NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new GetAppState over the shared config and state repositories on every call.
     * GetActiveStation, RequireStationAndIdentity, GetStations, ChangeActiveStation and
     * GetStationNotifications each get their own GetAppState this way, but all of them read the
     * same two repository objects.
     */
    private GetAppState getAppState() {
      return new GetAppState(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    /**
     * A fresh GetActiveStation over a fresh GetAppState; separate instances still see one state,
     * since the repositories underneath are the cached singletons.
     */
    private GetActiveStation getActiveStation() {
      return new GetActiveStation(getAppState());
    }

    /**
     * Combines a new GetActiveStation with the stream and realtime repositories. The first
     * realtime get() builds RealtimeRepositoryImpl (id 12), which pulls RealtimeDataSource (id
     * 13), which pulls the socket client (id 14); later calls reuse all three.
     */
    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonCImpl.streamRepositoryImplProvider.get(), singletonCImpl.realtimeRepositoryImplProvider.get());
    }

    /**
     * Like getActiveStation, this only needs a GetAppState, so both see the same data; the use
     * cases that need a station and an identity take this one instead.
     */
    private RequireStationAndIdentity requireStationAndIdentity() {
      return new RequireStationAndIdentity(getAppState());
    }

    /**
     * Pairs the station-and-identity check with the advertising repository; the same
     * AdvertisingRepositoryImpl singleton also backs RecordSplashView here and GetStationStreamUrl
     * in the service component.
     */
    private RecordAdImpression recordAdImpression() {
      return new RecordAdImpression(requireStationAndIdentity(), singletonCImpl.advertisingRepositoryImplProvider.get());
    }

    /**
     * Reads only the config repository, with no station or identity check; both
     * ActivityStreamViewModel and MessageViewModel take one.
     */
    private IsChatEnabled isChatEnabled() {
      return new IsChatEnabled(singletonCImpl.configRepositoryImplProvider.get());
    }

    /**
     * IsFavoriteItem, AddFavorite, RemoveFavorite and GetFavorites all wrap the one
     * FavoriteRepositoryImpl, so every favorites use case in every view model goes through the
     * same repository object.
     */
    private IsFavoriteItem isFavoriteItem() {
      return new IsFavoriteItem(singletonCImpl.favoriteRepositoryImplProvider.get());
    }

    private AddFavorite addFavorite() {
      return new AddFavorite(singletonCImpl.favoriteRepositoryImplProvider.get());
    }

    private RemoveFavorite removeFavorite() {
      return new RemoveFavorite(singletonCImpl.favoriteRepositoryImplProvider.get());
    }

    /**
     * GetAutoplay, DidAutoplayAudio and SetAutoplay all share the one
     * CommotionStateRepositoryImpl, whose first get() also builds the database (id 0) and its
     * executors (id 1).
     */
    private GetAutoplay getAutoplay() {
      return new GetAutoplay(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    private DidAutoplayAudio didAutoplayAudio() {
      return new DidAutoplayAudio(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    /**
     * GetBlockedUsers and UnblockUser take GetActiveStation, while BlockUser below takes
     * RequireStationAndIdentity; keep that split in mind when moving these between view models.
     */
    private GetBlockedUsers getBlockedUsers() {
      return new GetBlockedUsers(getActiveStation(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    private UnblockUser unblockUser() {
      return new UnblockUser(getActiveStation(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    /**
     * The account repository's first get() builds FacebookSource (id 19), which takes the cached
     * CallbackManager (id 3), the same instance every activity receives.
     */
    private GetActiveAccount getActiveAccount() {
      return new GetActiveAccount(singletonCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * Sending a chat message needs both a station and an identity, so SendMessage takes
     * RequireStationAndIdentity rather than GetActiveStation.
     */
    private SendMessage sendMessage() {
      return new SendMessage(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    /**
     * GetAlarms, AddAlarm and RemoveAlarm share AlarmRepositoryImpl with AlarmReceiver and
     * EnableAlarmsJobIntentService, since all of them read the one cached provider.
     */
    private GetAlarms getAlarms() {
      return new GetAlarms(singletonCImpl.alarmRepositoryImplProvider.get());
    }

    private AddAlarm addAlarm() {
      return new AddAlarm(singletonCImpl.alarmRepositoryImplProvider.get());
    }

    private RemoveAlarm removeAlarm() {
      return new RemoveAlarm(singletonCImpl.alarmRepositoryImplProvider.get());
    }

    private SetAutoplay setAutoplay() {
      return new SetAutoplay(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    /**
     * ConnectAccount and DisconnectAccount take only the account repository, with no station
     * check, so ConnectAccountViewModel can run before any station is chosen.
     */
    private ConnectAccount connectAccount() {
      return new ConnectAccount(singletonCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * Reading the EULA goes through the config repository, while accepting it (next method) writes
     * through the state repository; the two use cases never share an object.
     */
    private GetCommotionEula getCommotionEula() {
      return new GetCommotionEula(singletonCImpl.configRepositoryImplProvider.get());
    }

    private AcceptCommotionEula acceptCommotionEula() {
      return new AcceptCommotionEula(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    private GetFavorites getFavorites() {
      return new GetFavorites(singletonCImpl.favoriteRepositoryImplProvider.get());
    }

    /**
     * The notification repository's first get() builds a new AWSSNSSource, the SNS client (id 21)
     * and FirebaseIdSource (id 22), together with the database and the API data source.
     */
    private RegisterForNotifications registerForNotifications() {
      return new RegisterForNotifications(singletonCImpl.commotionStateRepositoryImplProvider.get(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    /**
     * Nests a new RegisterForNotifications, so building LaunchApplication also pulls the
     * notification repository and, on first use, every client behind it.
     */
    private LaunchApplication launchApplication() {
      return new LaunchApplication(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.commotionStateRepositoryImplProvider.get(), registerForNotifications());
    }

    /**
     * Unsubscribe and subscribe each get their own RequireStationAndIdentity and therefore their
     * own GetAppState, over the shared notification repository.
     */
    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    /**
     * Takes a StationRepositoryImpl from SingletonCImpl.stationRepositoryImpl(), which is not
     * cached: each UpdateUserSession gets its own repository object, though all of them share the
     * one CommotionDataSource.
     */
    private UpdateUserSession updateUserSession() {
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonCImpl.stationRepositoryImpl());
    }

    /**
     * Builds four GetAppState objects in total: one directly, one each inside unsubscribe and
     * subscribe through RequireStationAndIdentity, and one inside UpdateUserSession, which also
     * brings a new StationRepositoryImpl and GetActiveAccount.
     */
    private ChangeActiveStation changeActiveStation() {
      return new ChangeActiveStation(getAppState(), singletonCImpl.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    /**
     * Combines config with the location repository; the location repository's first get() creates
     * a FusedLocationProviderClient from the application Context.
     */
    private GetClosestStation getClosestStation() {
      return new GetClosestStation(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.locationRepositoryImplProvider.get());
    }

    /**
     * GetStreamItem, GetStreamItemReplies, ReportStreamItem and BlockUser all require a station
     * and an identity; only replies also take the realtime repository, and so the socket client
     * behind it.
     */
    private GetStreamItem getStreamItem() {
      return new GetStreamItem(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    private GetStreamItemReplies getStreamItemReplies() {
      return new GetStreamItemReplies(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get(), singletonCImpl.realtimeRepositoryImplProvider.get());
    }

    private ReportStreamItem reportStreamItem() {
      return new ReportStreamItem(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    private BlockUser blockUser() {
      return new BlockUser(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    /**
     * Uses GetAppState directly rather than RequireStationAndIdentity, so building it asks for no
     * identity check.
     */
    private GetStationNotifications getStationNotifications() {
      return new GetStationNotifications(getAppState(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    /**
     * Voting needs an identity, but reading a vote (next method) takes only the song-vote
     * repository; both share the one SongVoteRepositoryImpl.
     */
    private VoteForSong voteForSong() {
      return new VoteForSong(requireStationAndIdentity(), singletonCImpl.songVoteRepositoryImplProvider.get());
    }

    private GetSongVote getSongVote() {
      return new GetSongVote(singletonCImpl.songVoteRepositoryImplProvider.get());
    }

    /**
     * Joins GetActiveStation with the state repository; of the view models here, only
     * ProfileViewModel takes it.
     */
    private GetStationAndIdentity getStationAndIdentity() {
      return new GetStationAndIdentity(getActiveStation(), singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    private GetAccounts getAccounts() {
      return new GetAccounts(singletonCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * Nests UpdateUserSession, so each SetActiveAccount brings its own GetAppState,
     * GetActiveAccount and new StationRepositoryImpl.
     */
    private SetActiveAccount setActiveAccount() {
      return new SetActiveAccount(singletonCImpl.accountRepositoryImplProvider.get(), updateUserSession());
    }

    private DisconnectAccount disconnectAccount() {
      return new DisconnectAccount(singletonCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * SetRatingReminder and GetRatingReminder go through the same state repository, so the
     * reminder set from RateDialogViewModel is held where StationViewModel reads it.
     */
    private SetRatingReminder setRatingReminder() {
      return new SetRatingReminder(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    private GetArtistProfile getArtistProfile() {
      return new GetArtistProfile(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    /**
     * Shares RequireStationAndIdentity and the advertising repository with RecordAdImpression;
     * only the use case built on top differs.
     */
    private RecordSplashView recordSplashView() {
      return new RecordSplashView(requireStationAndIdentity(), singletonCImpl.advertisingRepositoryImplProvider.get());
    }

    /**
     * Lists stations from a fresh GetAppState; StationSelectViewModel and StationViewModel each
     * get their own instance.
     */
    private GetStations getStations() {
      return new GetStations(getAppState());
    }

    private GetRatingReminder getRatingReminder() {
      return new GetRatingReminder(singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    /**
     * GetSubscriptions, like subscribe and unsubscribe, needs a station and an identity and goes
     * through the one notification repository.
     */
    private GetSubscriptions getSubscriptions() {
      return new GetSubscriptions(requireStationAndIdentity(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    /**
     * History lookup goes through the stream repository and needs a station and an identity, like
     * the other per-user stream use cases.
     */
    private GetUserHistory getUserHistory() {
      return new GetUserHistory(requireStationAndIdentity(), singletonCImpl.streamRepositoryImplProvider.get());
    }

    /**
     * Only wraps each id in a SwitchingProvider; no view model is built here. Unlike
     * SingletonCImpl, these providers are not wrapped in DoubleCheck, so every get() constructs a
     * new view model with new use cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.activityStreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioClipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.audioRecorderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.blockedUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.configViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.connectAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactStationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.eulaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.featuredContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.nowPlayingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.promotedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.rateDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.songViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.stationSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.stationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Builds a new 26-entry map on each call, keyed by class-name strings; LazyClassKeyMap matches
     * a requested Class by its name. ImmutableMap's builder rejects duplicate keys and null
     * values, so a repeated name or an unset provider field makes build() throw. The raw Provider
     * casts let each typed provider stand in for a provider of ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_melvolin_commotion_ui_activity_ActivityStreamViewModel, ((Provider) activityStreamViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel, ((Provider) audioClipViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_audio_AudioControlViewModel, ((Provider) audioControlViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_shared_AudioRecorderViewModel, ((Provider) audioRecorderViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel, ((Provider) blockedUsersViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_chat_ChatBarViewModel, ((Provider) chatBarViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_config_ConfigViewModel, ((Provider) configViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel, ((Provider) connectAccountViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel, ((Provider) contactStationViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_eula_EulaViewModel, ((Provider) eulaViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_favorites_FavoritesViewModel, ((Provider) favoritesViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_featured_FeaturedContentViewModel, ((Provider) featuredContentViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_LaunchViewModel, ((Provider) launchViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_message_MessageViewModel, ((Provider) messageViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_notifications_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel, ((Provider) nowPlayingViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_playlist_PlaylistViewModel, ((Provider) playlistViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_promoted_PromotedViewModel, ((Provider) promotedViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_rating_RateDialogViewModel, ((Provider) rateDialogViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_song_SongViewModel, ((Provider) songViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_stationselect_StationSelectViewModel, ((Provider) stationSelectViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_station_StationViewModel, ((Provider) stationViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_subscription_SubscriptionViewModel, ((Provider) subscriptionViewModelProvider)).put(LazyClassKeyProvider.com_melvolin_commotion_ui_history_UserHistoryViewModel, ((Provider) userHistoryViewModelProvider)).build());
    }

    /**
     * An empty map: none of the 26 view models is registered for assisted creation, so each is
     * built only through the providers above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 26 view-model providers: each instance stores the component references
     * and an id, and get() switches on that id to call one view model's constructor with use cases
     * from viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, from 0 to 25; it selects the case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast to T holds only because initialize() pairs each id with a provider
        // field of the matching type; a mismatched id would surface as ClassCastException at the
        // caller, not here.
        switch (id) {
          case 0: // com.melvolin.commotion.ui.activity.ActivityStreamViewModel 
          // Seven use cases; three separate GetAppState objects result, one from getActiveStation,
          // one inside getStream and one inside recordAdImpression, all over the same two
          // repositories.
          return (T) new ActivityStreamViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.recordAdImpression(), viewModelCImpl.isChatEnabled(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 1: // com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel 
          // Takes the Application (not the plain Context) plus the cached executors and audio clip
          // player, so every AudioClipViewModel shares one AudioClipPlayer instance.
          return (T) new AudioClipViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.commotionExecutorsProvider.get(), singletonCImpl.provideAudioClipPlayerProvider.get(), viewModelCImpl.getActiveStation());

          case 2: // com.melvolin.commotion.ui.audio.AudioControlViewModel 
          // Autoplay read and the did-autoplay use case both reach the same state repository, so
          // the two see one record.
          return (T) new AudioControlViewModel(viewModelCImpl.getAutoplay(), viewModelCImpl.didAutoplayAudio(), viewModelCImpl.getActiveStation());

          case 3: // com.melvolin.commotion.ui.shared.AudioRecorderViewModel 
          // Needs only the active station; no repository beyond config and state is touched when
          // building it.
          return (T) new AudioRecorderViewModel(viewModelCImpl.getActiveStation());

          case 4: // com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel 
          // Blocked-user listing and unblocking both take GetActiveStation, not the identity check
          // that BlockUser uses.
          return (T) new BlockedUsersViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getBlockedUsers(), viewModelCImpl.unblockUser());

          case 5: // com.melvolin.commotion.ui.chat.ChatBarViewModel 
          // Takes GetActiveAccount and SendMessage, so building it also builds the account
          // repository and, on first use, FacebookSource and the CallbackManager.
          return (T) new ChatBarViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.sendMessage());

          case 6: // com.melvolin.commotion.ui.config.ConfigViewModel 
          // Six use cases: the three alarm use cases over the shared AlarmRepositoryImpl and the
          // autoplay read and write pair over the state repository.
          return (T) new ConfigViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getAlarms(), viewModelCImpl.addAlarm(), viewModelCImpl.removeAlarm(), viewModelCImpl.getAutoplay(), viewModelCImpl.setAutoplay());

          case 7: // com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel 
          // Takes only ConnectAccount, so it depends on no station state at all.
          return (T) new ConnectAccountViewModel(viewModelCImpl.connectAccount());

          case 8: // com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel 
          // Built from the active station alone.
          return (T) new ContactStationViewModel(viewModelCImpl.getActiveStation());

          case 9: // com.melvolin.commotion.ui.eula.EulaViewModel 
          // Takes no station use case, so the EULA screen can be built before any station is
          // chosen.
          return (T) new EulaViewModel(viewModelCImpl.getCommotionEula(), viewModelCImpl.acceptCommotionEula());

          case 10: // com.melvolin.commotion.ui.favorites.FavoritesViewModel 
          // Five favorites-related arguments, all but the station reaching one
          // FavoriteRepositoryImpl.
          return (T) new FavoritesViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getFavorites(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 11: // com.melvolin.commotion.ui.featured.FeaturedContentViewModel 
          // Built from the active station alone.
          return (T) new FeaturedContentViewModel(viewModelCImpl.getActiveStation());

          case 12: // com.melvolin.commotion.ui.LaunchViewModel 
          // Uses provideContext rather than provideApplication. As a worked trace on a cold start,
          // the arguments pull ConfigRepositoryImpl (id 4), which pulls CommotionDataSource (5),
          // OkHttpClient (6), GsonConverterFactory (7) and Gson (8); then the state repository
          // (9), database (0) and executors (1); then the notification and location repositories
          // and their clients. Later builds reuse every one of them.
          return (T) new LaunchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.launchApplication(), viewModelCImpl.changeActiveStation(), viewModelCImpl.getClosestStation());

          case 13: // com.melvolin.commotion.ui.message.MessageViewModel 
          // Seven arguments mixing station, account, stream item and reply lookups, reporting,
          // chat flag and blocking; building it touches the stream, realtime, account and config
          // repositories.
          return (T) new MessageViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.getStreamItem(), viewModelCImpl.getStreamItemReplies(), viewModelCImpl.reportStreamItem(), viewModelCImpl.isChatEnabled(), viewModelCImpl.blockUser());

          case 14: // com.melvolin.commotion.ui.notifications.NotificationViewModel 
          // Notifications are read through GetStationNotifications, which uses GetAppState
          // directly, not the identity check.
          return (T) new NotificationViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStationNotifications());

          case 15: // com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel 
          // Eight arguments; note it takes IsFavoriteItem and both vote use cases, unlike
          // PlaylistViewModel below.
          return (T) new NowPlayingViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.voteForSong(), viewModelCImpl.getSongVote(), viewModelCImpl.recordAdImpression(), viewModelCImpl.isFavoriteItem(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 16: // com.melvolin.commotion.ui.playlist.PlaylistViewModel 
          // Five arguments; unlike NowPlaying and ActivityStream it takes no IsFavoriteItem.
          return (T) new PlaylistViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStream(), viewModelCImpl.recordAdImpression(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite());

          case 17: // com.melvolin.commotion.ui.profile.ProfileViewModel 
          // Profile is the only view model built on GetStationAndIdentity; SetActiveAccount brings
          // its own UpdateUserSession and StationRepositoryImpl.
          return (T) new ProfileViewModel(viewModelCImpl.getStationAndIdentity(), viewModelCImpl.getAccounts(), viewModelCImpl.setActiveAccount(), viewModelCImpl.disconnectAccount());

          case 18: // com.melvolin.commotion.ui.promoted.PromotedViewModel 
          // Built from the active station alone.
          return (T) new PromotedViewModel(viewModelCImpl.getActiveStation());

          case 19: // com.melvolin.commotion.ui.rating.RateDialogViewModel 
          // Only the reminder setter and the active station.
          return (T) new RateDialogViewModel(viewModelCImpl.setRatingReminder(), viewModelCImpl.getActiveStation());

          case 20: // com.melvolin.commotion.ui.song.SongViewModel 
          // Eight arguments; it takes GetFavorites rather than IsFavoriteItem, and both song-vote
          // use cases.
          return (T) new SongViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getStreamItem(), viewModelCImpl.getArtistProfile(), viewModelCImpl.getFavorites(), viewModelCImpl.addFavorite(), viewModelCImpl.removeFavorite(), viewModelCImpl.getSongVote(), viewModelCImpl.voteForSong());

          case 21: // com.melvolin.commotion.ui.splash.SplashViewModel 
          // Takes the cached executors directly, the same instance the fragments and activities
          // receive.
          return (T) new SplashViewModel(singletonCImpl.commotionExecutorsProvider.get(), viewModelCImpl.getActiveStation(), viewModelCImpl.recordSplashView());

          case 22: // com.melvolin.commotion.ui.stationselect.StationSelectViewModel 
          // GetStations plus ChangeActiveStation, the latter bringing four GetAppState objects and
          // its subscribe, unsubscribe and session use cases.
          return (T) new StationSelectViewModel(viewModelCImpl.getStations(), viewModelCImpl.changeActiveStation());

          case 23: // com.melvolin.commotion.ui.station.StationViewModel 
          // Takes the Application and the rating reminder reader, besides stations, active station
          // and active account.
          return (T) new StationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getStations(), viewModelCImpl.getActiveStation(), viewModelCImpl.getActiveAccount(), viewModelCImpl.getRatingReminder());

          case 24: // com.melvolin.commotion.ui.subscription.SubscriptionViewModel 
          // Subscribe and unsubscribe each hold their own identity check over the one notification
          // repository.
          return (T) new SubscriptionViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getSubscriptions(), viewModelCImpl.subscribeToNotificationChannel(), viewModelCImpl.unsubscribeFromNotificationChannel());

          case 25: // com.melvolin.commotion.ui.history.UserHistoryViewModel 
          // Built from the active station and the user history use case.
          return (T) new UserHistoryViewModel(viewModelCImpl.getActiveStation(), viewModelCImpl.getUserHistory());

          // Reached only for an id outside 0 to 25; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds each view model's fully qualified class name as a static string key for
     * getHiltViewModelMap; each string must match the real class name exactly, or a lookup by that
     * Class misses its provider.
     */
    private static final class LazyClassKeyProvider {
      static String com_melvolin_commotion_ui_stationselect_StationSelectViewModel = "com.melvolin.commotion.ui.stationselect.StationSelectViewModel";

      static String com_melvolin_commotion_ui_promoted_PromotedViewModel = "com.melvolin.commotion.ui.promoted.PromotedViewModel";

      static String com_melvolin_commotion_ui_LaunchViewModel = "com.melvolin.commotion.ui.LaunchViewModel";

      static String com_melvolin_commotion_ui_notifications_NotificationViewModel = "com.melvolin.commotion.ui.notifications.NotificationViewModel";

      static String com_melvolin_commotion_ui_splash_SplashViewModel = "com.melvolin.commotion.ui.splash.SplashViewModel";

      static String com_melvolin_commotion_ui_message_MessageViewModel = "com.melvolin.commotion.ui.message.MessageViewModel";

      static String com_melvolin_commotion_ui_shared_AudioRecorderViewModel = "com.melvolin.commotion.ui.shared.AudioRecorderViewModel";

      static String com_melvolin_commotion_ui_activity_ActivityStreamViewModel = "com.melvolin.commotion.ui.activity.ActivityStreamViewModel";

      static String com_melvolin_commotion_ui_eula_EulaViewModel = "com.melvolin.commotion.ui.eula.EulaViewModel";

      static String com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel = "com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel";

      static String com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel = "com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel";

      static String com_melvolin_commotion_ui_station_StationViewModel = "com.melvolin.commotion.ui.station.StationViewModel";

      static String com_melvolin_commotion_ui_featured_FeaturedContentViewModel = "com.melvolin.commotion.ui.featured.FeaturedContentViewModel";

      static String com_melvolin_commotion_ui_playlist_PlaylistViewModel = "com.melvolin.commotion.ui.playlist.PlaylistViewModel";

      static String com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel = "com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel";

      static String com_melvolin_commotion_ui_profile_ProfileViewModel = "com.melvolin.commotion.ui.profile.ProfileViewModel";

      static String com_melvolin_commotion_ui_subscription_SubscriptionViewModel = "com.melvolin.commotion.ui.subscription.SubscriptionViewModel";

      static String com_melvolin_commotion_ui_chat_ChatBarViewModel = "com.melvolin.commotion.ui.chat.ChatBarViewModel";

      static String com_melvolin_commotion_ui_history_UserHistoryViewModel = "com.melvolin.commotion.ui.history.UserHistoryViewModel";

      static String com_melvolin_commotion_ui_audio_AudioControlViewModel = "com.melvolin.commotion.ui.audio.AudioControlViewModel";

      static String com_melvolin_commotion_ui_song_SongViewModel = "com.melvolin.commotion.ui.song.SongViewModel";

      static String com_melvolin_commotion_ui_rating_RateDialogViewModel = "com.melvolin.commotion.ui.rating.RateDialogViewModel";

      static String com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel = "com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel";

      static String com_melvolin_commotion_ui_favorites_FavoritesViewModel = "com.melvolin.commotion.ui.favorites.FavoritesViewModel";

      static String com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel = "com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel";

      static String com_melvolin_commotion_ui_config_ConfigViewModel = "com.melvolin.commotion.ui.config.ConfigViewModel";

      StationSelectViewModel com_melvolin_commotion_ui_stationselect_StationSelectViewModel2;

      PromotedViewModel com_melvolin_commotion_ui_promoted_PromotedViewModel2;

      LaunchViewModel com_melvolin_commotion_ui_LaunchViewModel2;

      NotificationViewModel com_melvolin_commotion_ui_notifications_NotificationViewModel2;

      SplashViewModel com_melvolin_commotion_ui_splash_SplashViewModel2;

      MessageViewModel com_melvolin_commotion_ui_message_MessageViewModel2;

      AudioRecorderViewModel com_melvolin_commotion_ui_shared_AudioRecorderViewModel2;

      ActivityStreamViewModel com_melvolin_commotion_ui_activity_ActivityStreamViewModel2;

      EulaViewModel com_melvolin_commotion_ui_eula_EulaViewModel2;

      ConnectAccountViewModel com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel2;

      ContactStationViewModel com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel2;

      StationViewModel com_melvolin_commotion_ui_station_StationViewModel2;

      FeaturedContentViewModel com_melvolin_commotion_ui_featured_FeaturedContentViewModel2;

      PlaylistViewModel com_melvolin_commotion_ui_playlist_PlaylistViewModel2;

      BlockedUsersViewModel com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel2;

      ProfileViewModel com_melvolin_commotion_ui_profile_ProfileViewModel2;

      SubscriptionViewModel com_melvolin_commotion_ui_subscription_SubscriptionViewModel2;

      ChatBarViewModel com_melvolin_commotion_ui_chat_ChatBarViewModel2;

      UserHistoryViewModel com_melvolin_commotion_ui_history_UserHistoryViewModel2;

      AudioControlViewModel com_melvolin_commotion_ui_audio_AudioControlViewModel2;

      SongViewModel com_melvolin_commotion_ui_song_SongViewModel2;

      RateDialogViewModel com_melvolin_commotion_ui_rating_RateDialogViewModel2;

      AudioClipViewModel com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel2;

      FavoritesViewModel com_melvolin_commotion_ui_favorites_FavoritesViewModel2;

      NowPlayingViewModel com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel2;

      ConfigViewModel com_melvolin_commotion_ui_config_ConfigViewModel2;
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); ActivityCImpl hands a
   * new instance of it to Hilt's factory and to getViewModelComponentBuilder callers.
   */
  private static final class ViewModelCBuilder implements CommotionApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException on a null handle, so a missing handle fails at
      // this call.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle: a null lifecycle throws NullPointerException here.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewModelC build() {
      // The handle is checked first, so if neither value was set the IllegalStateException names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity; it binds nothing itself and keeps its
   * three ancestors, while the View argument is not stored.
   */
  private static final class ViewCImpl extends CommotionApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Collects the required View; the ancestors come from ActivityCImpl.viewComponentBuilder and
   * stay fixed.
   */
  private static final class ViewCBuilder implements CommotionApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View when view() was never called; otherwise each call
      // makes a new ViewCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component, one per application build. Each provider field wraps a SwitchingProvider in
   * DoubleCheck, so the first get() builds the object and every later call returns that same
   * instance; this is how the repositories, database, HTTP client, socket and executors become
   * shared across all child components.
   */
  private static final class SingletonCImpl extends CommotionApp_HiltComponents.SingletonC {
    /**
     * Module passed to every AppModule factory call, so whatever it provides applies to each
     * client, URL and data source built here.
     */
    private final AppModule appModule;

    /**
     * Source of both the Application and the Context arguments used throughout; it must be set on
     * the Builder before build().
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the database (id 0), AlarmReceiver, every injected activity and fragment, and
     * AudioClipViewModel and SplashViewModel.
     */
    private Provider<CommotionExecutors> commotionExecutorsProvider;

    /**
     * One database instance for the alarm, state, stream, favorite, account, notification and
     * song-vote repositories and for AlarmReceiver.
     */
    private Provider<CommotionDatabase> provideCommotionDatabaseProvider;

    private Provider<AlarmRepositoryImpl> alarmRepositoryImplProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    /**
     * One OkHttpClient for both API data sources (ids 5 and 11) and every
     * MediaSourceRepositoryImpl.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * One Gson for the converter factory (id 7), RealtimeDataSource (id 13) and
     * FavoriteRepositoryImpl (id 16).
     */
    private Provider<Gson> provideGsonParserProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<CommotionDataSource> provideCommotionDataSourceProvider;

    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

    private Provider<CommotionStateRepositoryImpl> commotionStateRepositoryImplProvider;

    private Provider<ImageUploadDataSource> provideUploadDataSourceProvider;

    private Provider<StreamRepositoryImpl> streamRepositoryImplProvider;

    /**
     * Cached like the rest, so the whole app shares one socket client, reached only through
     * RealtimeDataSource.
     */
    private Provider<Socket> provideSocketIoClientProvider;

    private Provider<RealtimeDataSource> realtimeDataSourceProvider;

    private Provider<RealtimeRepositoryImpl> realtimeRepositoryImplProvider;

    private Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<AudioClipPlayer> provideAudioClipPlayerProvider;

    private Provider<FacebookSource> facebookSourceProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<AmazonSNSClient> provideAmazonSNSClientProvider;

    private Provider<FirebaseIdSource> firebaseIdSourceProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    private Provider<SongVoteRepositoryImpl> songVoteRepositoryImplProvider;

    /**
     * initialize() runs before the constructor returns, so every provider field is set before any
     * child component or getter can call get(); nothing is built yet at this point.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Calls provideAppId on every run, with no caching; its only caller is the
     * ConfigRepositoryImpl case, which DoubleCheck runs once, so in practice it runs once.
     */
    private String namedString() {
      return AppModule_ProvideAppIdFactory.provideAppId(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Like namedString: provideAppVersion runs per call, and its only caller is the cached
     * ConfigRepositoryImpl case.
     */
    private String namedString2() {
      return AppModule_ProvideAppVersionFactory.provideAppVersion(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Base URL for CommotionDataSource (id 5); read once because that case is cached.
     */
    private String namedString3() {
      return AppModule_ProvideCoreUrlFactory.provideCoreUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Base URL for ImageUploadDataSource (id 11), separate from namedString3 although both data
     * sources share the HTTP client and converter.
     */
    private String namedString4() {
      return AppModule_ProvideImageUrlFactory.provideImageUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * URL handed to the socket client factory (id 14).
     */
    private String namedString5() {
      return AppModule_ProvideRealtimeUrlFactory.provideRealtimeUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * ARN passed to AWSSNSSource; read each time aWSSNSSource() runs.
     */
    private String namedString6() {
      return AppModule_ProvideAwsApplicationArnFactory.provideAwsApplicationArn(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Not cached: each call makes a new AWSSNSSource, but its only caller is the cached
     * notification repository case, so one exists in practice.
     */
    private AWSSNSSource aWSSNSSource() {
      return new AWSSNSSource(provideAmazonSNSClientProvider.get(), namedString6());
    }

    /**
     * Not cached: ViewModelCImpl and ServiceCImpl call this for every UpdateUserSession, so each
     * gets its own StationRepositoryImpl over the shared CommotionDataSource.
     */
    private StationRepositoryImpl stationRepositoryImpl() {
      return new StationRepositoryImpl(provideCommotionDataSourceProvider.get());
    }

    /**
     * Made from the plain Context, not the Application; its only caller is the cached location
     * repository case.
     */
    private FusedLocationProviderClient fusedLocationProviderClient() {
      return AppModule_ProvideLocationProviderClientFactory.provideLocationProviderClient(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new DataSource.Factory on every call, taking the Application.
     */
    private DataSource.Factory dataSourceFactory() {
      return AppModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Not cached: each call pairs the shared OkHttpClient with a new DataSource.Factory;
     * ServiceCImpl.getMediaSource calls it once per StreamingService injection.
     */
    private MediaSourceRepositoryImpl mediaSourceRepositoryImpl() {
      return new MediaSourceRepositoryImpl(provideOkHttpClientProvider.get(), dataSourceFactory());
    }

    /**
     * The assignments need not follow the id order, because DoubleCheck.provider only wraps and
     * nothing calls get() during initialize. The rule that matters is that every field is set
     * before the first get(), since a case reading a still-null provider field would throw
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Example: executors (id 1) is assigned before the database (id 0), but the reverse would
      // also work, as the database case reads commotionExecutorsProvider only when its own get()
      // first runs.
      this.commotionExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<CommotionExecutors>(singletonCImpl, 1));
      this.provideCommotionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDatabase>(singletonCImpl, 0));
      this.alarmRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepositoryImpl>(singletonCImpl, 2));
      this.provideCallbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<CallbackManager>(singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideGsonParserProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 8));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 7));
      this.provideCommotionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDataSource>(singletonCImpl, 5));
      this.configRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepositoryImpl>(singletonCImpl, 4));
      this.commotionStateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommotionStateRepositoryImpl>(singletonCImpl, 9));
      this.provideUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadDataSource>(singletonCImpl, 11));
      this.streamRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StreamRepositoryImpl>(singletonCImpl, 10));
      this.provideSocketIoClientProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 14));
      this.realtimeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeDataSource>(singletonCImpl, 13));
      this.realtimeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeRepositoryImpl>(singletonCImpl, 12));
      this.advertisingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepositoryImpl>(singletonCImpl, 15));
      this.favoriteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteRepositoryImpl>(singletonCImpl, 16));
      this.provideAudioClipPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioClipPlayer>(singletonCImpl, 17));
      this.facebookSourceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookSource>(singletonCImpl, 19));
      this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonCImpl, 18));
      this.provideAmazonSNSClientProvider = DoubleCheck.provider(new SwitchingProvider<AmazonSNSClient>(singletonCImpl, 21));
      this.firebaseIdSourceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseIdSource>(singletonCImpl, 22));
      this.notificationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepositoryImpl>(singletonCImpl, 20));
      this.locationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepositoryImpl>(singletonCImpl, 23));
      this.songVoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SongVoteRepositoryImpl>(singletonCImpl, 24));
    }

    /**
     * The application type has no injected fields, so this does nothing with the instance.
     */
    @Override
    public void injectCommotionApp(CommotionApp commotionApp) {
    }

    /**
     * Delegates to injectAlarmReceiver2, which sets the receiver's three fields.
     */
    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    /**
     * Returns an empty set, so no value is contributed for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder on each call, tied to this singleton; each retained component it builds gets
     * its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder per call; every service component it builds shares this singleton's
     * repositories.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the database, executors and alarm repository from the cached providers, so the receiver
     * and the repository it holds refer to the same database object.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
      AlarmReceiver_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      AlarmReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Dispatches ids 0 to 24 to the module factories or constructors; DoubleCheck around each
     * instance ensures each case body runs at most once per singleton component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call other providers' get() while building, so one request can build a chain; for
        // instance id 10 triggers ids 5, 11 and 0 and their own dependencies when those are not
        // built yet.
        switch (id) {
          case 0: // com.melvolin.commotion.data.sources.database.CommotionDatabase 
          // The first database request also builds the executors (id 1) if no one has asked for
          // them yet.
          return (T) AppModule_ProvideCommotionDatabaseFactory.provideCommotionDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.commotionExecutorsProvider.get());

          case 1: // com.melvolin.commotion.util.CommotionExecutors 
          return (T) new CommotionExecutors();

          case 2: // com.melvolin.commotion.data.repositories.AlarmRepositoryImpl 
          // Takes the Application and the shared database; the same repository object then goes to
          // AlarmReceiver, EnableAlarmsJobIntentService and the alarm use cases.
          return (T) new AlarmRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCommotionDatabaseProvider.get());

          case 3: // com.facebook.CallbackManager 
          // Built once, then given to FacebookSource (id 19) and to all thirteen injected
          // activities.
          return (T) AppModule_ProvideCallbackManagerFactory.provideCallbackManager(singletonCImpl.appModule);

          case 4: // com.melvolin.commotion.data.repositories.ConfigRepositoryImpl 
          // Worked trace on first use: namedString and namedString2 each call their AppModule
          // factory once, then CommotionDataSource (id 5) is requested, which pulls namedString3,
          // OkHttpClient (6) and GsonConverterFactory (7), which pulls Gson (8); five cached
          // objects result.
          return (T) new ConfigRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedString(), singletonCImpl.namedString2(), singletonCImpl.provideCommotionDataSourceProvider.get());

          case 5: // com.melvolin.commotion.data.sources.api.CommotionDataSource 
          // Shares the HTTP client and converter with ImageUploadDataSource (id 11); only the base
          // URL differs.
          return (T) AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(singletonCImpl.appModule, singletonCImpl.namedString3(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 6: // okhttp3.OkHttpClient 
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.appModule);

          case 7: // retrofit2.converter.gson.GsonConverterFactory 
          // Requests Gson (id 8) first, so the converter and RealtimeDataSource and
          // FavoriteRepositoryImpl all use one Gson instance.
          return (T) AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.appModule, singletonCImpl.provideGsonParserProvider.get());

          case 8: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonParserFactory.provideGsonParser(singletonCImpl.appModule);

          case 9: // com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl 
          // Requires only the database, so its first get() also builds the database and the
          // executors.
          return (T) new CommotionStateRepositoryImpl(singletonCImpl.provideCommotionDatabaseProvider.get());

          case 10: // com.melvolin.commotion.data.repositories.StreamRepositoryImpl 
          // Four dependencies; a cold first call builds CommotionDataSource, ImageUploadDataSource
          // and the database chains before the repository itself.
          return (T) new StreamRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommotionDataSourceProvider.get(), singletonCImpl.provideUploadDataSourceProvider.get(), singletonCImpl.provideCommotionDatabaseProvider.get());

          case 11: // com.melvolin.commotion.data.sources.api.ImageUploadDataSource 
          // The image URL from namedString4 sets this data source apart from CommotionDataSource,
          // which uses namedString3.
          return (T) AppModule_ProvideUploadDataSourceFactory.provideUploadDataSource(singletonCImpl.appModule, singletonCImpl.namedString4(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 12: // com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl 
          // Chain of three cached objects: this repository (12) needs RealtimeDataSource (13),
          // which needs the socket client (14) and Gson (8).
          return (T) new RealtimeRepositoryImpl(singletonCImpl.realtimeDataSourceProvider.get());

          case 13: // com.melvolin.commotion.data.sources.RealtimeDataSource 
          return (T) new RealtimeDataSource(singletonCImpl.provideSocketIoClientProvider.get(), singletonCImpl.provideGsonParserProvider.get());

          case 14: // io.socket.client.Socket 
          // The socket client is created from the realtime URL alone, with no other provider
          // involved.
          return (T) AppModule_ProvideSocketIoClientFactory.provideSocketIoClient(singletonCImpl.appModule, singletonCImpl.namedString5());

          case 15: // com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl 
          // Takes the Context and the API data source; shared by ad impressions, splash views and
          // the stream URL use case.
          return (T) new AdvertisingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCommotionDataSourceProvider.get());

          case 16: // com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl 
          // Uses the shared Gson and database.
          return (T) new FavoriteRepositoryImpl(singletonCImpl.provideGsonParserProvider.get(), singletonCImpl.provideCommotionDatabaseProvider.get());

          case 17: // com.melvolin.commotion.util.AudioClipPlayer 
          // Takes the Application; one player is then shared by every AudioClipViewModel.
          return (T) AppModule_ProvideAudioClipPlayerFactory.provideAudioClipPlayer(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.melvolin.commotion.data.repositories.AccountRepositoryImpl 
          // Pulls FacebookSource (id 19), which pulls the CallbackManager (id 3), so the account
          // repository and the activities hold the same CallbackManager.
          return (T) new AccountRepositoryImpl(singletonCImpl.provideCommotionDatabaseProvider.get(), singletonCImpl.facebookSourceProvider.get());

          case 19: // com.melvolin.commotion.data.sources.FacebookSource 
          return (T) new FacebookSource(singletonCImpl.provideCallbackManagerProvider.get());

          case 20: // com.melvolin.commotion.data.repositories.NotificationRepositoryImpl 
          // aWSSNSSource() is called here, once in practice because this case is cached; it also
          // pulls the SNS client (21) and FirebaseIdSource (22).
          return (T) new NotificationRepositoryImpl(singletonCImpl.provideCommotionDataSourceProvider.get(), singletonCImpl.aWSSNSSource(), singletonCImpl.firebaseIdSourceProvider.get(), singletonCImpl.provideCommotionDatabaseProvider.get());

          case 21: // com.amazonaws.services.sns.AmazonSNSClient 
          // The SNS client is built from the Application; AWSSNSSource pairs it with the ARN from
          // namedString6.
          return (T) AppModule_ProvideAmazonSNSClientFactory.provideAmazonSNSClient(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.melvolin.commotion.data.sources.FirebaseIdSource 
          return (T) new FirebaseIdSource();

          case 23: // com.melvolin.commotion.data.repositories.LocationRepositoryImpl 
          // Goes through fusedLocationProviderClient(), which is only called here.
          return (T) new LocationRepositoryImpl(singletonCImpl.fusedLocationProviderClient());

          case 24: // com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl 
          // Takes the API data source and the database; shared by VoteForSong and GetSongVote.
          return (T) new SongVoteRepositoryImpl(singletonCImpl.provideCommotionDataSourceProvider.get(), singletonCImpl.provideCommotionDatabaseProvider.get());

          // Reached only for an id outside 0 to 24.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for an Android service; it has no cached bindings of its own and builds its use
   * cases fresh from the singletons, injecting fields only into StreamingService and
   * EnableAlarmsJobIntentService.
   */
  private static final class ServiceCImpl extends CommotionApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Same wiring as ViewModelCImpl.getAppState: a new object per call over the two shared
     * repositories.
     */
    private GetAppState getAppState() {
      return new GetAppState(singletonCImpl.configRepositoryImplProvider.get(), singletonCImpl.commotionStateRepositoryImplProvider.get());
    }

    private GetStations getStations() {
      return new GetStations(getAppState());
    }

    private GetActiveStation getActiveStation() {
      return new GetActiveStation(getAppState());
    }

    /**
     * newInstance builds a new GetStationStreamUrl per call from a fresh GetActiveStation and the
     * shared advertising repository.
     */
    private GetStationStreamUrl getStationStreamUrl() {
      return GetStationStreamUrl_Factory.newInstance(getActiveStation(), singletonCImpl.advertisingRepositoryImplProvider.get());
    }

    /**
     * Each call wraps a new MediaSourceRepositoryImpl, which carries a new DataSource.Factory over
     * the shared OkHttpClient.
     */
    private GetMediaSource getMediaSource() {
      return new GetMediaSource(singletonCImpl.mediaSourceRepositoryImpl());
    }

    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonCImpl.streamRepositoryImplProvider.get(), singletonCImpl.realtimeRepositoryImplProvider.get());
    }

    /**
     * Feeds unsubscribe, subscribe and UpdateUserSession below, each with its own GetAppState.
     */
    private RequireStationAndIdentity requireStationAndIdentity() {
      return new RequireStationAndIdentity(getAppState());
    }

    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonCImpl.notificationRepositoryImplProvider.get());
    }

    private GetActiveAccount getActiveAccount() {
      return new GetActiveAccount(singletonCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * Gets a new StationRepositoryImpl from the singleton, just as in ViewModelCImpl.
     */
    private UpdateUserSession updateUserSession() {
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonCImpl.stationRepositoryImpl());
    }

    /**
     * Same shape as the view-model version: four GetAppState objects and a new UpdateUserSession
     * per call.
     */
    private ChangeActiveStation changeActiveStation() {
      return new ChangeActiveStation(getAppState(), singletonCImpl.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    /**
     * Worked count: one model holds eight GetAppState objects, from GetStations,
     * GetStationStreamUrl, GetActiveStation, GetStream, and four inside ChangeActiveStation, all
     * over the same two repositories.
     */
    private StreamingServiceModel streamingServiceModel() {
      return new StreamingServiceModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getStations(), getStationStreamUrl(), getMediaSource(), getActiveStation(), getStream(), changeActiveStation());
    }

    @Override
    public void injectStreamingService(StreamingService streamingService) {
      // Delegates to injectStreamingService2; each call builds a whole new StreamingServiceModel.
      injectStreamingService2(streamingService);
    }

    @Override
    public void injectEnableAlarmsJobIntentService(EnableAlarmsJobIntentService enableAlarmsJobIntentService) {
      injectEnableAlarmsJobIntentService2(enableAlarmsJobIntentService);
    }

    /**
     * Calling this again on the same service would hand it a second, separate model with new use
     * cases and a new media source repository.
     */
    private StreamingService injectStreamingService2(StreamingService instance) {
      StreamingService_MembersInjector.injectStreamingServiceModel(instance, streamingServiceModel());
      return instance;
    }

    private EnableAlarmsJobIntentService injectEnableAlarmsJobIntentService2(
        EnableAlarmsJobIntentService instance) {
      // The job service gets the same AlarmRepositoryImpl as AlarmReceiver and the alarm use
      // cases.
      EnableAlarmsJobIntentService_MembersInjector.injectMAlarmRepository(instance, singletonCImpl.alarmRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Needs one Service before build(); the singleton is fixed when
   * SingletonCImpl.serviceComponentBuilder creates it.
   */
  private static final class ServiceCBuilder implements CommotionApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException at this call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a fragment; it adds no cached bindings and only injects the shared executors
   * into ten fragment types, deferring view-model factories to its activity.
   */
  private static final class FragmentCImpl extends CommotionApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment uses the same view-model key set as its activity;
     * each call still builds a new factory there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder per call, bound to this fragment and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment) {
      injectActivityStreamFragment2(activityStreamFragment);
    }

    /**
     * No fields are set on this fragment type; the same holds for the audio recorder,
     * connect-account, contact-station and rate-dialog cases below.
     */
    @Override
    public void injectAudioClipDialogFragment(AudioClipDialogFragment audioClipDialogFragment) {
    }

    @Override
    public void injectAudioControlFragment(AudioControlFragment audioControlFragment) {
      injectAudioControlFragment2(audioControlFragment);
    }

    @Override
    public void injectAudioRecorderFragment(AudioRecorderFragment audioRecorderFragment) {
    }

    @Override
    public void injectChatBarFragment(ChatBarFragment chatBarFragment) {
      injectChatBarFragment2(chatBarFragment);
    }

    @Override
    public void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog) {
    }

    @Override
    public void injectContactStationDialog(ContactStationDialog contactStationDialog) {
    }

    @Override
    public void injectEulaFragment(EulaFragment eulaFragment) {
      injectEulaFragment2(eulaFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment) {
      injectFeaturedContentFragment2(featuredContentFragment);
    }

    @Override
    public void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
      injectNowPlayingFragment2(nowPlayingFragment);
    }

    @Override
    public void injectPromotedFragment(PromotedFragment promotedFragment) {
      injectPromotedFragment2(promotedFragment);
    }

    @Override
    public void injectRateDialogFragment(RateDialogFragment rateDialogFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectStationSelectFragment(StationSelectFragment stationSelectFragment) {
      injectStationSelectFragment2(stationSelectFragment);
    }

    /**
     * Each of the ten fragment injectors sets only the executors, so every fragment shares the
     * single CommotionExecutors instance.
     */
    private ActivityStreamFragment injectActivityStreamFragment2(ActivityStreamFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private AudioControlFragment injectAudioControlFragment2(AudioControlFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private ChatBarFragment injectChatBarFragment2(ChatBarFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private EulaFragment injectEulaFragment2(EulaFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private FeaturedContentFragment injectFeaturedContentFragment2(FeaturedContentFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingFragment injectNowPlayingFragment2(NowPlayingFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private PromotedFragment injectPromotedFragment2(PromotedFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectFragment injectStationSelectFragment2(StationSelectFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Needs one Fragment before build(); ActivityCImpl.fragmentComponentBuilder fixes the ancestors.
   */
  private static final class FragmentCBuilder implements CommotionApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException at this call.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the root component; each setter rejects null, and build() fills in a default
   * AppModule when none was given.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Setting AppModule is optional; a null argument still throws NullPointerException here.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required before build(); a null argument throws NullPointerException at once.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CommotionApp_HiltComponents.SingletonC build() {
      // When no AppModule was set, a new one is made with its no-argument constructor, so a
      // builder with only the context module still succeeds.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing ApplicationContextModule throws IllegalStateException; calling build() twice
      // makes two separate roots, each with its own set of singletons.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Retained component shared across one activity's configuration changes; it caches only the
   * ActivityRetainedLifecycle and hands out activity and view-model builders.
   */
  private static final class ActivityRetainedCImpl extends CommotionApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The SavedStateHandleHolder is passed on to initialize but nothing stores it, so only the
      // lifecycle provider is set up here.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so every caller of getActivityRetainedLifecycle on this component
      // gets the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; all activity components it builds share this retained component
      // and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through id 0; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Holds a single id, 0; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs a SavedStateHandleHolder before build(), obtained from
   * SingletonCImpl.retainedComponentBuilder.
   */
  private static final class ActivityRetainedCBuilder implements CommotionApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException at this call.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for one activity; it sets the shared CallbackManager and executors on thirteen
   * activity types and supplies the view-model key set and the builders for fragments, views and
   * view models.
   */
  private static final class ActivityCImpl extends CommotionApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory per call from the 26 keys and a new ViewModelCBuilder; that builder
      // makes a fresh ViewModelCImpl each time a view model is created.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Same 26 class-name strings as getHiltViewModelMap; the Boolean values come from each view
      // model's KeyModule.provide(). A name added to one map but not the other leaves the maps out
      // of step.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put(LazyClassKeyProvider.com_melvolin_commotion_ui_activity_ActivityStreamViewModel, ActivityStreamViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel, AudioClipViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_audio_AudioControlViewModel, AudioControlViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_shared_AudioRecorderViewModel, AudioRecorderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel, BlockedUsersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_chat_ChatBarViewModel, ChatBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_config_ConfigViewModel, ConfigViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel, ConnectAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel, ContactStationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_eula_EulaViewModel, EulaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_favorites_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_featured_FeaturedContentViewModel, FeaturedContentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_LaunchViewModel, LaunchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_message_MessageViewModel, MessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_notifications_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel, NowPlayingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_playlist_PlaylistViewModel, PlaylistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_promoted_PromotedViewModel, PromotedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_rating_RateDialogViewModel, RateDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_song_SongViewModel, SongViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_stationselect_StationSelectViewModel, StationSelectViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_station_StationViewModel, StationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_subscription_SubscriptionViewModel, SubscriptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_melvolin_commotion_ui_history_UserHistoryViewModel, UserHistoryViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, bound to the singleton and the retained component, not to this
      // activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call, carrying this activity so fragments can reach its view-model
      // factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder per call for views attached straight to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      // Each of the thirteen activity inject methods delegates to a private helper that sets the
      // same two fields.
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectConfigActivity(ConfigActivity configActivity) {
      injectConfigActivity2(configActivity);
    }

    @Override
    public void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity) {
      injectUserHistoryActivity2(userHistoryActivity);
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
      injectMessageActivity2(messageActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity) {
      injectNowPlayingActivity2(nowPlayingActivity);
    }

    @Override
    public void injectPlaylistActivity(PlaylistActivity playlistActivity) {
      injectPlaylistActivity2(playlistActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectSongActivity(SongActivity songActivity) {
      injectSongActivity2(songActivity);
    }

    @Override
    public void injectStationActivity(StationActivity stationActivity) {
      injectStationActivity2(stationActivity);
    }

    @Override
    public void injectStationSelectActivity(StationSelectActivity stationSelectActivity) {
      injectStationSelectActivity2(stationSelectActivity);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity2(subscriptionActivity);
    }

    /**
     * The CallbackManager and executors are both singletons, so this and every other activity
     * receive the same two objects.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(BlockedUsersActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private ConfigActivity injectConfigActivity2(ConfigActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private UserHistoryActivity injectUserHistoryActivity2(UserHistoryActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private MessageActivity injectMessageActivity2(MessageActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingActivity injectNowPlayingActivity2(NowPlayingActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private PlaylistActivity injectPlaylistActivity2(PlaylistActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private SongActivity injectSongActivity2(SongActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private StationActivity injectStationActivity2(StationActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectActivity injectStationSelectActivity2(StationSelectActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonCImpl.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonCImpl.commotionExecutorsProvider.get());
      return instance;
    }

    /**
     * Class-name keys for getViewModelKeys; the strings must match those in ViewModelCImpl's copy
     * and the real class names, or key and provider lookups fall out of step.
     */
    private static final class LazyClassKeyProvider {
      static String com_melvolin_commotion_ui_stationselect_StationSelectViewModel = "com.melvolin.commotion.ui.stationselect.StationSelectViewModel";

      static String com_melvolin_commotion_ui_promoted_PromotedViewModel = "com.melvolin.commotion.ui.promoted.PromotedViewModel";

      static String com_melvolin_commotion_ui_LaunchViewModel = "com.melvolin.commotion.ui.LaunchViewModel";

      static String com_melvolin_commotion_ui_notifications_NotificationViewModel = "com.melvolin.commotion.ui.notifications.NotificationViewModel";

      static String com_melvolin_commotion_ui_splash_SplashViewModel = "com.melvolin.commotion.ui.splash.SplashViewModel";

      static String com_melvolin_commotion_ui_message_MessageViewModel = "com.melvolin.commotion.ui.message.MessageViewModel";

      static String com_melvolin_commotion_ui_shared_AudioRecorderViewModel = "com.melvolin.commotion.ui.shared.AudioRecorderViewModel";

      static String com_melvolin_commotion_ui_activity_ActivityStreamViewModel = "com.melvolin.commotion.ui.activity.ActivityStreamViewModel";

      static String com_melvolin_commotion_ui_eula_EulaViewModel = "com.melvolin.commotion.ui.eula.EulaViewModel";

      static String com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel = "com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel";

      static String com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel = "com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel";

      static String com_melvolin_commotion_ui_station_StationViewModel = "com.melvolin.commotion.ui.station.StationViewModel";

      static String com_melvolin_commotion_ui_featured_FeaturedContentViewModel = "com.melvolin.commotion.ui.featured.FeaturedContentViewModel";

      static String com_melvolin_commotion_ui_playlist_PlaylistViewModel = "com.melvolin.commotion.ui.playlist.PlaylistViewModel";

      static String com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel = "com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel";

      static String com_melvolin_commotion_ui_profile_ProfileViewModel = "com.melvolin.commotion.ui.profile.ProfileViewModel";

      static String com_melvolin_commotion_ui_subscription_SubscriptionViewModel = "com.melvolin.commotion.ui.subscription.SubscriptionViewModel";

      static String com_melvolin_commotion_ui_chat_ChatBarViewModel = "com.melvolin.commotion.ui.chat.ChatBarViewModel";

      static String com_melvolin_commotion_ui_history_UserHistoryViewModel = "com.melvolin.commotion.ui.history.UserHistoryViewModel";

      static String com_melvolin_commotion_ui_audio_AudioControlViewModel = "com.melvolin.commotion.ui.audio.AudioControlViewModel";

      static String com_melvolin_commotion_ui_song_SongViewModel = "com.melvolin.commotion.ui.song.SongViewModel";

      static String com_melvolin_commotion_ui_rating_RateDialogViewModel = "com.melvolin.commotion.ui.rating.RateDialogViewModel";

      static String com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel = "com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel";

      static String com_melvolin_commotion_ui_favorites_FavoritesViewModel = "com.melvolin.commotion.ui.favorites.FavoritesViewModel";

      static String com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel = "com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel";

      static String com_melvolin_commotion_ui_config_ConfigViewModel = "com.melvolin.commotion.ui.config.ConfigViewModel";

      StationSelectViewModel com_melvolin_commotion_ui_stationselect_StationSelectViewModel2;

      PromotedViewModel com_melvolin_commotion_ui_promoted_PromotedViewModel2;

      LaunchViewModel com_melvolin_commotion_ui_LaunchViewModel2;

      NotificationViewModel com_melvolin_commotion_ui_notifications_NotificationViewModel2;

      SplashViewModel com_melvolin_commotion_ui_splash_SplashViewModel2;

      MessageViewModel com_melvolin_commotion_ui_message_MessageViewModel2;

      AudioRecorderViewModel com_melvolin_commotion_ui_shared_AudioRecorderViewModel2;

      ActivityStreamViewModel com_melvolin_commotion_ui_activity_ActivityStreamViewModel2;

      EulaViewModel com_melvolin_commotion_ui_eula_EulaViewModel2;

      ConnectAccountViewModel com_melvolin_commotion_ui_dialogs_connect_ConnectAccountViewModel2;

      ContactStationViewModel com_melvolin_commotion_ui_dialogs_contact_ContactStationViewModel2;

      StationViewModel com_melvolin_commotion_ui_station_StationViewModel2;

      FeaturedContentViewModel com_melvolin_commotion_ui_featured_FeaturedContentViewModel2;

      PlaylistViewModel com_melvolin_commotion_ui_playlist_PlaylistViewModel2;

      BlockedUsersViewModel com_melvolin_commotion_ui_blockedusers_BlockedUsersViewModel2;

      ProfileViewModel com_melvolin_commotion_ui_profile_ProfileViewModel2;

      SubscriptionViewModel com_melvolin_commotion_ui_subscription_SubscriptionViewModel2;

      ChatBarViewModel com_melvolin_commotion_ui_chat_ChatBarViewModel2;

      UserHistoryViewModel com_melvolin_commotion_ui_history_UserHistoryViewModel2;

      AudioControlViewModel com_melvolin_commotion_ui_audio_AudioControlViewModel2;

      SongViewModel com_melvolin_commotion_ui_song_SongViewModel2;

      RateDialogViewModel com_melvolin_commotion_ui_rating_RateDialogViewModel2;

      AudioClipViewModel com_melvolin_commotion_ui_dialogs_audioclip_AudioClipViewModel2;

      FavoritesViewModel com_melvolin_commotion_ui_favorites_FavoritesViewModel2;

      NowPlayingViewModel com_melvolin_commotion_ui_nowplaying_NowPlayingViewModel2;

      ConfigViewModel com_melvolin_commotion_ui_config_ConfigViewModel2;
    }
  }

  /**
   * Needs one Activity before build(); the retained component it came from is fixed at creation.
   */
  private static final class ActivityCBuilder implements CommotionApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at this call.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called; otherwise
      // each call makes a new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
