/*
 * Declares the dependency-injection component tree that Dagger builds for the application, with
 * SingletonC as the root. The small builder modules set the parent-child links. SingletonC
 * installs builders for ActivityRetainedC and ServiceC, ActivityRetainedC installs builders for
 * ActivityC and ViewModelC, ActivityC installs builders for FragmentC and ViewC, and FragmentC
 * installs the builder for ViewWithFragmentC. Each component extends the injector interfaces of
 * the Android classes it serves, so it supplies the inject method each of them calls, and the Hilt
 * entry points let Hilt's component managers fetch child builders at runtime. A child sees all
 * bindings of its ancestors, so AppModule and DomainModule bindings reach every level.
 */
package com.melvolin.commotion;

import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.DomainModule;
import com.melvolin.commotion.receivers.AlarmReceiver_GeneratedInjector;
import com.melvolin.commotion.services.audio.StreamingService_GeneratedInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_GeneratedInjector;
import com.melvolin.commotion.ui.LaunchActivity_GeneratedInjector;
import com.melvolin.commotion.ui.LaunchViewModel_HiltModules;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment_GeneratedInjector;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_HiltModules;
import com.melvolin.commotion.ui.audio.AudioControlFragment_GeneratedInjector;
import com.melvolin.commotion.ui.audio.AudioControlViewModel_HiltModules;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity_GeneratedInjector;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel_HiltModules;
import com.melvolin.commotion.ui.chat.ChatBarFragment_GeneratedInjector;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_HiltModules;
import com.melvolin.commotion.ui.config.ConfigActivity_GeneratedInjector;
import com.melvolin.commotion.ui.config.ConfigViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel_HiltModules;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel_HiltModules;
import com.melvolin.commotion.ui.eula.EulaFragment_GeneratedInjector;
import com.melvolin.commotion.ui.eula.EulaViewModel_HiltModules;
import com.melvolin.commotion.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_HiltModules;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment_GeneratedInjector;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_HiltModules;
import com.melvolin.commotion.ui.history.UserHistoryActivity_GeneratedInjector;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_HiltModules;
import com.melvolin.commotion.ui.message.MessageActivity_GeneratedInjector;
import com.melvolin.commotion.ui.message.MessageViewModel_HiltModules;
import com.melvolin.commotion.ui.notifications.NotificationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.notifications.NotificationViewModel_HiltModules;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel_HiltModules;
import com.melvolin.commotion.ui.playlist.PlaylistActivity_GeneratedInjector;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_HiltModules;
import com.melvolin.commotion.ui.profile.ProfileActivity_GeneratedInjector;
import com.melvolin.commotion.ui.profile.ProfileViewModel_HiltModules;
import com.melvolin.commotion.ui.promoted.PromotedFragment_GeneratedInjector;
import com.melvolin.commotion.ui.promoted.PromotedViewModel_HiltModules;
import com.melvolin.commotion.ui.rating.RateDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_HiltModules;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment_GeneratedInjector;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel_HiltModules;
import com.melvolin.commotion.ui.song.SongActivity_GeneratedInjector;
import com.melvolin.commotion.ui.song.SongViewModel_HiltModules;
import com.melvolin.commotion.ui.splash.SplashFragment_GeneratedInjector;
import com.melvolin.commotion.ui.splash.SplashViewModel_HiltModules;
import com.melvolin.commotion.ui.station.StationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.station.StationViewModel_HiltModules;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_HiltModules;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity_GeneratedInjector;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and modules; Dagger reads the nested types, not this
 * class.
 */
public final class CommotionApp_HiltComponents {
  /**
   * The private constructor prevents instances of a holder that has no state.
   */
  private CommotionApp_HiltComponents() {
  }

  /**
   * Installed by FragmentC. Listing ViewWithFragmentC as a subcomponent makes its builder
   * available inside FragmentC, which makes ViewWithFragmentC a child of it.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes Dagger's builder under Hilt's ViewWithFragmentComponentBuilder type. FragmentC hands
     * out that type through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint when a
     * view inside a fragment is injected. The same binding pattern repeats in each builder module
     * below.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so it adds no bindings of its own. Anything a view
   * inside a fragment asks for resolves from FragmentC or its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component and gives
   * fragments access to activity-level bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Child of ActivityC. Its injector interfaces cover the listed fragments and dialogs, and a
   * fragment whose injector is missing here has no inject method on this component.
   * FragmentEntryPoint supplies the fragment's default ViewModel factory. The view entry point
   * hands out the builder bound in ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements ActivityStreamFragment_GeneratedInjector,
      AudioControlFragment_GeneratedInjector,
      ChatBarFragment_GeneratedInjector,
      AudioClipDialogFragment_GeneratedInjector,
      ConnectAccountDialog_GeneratedInjector,
      ContactStationDialog_GeneratedInjector,
      EulaFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FeaturedContentFragment_GeneratedInjector,
      NowPlayingFragment_GeneratedInjector,
      PromotedFragment_GeneratedInjector,
      RateDialogFragment_GeneratedInjector,
      AudioRecorderFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StationSelectFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Used by Hilt to create a FragmentC from the enclosing ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. Like ViewWithFragmentC, it adds
   * no bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC. It backs ViewComponentManager.ViewComponentBuilderEntryPoint on
   * ActivityC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models are built from the
   * retained component, which outlives activity recreation on configuration changes.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule puts one view model's provider into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint, and the HiltViewModelFactory wrapper module supplies
   * what that factory needs. Each view model listed here also has its KeyModule on
   * ActivityRetainedC. A new view model needs an entry in both lists before the factory can create
   * it.
   */
  @Subcomponent(modules = {
      ActivityStreamViewModel_HiltModules.BindsModule.class,
      AudioClipViewModel_HiltModules.BindsModule.class,
      AudioControlViewModel_HiltModules.BindsModule.class,
      AudioRecorderViewModel_HiltModules.BindsModule.class,
      BlockedUsersViewModel_HiltModules.BindsModule.class,
      ChatBarViewModel_HiltModules.BindsModule.class,
      ConfigViewModel_HiltModules.BindsModule.class,
      ConnectAccountViewModel_HiltModules.BindsModule.class,
      ContactStationViewModel_HiltModules.BindsModule.class,
      EulaViewModel_HiltModules.BindsModule.class,
      FavoritesViewModel_HiltModules.BindsModule.class,
      FeaturedContentViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LaunchViewModel_HiltModules.BindsModule.class,
      MessageViewModel_HiltModules.BindsModule.class,
      NotificationViewModel_HiltModules.BindsModule.class,
      NowPlayingViewModel_HiltModules.BindsModule.class,
      PlaylistViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      PromotedViewModel_HiltModules.BindsModule.class,
      RateDialogViewModel_HiltModules.BindsModule.class,
      SongViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      StationSelectViewModel_HiltModules.BindsModule.class,
      StationViewModel_HiltModules.BindsModule.class,
      SubscriptionViewModel_HiltModules.BindsModule.class,
      UserHistoryViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Used by HiltViewModelFactory to create a fresh ViewModelC for each view model it builds.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each KeyModule publishes one view model's key into the set that the Hilt factory checks before
   * it takes over creation. These pair one to one with the BindsModules on ViewModelC. The two
   * builder modules make ActivityC and ViewModelC children of this component, and the two Hilt
   * wrapper modules supply its lifecycle and saved-state support.
   */
  @Subcomponent(modules = {
      ActivityStreamViewModel_HiltModules.KeyModule.class,
      AudioClipViewModel_HiltModules.KeyModule.class,
      AudioControlViewModel_HiltModules.KeyModule.class,
      AudioRecorderViewModel_HiltModules.KeyModule.class,
      BlockedUsersViewModel_HiltModules.KeyModule.class,
      ChatBarViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      ConfigViewModel_HiltModules.KeyModule.class,
      ConnectAccountViewModel_HiltModules.KeyModule.class,
      ContactStationViewModel_HiltModules.KeyModule.class,
      EulaViewModel_HiltModules.KeyModule.class,
      FavoritesViewModel_HiltModules.KeyModule.class,
      FeaturedContentViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      LaunchViewModel_HiltModules.KeyModule.class,
      MessageViewModel_HiltModules.KeyModule.class,
      NotificationViewModel_HiltModules.KeyModule.class,
      NowPlayingViewModel_HiltModules.KeyModule.class,
      PlaylistViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      PromotedViewModel_HiltModules.KeyModule.class,
      RateDialogViewModel_HiltModules.KeyModule.class,
      SongViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      StationSelectViewModel_HiltModules.KeyModule.class,
      StationViewModel_HiltModules.KeyModule.class,
      SubscriptionViewModel_HiltModules.KeyModule.class,
      UserHistoryViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the ActivityRetainedComponentBuilderEntryPoint on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC. Its injector interfaces cover the listed activities, and an
   * activity left out has no inject method here. Its entry points hand out the activity's default
   * ViewModel factory, the view-model creation hook, and the FragmentC and ViewC builders from the
   * two builder modules. The Hilt activity module makes the activity instance itself injectable.
   */
  @Subcomponent(modules = {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      BlockedUsersActivity_GeneratedInjector,
      ConfigActivity_GeneratedInjector,
      UserHistoryActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NowPlayingActivity_GeneratedInjector,
      PlaylistActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SongActivity_GeneratedInjector,
      StationActivity_GeneratedInjector,
      StationSelectActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached by Hilt's activity component manager through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so each activity component is created under a retained parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Child of SingletonC with no modules of its own. The two services injected here therefore get
   * only root-level bindings, besides anything Hilt's service component adds.
   */
  @Subcomponent
  public abstract static class ServiceC implements StreamingService_GeneratedInjector,
      EnableAlarmsJobIntentService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC. It is the only link from the root to the service component.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(modules = {
      AppModule.class,
      ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      DomainModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
  })
  public abstract static class SingletonC implements CommotionApp_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
