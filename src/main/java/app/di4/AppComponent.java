/*
 * Builds and holds the application-wide object graph. Each binding is a javax.inject.Provider made
 * from a SwitchingProvider whose integer index selects one case of a large switch. Most are
 * wrapped in DoubleCheck, so the first get() builds the object and every later get() returns that
 * same object. Many fields are aliases that hold the very same provider object, so several names
 * yield one shared instance. No bound object is built in the constructor. Objects appear lazily as
 * get() calls chain through other providers, for example when initialize asks for the start-up
 * sets. The component also hands out push listeners, builders for retained and service components,
 * and a few unscoped helpers that several cases share.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;

import com.squareup.moshi.Moshi;

import java.util.Set;
import java.util.Map;

import app.config.AppConfig;
import com.dravotra.core.auth.UserManager;
import com.dravotra.netutils.id.DeviceId;
import live.boosty.logger.LoggerConfig;
import live.boosty.logger.LoggerImpl;
import live.boosty.logger.PidCounter;
import live.boosty.logger.Statistic;
import logging.Logger2;
import statistics.StatisticSink;
import android.app.Application;
import app.flags.ChannelStateFlags;
import app.flags.NotificationPermissionManager;
import review2.ReviewPreferences;
import review2.ReviewStateStore;
import browser.CustomTabsSupport;
import browser.CustomTabsSupportChecker;
import live.vkplay.commonapi.channel.ChannelStatusApi;
import api.ReviewApi;
import device.DeviceIdentity;
import app.config2.ConfigProvider;
import app.config2.DefaultConfigProvider;
import app.analytics.TrackerAppDelegate;
import app.analytics.TrackerUserDelegate;
import app.auth.UserStateSinkImpl;
import app.auth.AuthChannelUserDelegate;
import app.featuretoggle.ConfigManagerImpl;
import app.featuretoggle.FeatureManagerImpl;
import app.flavor.AppFlavorManager;
import app.featuretoggle.RemoteConfigApi;
import app.lifecycle.AppDelegate;
import app.push.NotificationDrawer;
import app.push.NotificationDrawerImpl;
import app.push.PushMessageDispatcher;
import app.push.PushMessageListener;
import app.push.PushRepositoryImpl;
import app.remoteconfig.ConfigValueReader;
import app.remoteconfig.RemoteConfigRepository;
import app.session.TokenStorage;
import app.video.VideoIdEventSource;
import app.video.VideoManagerImpl;
import app.work.WorkerCreator;
import app.work.WorkerFactoryMap;
import androidx.work.WorkManager;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import app.auth.SessionManager;
import com.dravotra.coroutines.DispatchersProvider;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.push.work.PushWorkersManagerImpl;
import com.dravotra.push.work.RegisterPushWorker;
import com.dravotra.push.work.UnregisterPushWorker;
import com.dravotra.push.MessagingService;
import com.dravotra.push.google.data.GooglePushLocalService;
import app.push.PushDataSource;
import app.push.UserManagerAuthorizationProvider;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoReducer;
import links.LinkResolver;
import server.ServerType;
import app.session2.SessionStore;
import app.session2.SessionStoreImpl;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import events.EventSenderImpl;
import data.DataModule;
import features.FeatureModule;
import live.boosty.App;
import live.boosty.token.PushTokenApi;
import modules.AuthModule;
import modules.GeneralModule;
import network.NetworkModule;
import purchase.PurchaseModule;
import pushdi.PushListenerFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import video.sources.VideoIdSource;
import app.auth.UserStateSink;
import app.auth.UserEventSource;
import app.auth.UserSessionImpl;
import app.logging2.EventLogger;
import logging.ThrowableLogger;
import app.dialogs.DialogFactory;
import app.filters.StreamFiltersRepository;
import app.model.StreamCatalogApi;
import blog.data.BlogDataSource;
import dashboard.filters.StreamFiltersRepositoryImpl;
import events.EventSender;
import flow.signal.ChannelSignalSource;
import flow.signal.SignalSource;
import managers.portal.ChannelUrlManagerImpl;
import navigation2.DialogScreenFactory;
import permissions.ForegroundPermissionState;
import permissions.SharedPreferencesPermissionState;
import streamfilters.StreamFiltersObservable;
import app.auth.OAuthResultFlow;
import app.auth5.OAuthEventSource;
import app.auth2.OAuthRequester;
import app.auth2.StandInOAuthRequester;
import tracer.AppLogger;
import app.model.NoveltyApi;
import live.sollevel.commonapi.user.UserApi;
import api.stream.BoxCampaignApi;
import app.chat.restriction5.CooldownTimerMessage;
import app.chat.restriction5.RestrictionLimitTimeMessage;
import app.chat.restriction5.RestrictionSubscriptionTimeMessage;
import app.chat.restriction5.RestrictionTimeoutMessage;
import app.model.CategoryApi;
import app.network.api.BlogStreamApi;
import app.paid.PaidFunctionsAvailableManagerImpl;
import app.paid.api.PaidFunctionsAvailableManager;
import app.provider.PredictionEventBus;
import app.settings.SettingsStore2;
import app.timer2.CountDownTimer;
import app.timer2.SharedPrefsTimerStorage;
import bonuses.BonusService;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.sollevel.commonapi.channel.BlogStream;
import app.content.ContentSource;
import app.dashboard.DashboardApi;
import app.dashboard.DashboardApi2;
import app.dashboard.DashboardApiImpl;
import app.flow.SuspendTrigger;
import app.model.ChannelSubscriptionApi;
import app.model.StreamApi;
import dashboard.filters.DashboardTimer;
import dashboard.filters.SharedPrefsDashboardTimer;
import resolvers.PublicVideoStreamApi;
import resolvers.ValueResolver;
import app.fenvolix.BlogStreamDataSource;
import api.pinnedmessage.PinnedMessageApi;
import app.api.PredictionApi;
import app.zentatra.ZentaTraApi;
import chat.viewers.VelroVoApi;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import live.sollevel.chatapi.smile.SmileStream;
import tvauth.DeviceFlowApi;
import app.cast2.CastController;
import live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl;

/**
 * The singleton component. Each binding is a provider over the nested SwitchingProvider; the
 * index selects what it builds.
 */
public final class AppComponent implements GeneratedComponent, AppInitializer, PushListenerFactory,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /**
     * Source of the application Context. Every case that needs a context gets it by passing this
     * module to ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public final ApplicationContextModule applicationContextModule;

    public final FeatureModule featureModule;

    /**
     * Supplies the SharedPreferences for index 2. That one instance is read by token storage, the
     * timers, the settings, the permission and channel flags, the video manager and other stores.
     */
    public final DataModule dataModule;

    /**
     * Supplies Moshi (index 1) and the Retrofit builder that every API case sets up with a base
     * URL and then builds. provideRetrofitBuilder is called anew in each case, so each API
     * interface sits on its own Retrofit instance.
     */
    public final NetworkModule networkModule;

    public final AuthModule authModule;

    public final GeneralModule generalModule;

    public final PurchaseModule purchaseModule;

    public final AppComponent appComponent = this;

    /**
     * Index 0, the configuration object that many cases pass to constructors.
     * configProviderProvider holds this same provider object.
     */
    public final Provider<ConfigProvider> configProvider;

    /**
     * Index 1. It goes to provideRetrofitBuilder and to the stores that serialise state into
     * preferences: token storage, the config manager, the video manager, the user manager and the
     * per-user cache provider.
     */
    public final Provider<Moshi> moshiProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    /**
     * Index 3, one DispatchersProviderImpl. The config manager, the user manager, the logger and
     * the connection service share it; the connection service reads its io() dispatcher.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * Index 4, the authorised HTTP client. Building it calls sessionManager.get(). So any case
     * that the session manager's own construction reaches must not ask for this client, or the
     * construction would re-enter itself. For that reason the user manager's network pieces use
     * plain new OkHttpClient() instances.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<RemoteConfigApi> remoteConfigApi;

    /**
     * Index 6, the ConfigManagerImpl over the remote config API. The feature manager (index 12)
     * reads it, and configValueReader is built from that feature manager.
     */
    public final Provider<RemoteConfigRepository> remoteConfigRepository;

    /**
     * Index 7, the VideoManagerImpl. videoIdSource and navigatorProvider hold this same provider,
     * so all three names give one manager.
     */
    public final Provider<VideoIdSource> videoManager;

    public final Provider<VideoIdSource> videoIdSource;

    public final Provider<TokenStorage> tokenStorage;

    /**
     * Index 9, the user manager. Its delegates reach the session manager only through this
     * provider object or through lambdas. That puts off the lookup until construction has
     * finished, instead of calling get() while this provider is still building.
     */
    public final Provider<SessionManager> sessionManager;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<SessionManager> userSessionManagerProvider;

    /**
     * Index 10, one NotificationDrawerImpl. The push handler, the user manager's drawer adapter
     * and the start-up push registration all use it.
     */
    public final Provider<NotificationDrawer> notificationDrawer;

    /**
     * Index 11, a PushTokenApi on a plain client. Every push repository built by
     * providePushRepository reads this one instance.
     */
    public final Provider<PushTokenApi> pushTokenApi;

    /**
     * Index 12, the FeatureManagerImpl. configValueReaderProvider is the same provider. It is read
     * by the paid-functions manager, the live stream state, the chat sender and
     * InAppReviewManagerImpl.
     */
    public final Provider<ConfigValueReader> configValueReader;

    public final Provider<ConfigValueReader> configValueReaderProvider;

    /**
     * This one is unscoped: it is a bare SwitchingProvider with no DoubleCheck. Each get() builds
     * a fresh set with fresh tracer, tracker and push delegates. Only scoped members, such as the
     * zentaVex instance, are shared between calls.
     */
    public final Provider<Set<AppDelegate>> appDelegates;

    /**
     * Index 23, scoped. The worker factory map and the push source map inside it are built once,
     * and every worker the map creates shares them.
     */
    public final Provider<WorkerFactoryMap> workerFactoryMap;

    /**
     * Index 24, one Modo over a ModoReducer. routerProvider and navigator hold this same provider.
     * The explicit token refresher inside the authorised client also gets this router.
     */
    public final Provider<Modo> router;

    public final Provider<Modo> routerProvider;

    public final Provider<LinkResolver> linkResolver;

    public final Provider<SessionStore> sessionStore;

    public final Provider<UserStateSink> userChannel;

    /**
     * Index 28, one ChannelSignalSource exposed as a SignalSource.
     */
    public final Provider<SignalSource> dashboardVisibleChannel;

    public final Provider<StreamCatalogApi> streamCatalogApi;

    public final Provider<BlogDataSource> blogDataSourceProvider;

    /**
     * Index 31, one StreamFiltersObservable. The filters repository (index 32) is built over this
     * same instance.
     */
    public final Provider<StreamFiltersObservable> streamFiltersObservable;

    /**
     * Index 32. codec holds this same provider, so the paging sources and anything reading this
     * field share one repository.
     */
    public final Provider<StreamFiltersRepository> streamFiltersRepository;

    /**
     * Index 33, one DialogFactory. The four other DialogScreenFactory fields copy this provider,
     * so all five names give the same factory.
     */
    public final Provider<DialogScreenFactory> dialogScreenFactory;

    public final Provider<DialogScreenFactory> dialogScreenFactoryProvider;

    public final Provider<DialogScreenFactory> commonDialogScreens;

    public final Provider<DialogScreenFactory> analyticsProvider;

    public final Provider<DialogScreenFactory> garvoZoProvider;

    /**
     * Same provider as blogDataSourceProvider, so it gives the one ChannelUrlManagerImpl from
     * index 30.
     */
    public final Provider<BlogDataSource> accountProvider;

    public final Provider<chattv.ChatTvStateStore> chatTvStateStore;

    public final Provider<chattv.ChatTvStateStore> chatTvStateStoreProvider;

    public final Provider<app.model.RecordApi> recordsApiProvider;

    public final Provider<category.CategoryEventHub> categoryEventHub;

    public final Provider<category.CategoryEventHub> categoryEventHubProvider;

    public final Provider<app.listprocessing.ListProcessor> listProcessor;

    public final Provider<live.vkplay.chatapi.smile.SmileStreamApi> smileStreamApiProvider;

    public final Provider<chat.viewers.UserSearchRepository> userSearchRepositoryProvider;

    public final Provider<founder.service.api.catalog.PublicVideoStream> publicVideoStream;

    public final Provider<moderators.ModeratorsApi> moderatorsApiProvider;

    public final Provider<chatapi.di.RaidApi> raidApiProvider;

    public final Provider<api.stream.ChatDescriptionApi> chatDescriptionApi;

    public final Provider<chat2.ChatMessageHolder> chatMessageHolderProvider;

    public final Provider<app.chat.support.BanInfoHolder> banInfoHolderProvider;

    /**
     * Index 92, a Retrofit CentrifugeApi on the authorised client. The chat sender (index 95)
     * reads it.
     */
    public final Provider<app.network.api.CentrifugeApi> serviceTokensProvider;

    /**
     * Index 93, a StreamSourceImpl over BlogStream and the blog stream API. The record source
     * (index 211) and the moment source (index 212) both read it.
     */
    public final Provider<app.network.api.StreamApiService> evlaRioSourceProvider;
    public final Provider<api.stream.ChatMessagesApi> recordStreamSourceProvider;
    public final Provider<api.stream.ChatModerationApi> momentStreamSourceProvider;
    public final Provider<app.model.ClipApi> clipApiProvider;

    /**
     * Index 94, a FlowConnectionService. The authorised client's token provider and the chat
     * sender share it.
     */
    public final Provider<connectivity.ConnectionMonitor> connectionServiceProvider;

    public final Provider<app.centrifuge.stream.ChatSender> chatSenderProvider;
    public final Provider<chatapi.di.ChatApi> chatApiProvider;
    public final Provider<search.SearchApi> searchApi;
    public final Provider<app.model.HostApi> hostApiProvider;
    public final Provider<chat.viewers.UserSearchRepository> viewersStreamSource;
    public final Provider<app.chat.support.ChatEventHandler> chatEventHandlerProvider;

    public final Provider<BlogStreamApi> blogStreamApiProvider;
    public final Provider<app.cache.delegate.UserSpecificCacheWriter> userSpecificCacheWriter;
    public final Provider<app.cache.delegate.CacheProvider> cacheProvider;
    public final Provider<app.data.repository.DataRepository> dataRepositoryProvider;
    public final Provider<blocker.BlogBlocker> dorsaVia;
    public final Provider<zentavex.ZentaVex> zentaVex;
    public final Provider<zentavex.ZentaVex> zentaVexProvider;

    /**
     * Same provider as router, so navigation through this name and through routerProvider acts on
     * one Modo.
     */
    public final Provider<Modo> navigator;

    /**
     * Holds the video manager's provider (index 7), not the router's, so get() returns the
     * VideoManagerImpl.
     */
    public final Provider<VideoIdSource> navigatorProvider;

    /**
     * Index 34, one EventSenderImpl. The tracker delegate in the start-up set reads it.
     */
    public final Provider<EventSender> streamManager;
    // Screen factories: one implementation each, reached under the names the components read.
    public final Provider<navigation2.StreamScreenFactory> streamScreenFactory;
    public final Provider<navigation2.StreamScreenFactory> streamScreenFactoryProvider;
    public final Provider<navigation2.StreamScreenFactory> streamScreens;
    public final Provider<navigation2.ChatScreenFactory> chatScreenFactory;
    public final Provider<navigation2.ChatScreenFactory> chatScreenFactoryProvider;
    public final Provider<navigation2.DebugScreenFactory> debugScreenFactory;
    public final Provider<navigation2.BoostyScreenFactory> screenFactory;
    public final Provider<navigation2.BoostyScreenFactory> listingScreenFactory;
    public final Provider<navigation2.ProfileScreenFactory> profileScreenFactory;
    public final Provider<navigation2.ProfileScreenFactory> profileScreens;
    public final Provider<navigation2.SubscribeScreenFactory> subscribeScreenFactory;
    public final Provider<navigation2.SubscribeScreenFactory> subscribeScreenFactoryProvider;
    public final Provider<navigation2.ReportReasonScreenFactory> reportReasonScreenFactory;
    public final Provider<navigation2.ReportReasonScreenFactory> reportReasonScreenFactoryProvider;
    public final Provider<navigation2.ReviewScreenFactory> reviewScreenFactoryProvider;
    public final Provider<navigation2.StudioScreenFactory> studioScreenFactoryProvider;
    public final Provider<navigation2.TvChannelScreenFactory> tvChannelScreenFactoryProvider;
    public final Provider<navigation2.BoxScreenFactory> boxScreenFactory;
    public final Provider<navigation2.RalvoVikScreenFactory> ralvoVikScreenFactory;
    public final Provider<navigation2.SmileScreenFactory> smileScreenFactoryProvider;

    /**
     * Index 35, a SharedPreferencesPermissionState over the shared preferences.
     */
    public final Provider<ForegroundPermissionState> pushTokenProvider;

    /**
     * Same provider as sessionStore, so both names give one SessionStoreImpl.
     */
    public final Provider<SessionStore> dashboardDeeplinkRepository;

    public final Provider<OAuthResultFlow> sezamAuthChannel;

    public final Provider<UserApi> userApi;

    public final Provider<UserApi> userApiProvider;

    public final Provider<NoveltyApi> mainNewsApi;

    /**
     * Index 39. countDownTimerProvider is the same provider. The four restriction message
     * providers (indices 40 to 43) all receive this one timer, so they see one countdown state.
     */
    public final Provider<CountDownTimer> timer;

    public final Provider<CountDownTimer> countDownTimerProvider;

    public final Provider<CooldownTimerMessage> cooldownTimerMessageProvider;

    public final Provider<RestrictionLimitTimeMessage> restrictionLimitTimeMessageProvider;

    public final Provider<RestrictionSubscriptionTimeMessage> restrictionSubscriptionTimeMessageProvider;

    public final Provider<RestrictionTimeoutMessage> restrictionTimeoutMessageProvider;

    public final Provider<PredictionEventBus> predictionEventBus;

    public final Provider<SettingsStore2> settingsStore;

    /**
     * Index 46. paidFunctionsAvailableManagerProvider and paidFunctionsManager hold this same
     * provider. InAppReviewManagerImpl (index 221) also reads it.
     */
    public final Provider<PaidFunctionsAvailableManager> paidFunctionsAvailableManager;

    public final Provider<PaidFunctionsAvailableManager> paidFunctionsAvailableManagerProvider;

    /**
     * Index 47, the BlogStream Retrofit interface. The channel status source (71),
     * BlogStreamDataSource (75) and StreamSourceImpl (93) wrap this one instance.
     */
    public final Provider<BlogStream> blogStream;

    public final Provider<BlogStreamApi> blogStreamApi;

    public final Provider<BonusService> bonusService;

    public final Provider<BoxCampaignApi> boxCampaignApi;

    public final Provider<CategoryApi> categoryApiProvider;
    public final Provider<app.access.StudioApi> studioApiProvider;

    public final Provider<RewardApi> rewardApiProvider;

    /**
     * Same provider as streamFiltersRepository; the constructor explains the name.
     */
    public final Provider<StreamFiltersRepository> codec;

    public final Provider<DashboardTimer> dashboardTimer;

    /**
     * Index 54, one SuspendTrigger exposed as a ContentSource. DorsaViaImpl (index 194) receives
     * it.
     */
    public final Provider<ContentSource> feedInvalidationChannel;

    public final Provider<DashboardApi2> dashboardApi;

    public final Provider<StreamApi> streamApi;

    public final Provider<PublicVideoStreamApi> fenvoLixApi;

    public final Provider<ChannelSubscriptionApi> chatDescriptionApiProvider;

    public final Provider<PinnedMessageApi> pinnedMessageApiProvider;

    public final Provider<PredictionApi> predictionApiProvider;

    public final Provider<VelroVoApi> velroVoApi;

    public final Provider<ZentaTraApi> zentaTraApi;

    public final Provider<ChannelPointApi> channelPointApiProvider;

    public final Provider<PredictionEventBus> predictionEventBusProvider;

    public final Provider<StreamCatalogApi> streamCatalogApiProvider;

    public final Provider<SettingsStore2> settingsStore2Provider;

    public final Provider<UserStateSink> userStateSinkProvider;

    // The records screens' names: the video-id channel the video manager publishes to (RecordsStoreModule marks the
    // playing record from it) and the user channel of UserRecordsExecutor.
    public final Provider<video.sources.VideoInfoSource> blogRepositoryProvider;

    public final Provider<UserStateSink> userRecordsApiProvider;

    public final Provider<ZentaTraApi> zentaTraSource;

    public final Provider<PaidFunctionsAvailableManager> paidFunctionsManager;

    public final Provider<DeviceFlowApi> deviceFlowApi;

    public final Provider<SmileStream> smileStream;

    /**
     * Index 66, the LoggerImpl. logger is the same provider. ReviewPreferences (69) and
     * CustomTabsSupportChecker (70) read it, so building either of them also builds the logger and
     * the user manager it needs.
     */
    public final Provider<Logger2> loggerProvider;

    public final Provider<Logger2> logger;

    /**
     * Index 67, a NotificationPermissionManager. channelStateFlags and channelStateFlagsProvider
     * hold this same provider.
     */
    public final Provider<ChannelStateFlags> permissionManager;

    public final Provider<ChannelStateFlags> channelStateFlags;

    public final Provider<ChannelStateFlags> channelStateFlagsProvider;

    /**
     * Index 69, one ReviewPreferences. inAppReviewManagerProvider and reviewPreferencesProvider
     * copy this provider. The start-up set and the activity callback set therefore read and update
     * the same store.
     */
    public final Provider<ReviewStateStore> streamStateHolder;

    /**
     * Index 196. Unlike appDelegates this set is scoped, so every get() returns the same set
     * object with the same callback instances.
     */
    public final Provider<Set<Application.ActivityLifecycleCallbacks>> workerFactoryProviderAlt;

    public final Provider<ReviewStateStore> inAppReviewManagerProvider;

    public final Provider<ReviewStateStore> reviewPreferencesProvider;

    public final Provider<app.belnolin.BooleanFlowCollector> booleanFlowCollectorProvider;

    public final Provider<CustomTabsSupport> customTabsManager;

    public final Provider<ChannelStatusApi> channelStatusApi;

    public final Provider<ChannelStatusApi> channelStatusApiProvider;

    public final Provider<ReviewApi> feedbackRepositoryProvider;

    /**
     * Index 75, a BlogStreamDataSource over the public video stream API and BlogStream.
     * DorsaViaImpl reads it.
     */
    public final Provider<ValueResolver> valueResolverProvider;

    /**
     * Index 73, one UserSessionImpl. userEventSourceProvider, userAuthChannel and
     * eventManagerProvider hold this same provider. The user manager's AuthChannelUserDelegate is
     * given this instance.
     */
    public final Provider<UserEventSource> userEventSource;

    public final Provider<UserEventSource> userEventSourceProvider;

    public final Provider<UserEventSource> userAuthChannel;

    /**
     * Index 74, an EventLogger. secondaryLogger comes from index 78 and is a separate AppLogger,
     * so the two ThrowableLogger names give different objects.
     */
    public final Provider<ThrowableLogger> primaryLogger;

    /**
     * Index 76, one StreamPlayerManagerRepositoryImpl. The three other CastController fields copy
     * this provider.
     */
    public final Provider<CastController> playerManagerRepository;

    public final Provider<CastController> castControllerProvider;

    public final Provider<CastController> streamPlayerRepository;

    public final Provider<CastController> streamPlayerManagerRepositoryProvider;

    public final Provider<BoxCampaignApi> boxCampaignApiProvider;

    public final Provider<UserEventSource> eventManagerProvider;

    /**
     * Index 77, an OAuthRequester that sends its requests through the authorised client.
     */
    public final Provider<OAuthRequester> tokenApi;

    public final Provider<ThrowableLogger> secondaryLogger;

    /**
     * Stores the modules and creates every provider. Each scoped binding gets exactly one
     * DoubleCheck wrapper, and alias fields copy that wrapper's reference instead of wrapping
     * again. This is what keeps one instance per binding: a second DoubleCheck.provider over a new
     * SwitchingProvider with the same index would cache a separate object of its own.
     */
    public AppComponent(ApplicationContextModule applicationContextModule, FeatureModule featureModule,
            DataModule dataModule, NetworkModule networkModule, AuthModule authModule,
            GeneralModule generalModule, PurchaseModule purchaseModule) {
        this.applicationContextModule = applicationContextModule;
        this.featureModule = featureModule;
        this.dataModule = dataModule;
        this.networkModule = networkModule;
        this.authModule = authModule;
        this.generalModule = generalModule;
        this.purchaseModule = purchaseModule;
        // A provider reads other providers only when get() runs, so the order here does not
        // matter for correctness.
        this.configProvider = DoubleCheck.provider(new SwitchingProvider<ConfigProvider>(this, 0));
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(this, 1));
        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 2));
        // An alias of configProvider, so both names read one cached ConfigProvider.
        this.configProviderProvider = this.configProvider;
        this.dispatchersProvider = DoubleCheck.provider(new SwitchingProvider<DispatchersProvider>(this, 3));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 4));
        this.remoteConfigApi = DoubleCheck.provider(new SwitchingProvider<RemoteConfigApi>(this, 5));
        this.remoteConfigRepository = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(this, 6));
        // Index 131, a VideoIdEventSource. It is declared before the video manager that reads it,
        // which is harmless because nothing is built until get().
        this.blogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<video.sources.VideoInfoSource>(this, 131));
        this.videoManager = DoubleCheck.provider(new SwitchingProvider<VideoIdSource>(this, 7));
        this.videoIdSource = this.videoManager;
        this.tokenStorage = DoubleCheck.provider(new SwitchingProvider<TokenStorage>(this, 8));
        this.sessionManager = DoubleCheck.provider(new SwitchingProvider<SessionManager>(this, 9));
        this.sessionManagerProvider = this.sessionManager;
        this.userSessionManagerProvider = this.sessionManager;
        this.notificationDrawer = DoubleCheck.provider(new SwitchingProvider<NotificationDrawer>(this, 10));
        this.pushTokenApi = DoubleCheck.provider(new SwitchingProvider<PushTokenApi>(this, 11));
        this.configValueReader = DoubleCheck.provider(new SwitchingProvider<ConfigValueReader>(this, 12));
        this.configValueReaderProvider = this.configValueReader;
        // No DoubleCheck here, unlike its neighbours. Each appDelegates.get() therefore runs case
        // 22 again and returns a new set.
        this.appDelegates = new SwitchingProvider<Set<AppDelegate>>(this, 22);
        this.workerFactoryMap = DoubleCheck.provider(new SwitchingProvider<WorkerFactoryMap>(this, 23));
        this.router = DoubleCheck.provider(new SwitchingProvider<Modo>(this, 24));
        this.routerProvider = this.router;
        this.linkResolver = DoubleCheck.provider(new SwitchingProvider<LinkResolver>(this, 25));
        this.sessionStore = DoubleCheck.provider(new SwitchingProvider<SessionStore>(this, 26));
        this.userChannel = DoubleCheck.provider(new SwitchingProvider<UserStateSink>(this, 27));
        this.dashboardVisibleChannel = DoubleCheck.provider(new SwitchingProvider<SignalSource>(this, 28));
        this.streamCatalogApi = DoubleCheck.provider(new SwitchingProvider<StreamCatalogApi>(this, 29));
        // One player repository for four names. Casting, the stream player and the player manager
        // all reach the same StreamPlayerManagerRepositoryImpl.
        this.playerManagerRepository = DoubleCheck.provider(new SwitchingProvider<CastController>(this, 76));
        this.castControllerProvider = this.playerManagerRepository;
        this.streamPlayerRepository = this.playerManagerRepository;
        this.streamPlayerManagerRepositoryProvider = this.playerManagerRepository;
        this.blogDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BlogDataSource>(this, 30));
        this.streamFiltersObservable = DoubleCheck.provider(new SwitchingProvider<StreamFiltersObservable>(this, 31));
        this.streamFiltersRepository = DoubleCheck.provider(new SwitchingProvider<StreamFiltersRepository>(this, 32));
        this.dialogScreenFactory = DoubleCheck.provider(new SwitchingProvider<DialogScreenFactory>(this, 33));
        this.dialogScreenFactoryProvider = this.dialogScreenFactory;
        this.commonDialogScreens = this.dialogScreenFactory;
        this.analyticsProvider = this.dialogScreenFactory;
        this.garvoZoProvider = this.dialogScreenFactory;
        // Indices 143 to 160 are the screen factories. Each factory is built once, and two or
        // three field names may share one factory's provider.
        this.streamScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.StreamScreenFactory>(this, 143));
        this.streamScreenFactoryProvider = this.streamScreenFactory;
        this.streamScreens = this.streamScreenFactory;
        this.chatScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.ChatScreenFactory>(this, 144));
        this.chatScreenFactoryProvider = this.chatScreenFactory;
        this.debugScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.DebugScreenFactory>(this, 145));
        this.screenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.BoostyScreenFactory>(this, 146));
        this.listingScreenFactory = this.screenFactory;
        this.profileScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.ProfileScreenFactory>(this, 152));
        this.profileScreens = this.profileScreenFactory;
        this.subscribeScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.SubscribeScreenFactory>(this, 153));
        this.subscribeScreenFactoryProvider = this.subscribeScreenFactory;
        this.reportReasonScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.ReportReasonScreenFactory>(this, 154));
        this.reportReasonScreenFactoryProvider = this.reportReasonScreenFactory;
        this.reviewScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<navigation2.ReviewScreenFactory>(this, 155));
        this.studioScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<navigation2.StudioScreenFactory>(this, 156));
        this.tvChannelScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<navigation2.TvChannelScreenFactory>(this, 157));
        this.boxScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.BoxScreenFactory>(this, 158));
        this.ralvoVikScreenFactory = DoubleCheck.provider(new SwitchingProvider<navigation2.RalvoVikScreenFactory>(this, 159));
        this.smileScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<navigation2.SmileScreenFactory>(this, 160));
        // Index 34. Declaring it after the screen factories has no effect, since no case runs
        // until get().
        this.streamManager = DoubleCheck.provider(new SwitchingProvider<EventSender>(this, 34));
        this.pushTokenProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundPermissionState>(this, 35));
        this.dashboardDeeplinkRepository = this.sessionStore;
        this.sezamAuthChannel = DoubleCheck.provider(new SwitchingProvider<OAuthResultFlow>(this, 36));
        this.userApi = DoubleCheck.provider(new SwitchingProvider<UserApi>(this, 37));
        this.userApiProvider = this.userApi;
        this.mainNewsApi = DoubleCheck.provider(new SwitchingProvider<NoveltyApi>(this, 38));
        this.timer = DoubleCheck.provider(new SwitchingProvider<CountDownTimer>(this, 39));
        this.countDownTimerProvider = this.timer;
        this.cooldownTimerMessageProvider = DoubleCheck.provider(new SwitchingProvider<CooldownTimerMessage>(this, 40));
        this.restrictionLimitTimeMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionLimitTimeMessage>(this, 41));
        this.restrictionSubscriptionTimeMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionSubscriptionTimeMessage>(this, 42));
        this.restrictionTimeoutMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionTimeoutMessage>(this, 43));
        this.predictionEventBus = DoubleCheck.provider(new SwitchingProvider<PredictionEventBus>(this, 44));
        this.settingsStore = DoubleCheck.provider(new SwitchingProvider<SettingsStore2>(this, 45));
        this.paidFunctionsAvailableManager = DoubleCheck.provider(new SwitchingProvider<PaidFunctionsAvailableManager>(this, 46));
        this.paidFunctionsAvailableManagerProvider = this.paidFunctionsAvailableManager;
        this.blogStream = DoubleCheck.provider(new SwitchingProvider<BlogStream>(this, 47));
        this.blogStreamApi = DoubleCheck.provider(new SwitchingProvider<BlogStreamApi>(this, 48));
        this.bonusService = DoubleCheck.provider(new SwitchingProvider<BonusService>(this, 49));
        this.boxCampaignApi = DoubleCheck.provider(new SwitchingProvider<BoxCampaignApi>(this, 50));
        this.boxCampaignApiProvider = this.boxCampaignApi;
        this.categoryApiProvider = DoubleCheck.provider(new SwitchingProvider<CategoryApi>(this, 51));
        this.studioApiProvider = DoubleCheck.provider(new SwitchingProvider<app.access.StudioApi>(this, 79));
        this.rewardApiProvider = DoubleCheck.provider(new SwitchingProvider<RewardApi>(this, 52));
        // The listings' paging sources read the stream filters under this name.
        this.codec = this.streamFiltersRepository;
        this.dashboardTimer = DoubleCheck.provider(new SwitchingProvider<DashboardTimer>(this, 53));
        this.feedInvalidationChannel = DoubleCheck.provider(new SwitchingProvider<ContentSource>(this, 54));
        this.dashboardApi = DoubleCheck.provider(new SwitchingProvider<DashboardApi2>(this, 55));
        this.streamApi = DoubleCheck.provider(new SwitchingProvider<StreamApi>(this, 56));
        this.fenvoLixApi = DoubleCheck.provider(new SwitchingProvider<PublicVideoStreamApi>(this, 57));
        this.chatDescriptionApiProvider = DoubleCheck.provider(new SwitchingProvider<ChannelSubscriptionApi>(this, 58));
        this.pinnedMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<PinnedMessageApi>(this, 59));
        this.predictionApiProvider = DoubleCheck.provider(new SwitchingProvider<PredictionApi>(this, 60));
        this.velroVoApi = DoubleCheck.provider(new SwitchingProvider<VelroVoApi>(this, 61));
        this.zentaTraApi = DoubleCheck.provider(new SwitchingProvider<ZentaTraApi>(this, 62));
        this.channelPointApiProvider = DoubleCheck.provider(new SwitchingProvider<ChannelPointApi>(this, 63));
        this.predictionEventBusProvider = this.predictionEventBus;
        this.streamCatalogApiProvider = this.streamCatalogApi;
        this.settingsStore2Provider = this.settingsStore;
        this.userStateSinkProvider = this.userChannel;
        // userRecordsApiProvider and userStateSinkProvider both copy userChannel, so each gives
        // the one UserStateSinkImpl from index 27. The user manager and the logout delegate also
        // receive that instance.
        this.userRecordsApiProvider = this.userChannel;
        this.zentaTraSource = this.zentaTraApi;
        this.paidFunctionsManager = this.paidFunctionsAvailableManager;
        this.deviceFlowApi = DoubleCheck.provider(new SwitchingProvider<DeviceFlowApi>(this, 64));
        this.smileStream = DoubleCheck.provider(new SwitchingProvider<SmileStream>(this, 65));
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger2>(this, 66));
        this.logger = this.loggerProvider;
        this.permissionManager = DoubleCheck.provider(new SwitchingProvider<ChannelStateFlags>(this, 67));
        this.channelStateFlags = this.permissionManager;
        this.channelStateFlagsProvider = this.permissionManager;
        this.streamStateHolder = DoubleCheck.provider(new SwitchingProvider<ReviewStateStore>(this, 69));
        // The blocked-authors cache (ZentaVexImpl) cleans up as activities stop.
        // ReviewActivityCallbacks counts each activity start as an open of the app, for the review prompt.
        // One set for the app, so the TV activity unregisters at destroy the callbacks it registered at create.
        this.workerFactoryProviderAlt = DoubleCheck.provider(
                new SwitchingProvider<Set<Application.ActivityLifecycleCallbacks>>(this, 196));
        // Both names reuse streamStateHolder's provider, so each one returns the ReviewPreferences
        // built at index 69.
        this.inAppReviewManagerProvider = this.streamStateHolder;
        this.reviewPreferencesProvider = this.streamStateHolder;
        this.customTabsManager = DoubleCheck.provider(new SwitchingProvider<CustomTabsSupport>(this, 70));
        this.channelStatusApi = DoubleCheck.provider(new SwitchingProvider<ChannelStatusApi>(this, 71));
        this.channelStatusApiProvider = this.channelStatusApi;
        this.feedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewApi>(this, 72));
        this.userEventSource = DoubleCheck.provider(new SwitchingProvider<UserEventSource>(this, 73));
        this.userEventSourceProvider = this.userEventSource;
        this.userAuthChannel = this.userEventSource;
        this.eventManagerProvider = this.userEventSource;
        this.primaryLogger = DoubleCheck.provider(new SwitchingProvider<ThrowableLogger>(this, 74));
        this.valueResolverProvider = DoubleCheck.provider(new SwitchingProvider<ValueResolver>(this, 75));
        this.tokenApi = DoubleCheck.provider(new SwitchingProvider<OAuthRequester>(this, 77));
        this.secondaryLogger = DoubleCheck.provider(new SwitchingProvider<ThrowableLogger>(this, 78));
        this.accountProvider = this.blogDataSourceProvider;
        this.chatTvStateStore = DoubleCheck.provider(new SwitchingProvider<chattv.ChatTvStateStore>(this, 80));
        this.chatTvStateStoreProvider = this.chatTvStateStore;
        this.recordsApiProvider = DoubleCheck.provider(new SwitchingProvider<app.model.RecordApi>(this, 81));
        this.categoryEventHub = DoubleCheck.provider(new SwitchingProvider<category.CategoryEventHub>(this, 82));
        this.categoryEventHubProvider = this.categoryEventHub;
        this.listProcessor = DoubleCheck.provider(new SwitchingProvider<app.listprocessing.ListProcessor>(this, 83));
        this.smileStreamApiProvider = DoubleCheck.provider(new SwitchingProvider<live.vkplay.chatapi.smile.SmileStreamApi>(this, 84));
        this.userSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<chat.viewers.UserSearchRepository>(this, 85));
        this.publicVideoStream = DoubleCheck.provider(new SwitchingProvider<founder.service.api.catalog.PublicVideoStream>(this, 86));
        this.moderatorsApiProvider = DoubleCheck.provider(new SwitchingProvider<moderators.ModeratorsApi>(this, 87));
        this.raidApiProvider = DoubleCheck.provider(new SwitchingProvider<chatapi.di.RaidApi>(this, 88));
        this.chatDescriptionApi = DoubleCheck.provider(new SwitchingProvider<api.stream.ChatDescriptionApi>(this, 89));
        this.chatMessageHolderProvider = DoubleCheck.provider(new SwitchingProvider<chat2.ChatMessageHolder>(this, 90));
        this.banInfoHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.support.BanInfoHolder>(this, 91));
        this.serviceTokensProvider = DoubleCheck.provider(new SwitchingProvider<app.network.api.CentrifugeApi>(this, 92));
        this.evlaRioSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.network.api.StreamApiService>(this, 93));
        this.connectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<connectivity.ConnectionMonitor>(this, 94));
        this.chatSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.centrifuge.stream.ChatSender>(this, 95));
        this.chatEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.support.ChatEventHandler>(this, 110));
        this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider<chatapi.di.ChatApi>(this, 141));
        this.searchApi = DoubleCheck.provider(new SwitchingProvider<search.SearchApi>(this, 142));
        this.hostApiProvider = DoubleCheck.provider(new SwitchingProvider<app.model.HostApi>(this, 151));
        this.userSpecificCacheWriter = DoubleCheck.provider(new SwitchingProvider<app.cache.delegate.UserSpecificCacheWriter>(this, 191));
        this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<app.cache.delegate.CacheProvider>(this, 192));
        this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.data.repository.DataRepository>(this, 193));
        this.dorsaVia = DoubleCheck.provider(new SwitchingProvider<blocker.BlogBlocker>(this, 194));
        this.zentaVex = DoubleCheck.provider(new SwitchingProvider<zentavex.ZentaVex>(this, 195));
        this.booleanFlowCollectorProvider = DoubleCheck.provider(new SwitchingProvider<app.belnolin.BooleanFlowCollector>(this, 221));
        this.zentaVexProvider = this.zentaVex;
        // Index 211, a RecordStreamSourceImpl. Index 250 below is a ClipApi, and index 212 is the
        // moment paging source.
        this.recordStreamSourceProvider = DoubleCheck.provider(new SwitchingProvider<api.stream.ChatMessagesApi>(this, 211));
        this.clipApiProvider = DoubleCheck.provider(new SwitchingProvider<app.model.ClipApi>(this, 250));
        this.momentStreamSourceProvider = DoubleCheck.provider(new SwitchingProvider<api.stream.ChatModerationApi>(this, 212));
        // The viewers sheet searches the stream's viewers through the mention search repository.
        this.viewersStreamSource = this.userSearchRepositoryProvider;
        this.blogStreamApiProvider = this.blogStreamApi;
        this.navigator = this.router;
        // Copies the video manager's provider, not the router's.
        this.navigatorProvider = this.videoManager;
    }

    @Override
    public final void initialize(App app) {
        // appDelegates is unscoped, so this set is built right here. Building it also creates
        // zentaVex, ReviewPreferences, the event sender, the session manager and the push pieces,
        // along with their own dependencies.
        app.appDelegates = appDelegates.get();
        // The scoped set of three activity callbacks. Anything else that asks
        // workerFactoryProviderAlt for it gets this same set object.
        app.activityDelegates = workerFactoryProviderAlt.get();
        // The scoped worker factory map, keyed by worker class name, is handed to the application.
        app.workerFactory = workerFactoryMap.get();
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder wrapping this component, through which the retained
        // child component reaches these singleton providers.
        return new RetainedComponentBuilder(this);
    }

    @Override
    public final ServiceInjectorBuilder serviceComponentBuilder() {
        // Each call returns a new builder over this component for service-level injection.
        return new ServiceInjectorBuilder(this);
    }

    // No module sets the fragment context flag, so Hilt's default stands
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Set.of();
    }

    @Override
    public final PushMessageListener pushMessageListener() {
        // The listener is unscoped: each call builds a new dispatcher, a new repository and a new
        // workers manager. The lambda passed to PushWorkersManagerImpl calls
        // WorkManager.getInstance only when the manager invokes it, not here.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        // The handler set holds exactly one PushNotificationHandler. It gets the scoped session
        // manager, notification drawer and Moshi.
        return new PushMessageDispatcher(providePushRepository(this),
                new PushWorkersManagerImpl(() -> WorkManager.getInstance(context)),
                Set.of(new PushNotificationHandler(sessionManager.get(), notificationDrawer.get(), moshiProvider.get())));
    }

    // The push token's repository over the token storage, the push token API and the app's preferences (unscoped)
    public static PushRepositoryImpl providePushRepository(AppComponent appComponent) {
        // Each call returns a new PushRepositoryImpl, but its three inputs are scoped, so every
        // repository shares one token storage, one plain-client token API and one preferences
        // instance. The session manager's own construction calls this helper, which is why none of
        // these inputs may depend on the authorised client.
        return new PushRepositoryImpl(appComponent.tokenStorage.get(), appComponent.pushTokenApi.get(),
                appComponent.sharedPreferencesProvider.get());
    }

    // The device's identity over the app's preferences, built anew for each caller
    public static DeviceIdentity provideSettingsStore(AppComponent appComponent) {
        // The context comes from the application context module. The preferences are the shared
        // scoped instance, so every DeviceIdentity reads the same stored values.
        return new DeviceIdentity(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                appComponent.sharedPreferencesProvider.get());
    }

    // The tracer's delegate, in the app's start-up set and among the user manager's login listeners (one per set, unscoped)
    public static tracer.TracerAppDelegate provideTracerAppDelegate(AppComponent appComponent) {
        // The session manager is passed as a lambda because case 9 calls this helper while it is
        // still building the session manager. Calling sessionManager.get() here would re-enter
        // that construction.
        return new tracer.TracerAppDelegate(() -> appComponent.sessionManager.get(), provideSettingsStore(appComponent),
                appComponent.configProvider.get());
    }

    // Creates the binding for the given index
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * Cases reach other bindings only through this component's fields. So whether a dependency
         * is shared depends on the component's DoubleCheck wrappers, not on this class.
         */
        public final AppComponent appComponent;

        /**
         * Chooses the case in get() and is fixed at construction. An index with no case only fails
         * when get() is called; it then reaches default and throws.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Builds a new object on every call and caches nothing itself. The (T) casts are
         * unchecked: a provider declared with one type parameter but an index that returns another
         * type fails with ClassCastException only where the caller uses the value.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppComponent appComponent = this.appComponent;
            // The context is looked up on every call, even for cases that do not use it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            // Java's switch picks a case by its value, so the order of cases below, such as 77
            // before 73, does not change the result.
            switch (id) {
                // Returns the shared INSTANCE object. Every get() yields it even without the
                // DoubleCheck cache.
                case 0:
                    return (T) DefaultConfigProvider.INSTANCE;
                case 1:
                    return (T) appComponent.networkModule.provideMoshi();
                // The data module builds the preferences from the application context. This is the
                // single instance that index 2's provider caches.
                case 2:
                    return (T) appComponent.dataModule.provideSharedPreferences(context);
                case 3:
                    return (T) new DispatchersProviderImpl();
                // The refresh API below uses a fresh plain OkHttpClient, because asking
                // okHttpClientProvider for the client here would re-enter this same case. The
                // session manager, connection service, dispatchers and router are all resolved
                // while this case runs.
                case 4:
                    // The authorised client as com.dravotra.netutils.NetworkModule.provideAuthorizedHttpClient builds it:
                    // the saved access token, refreshed through the token route once expired, and on a 401 a retry with
                    // a refreshed one (TokenAuthenticator).
                    app.auth.AccessTokenProvider tokens = new streamstate.live.AccessTokenProviderImpl(
                            new app.auth.api.RefreshTokenApiImpl(appComponent.networkModule.provideRetrofitBuilder(new OkHttpClient(),
                                    appComponent.moshiProvider.get()).baseUrl((String) AppConfig.oauthApiBaseUrl.getValue(
                                    AppConfig.INSTANCE, AppConfig.$$delegatedProperties[11]))
                                    .addCallAdapterFactory(new auth.oauth.OAuthCallAdapterFactory()).build()
                                    .create(app.di3.OAuthTokenApi.class), provideSettingsStore(appComponent)),
                            appComponent.connectionServiceProvider.get(), appComponent.sessionManager.get(),
                            new app.session.ExplicitAuthTokenRefresherImpl(appComponent.sessionManager.get(),
                                    appComponent.dispatchersProvider.get(), appComponent.router.get()));
                    // The interceptor gets only the method reference tokens::getValidToken and
                    // calls it for each request. The authenticator gets the whole token provider.
                    // Both hold the same token provider object.
                    return (T) new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(tokens::getValidToken))
                            .authenticator(new com.dravotra.netutils.okhttp.auth.TokenAuthenticator(tokens)).build();
                case 5:
                    // Uses the authorised client from index 4, so these remote config requests
                    // pass through AuthInterceptor.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(RemoteConfigApi.class);
                case 6:
                    // Reads the remote config API, the shared preferences, the dispatchers and
                    // Moshi. The feature manager is built over this repository.
                    return (T) new ConfigManagerImpl(appComponent.remoteConfigApi.get(), appComponent.sharedPreferencesProvider.get(),
                            appComponent.dispatchersProvider.get(), appComponent.moshiProvider.get());
                case 7:
                    // Receives the VideoIdEventSource from index 131 as its video-id channel,
                    // together with config, preferences and Moshi.
                    return (T) new VideoManagerImpl(appComponent.configProvider.get(), appComponent.sharedPreferencesProvider.get(),
                            appComponent.blogRepositoryProvider.get(), appComponent.moshiProvider.get());
                case 8:
                    // Token storage over the shared preferences and Moshi. Both the user manager
                    // and every push repository read this instance.
                    return (T) new TokenStorage(appComponent.sharedPreferencesProvider.get(), appComponent.moshiProvider.get());
                case 9:
                    // ImmutableSet keeps the six delegates in the order listed here and rejects
                    // null elements. The logout delegate's TokenApi sits on a plain OkHttpClient
                    // at the OAuth base URL, because the authorised client needs this very session
                    // manager. The push lifecycle handler gets its own new push repository and
                    // workers manager.
                    return (T) new CoroutineUserManagerImpl(
                            ImmutableSet.of(new TrackerUserDelegate(appComponent.configProvider.get(), appComponent.sessionManager),
                                    new AuthChannelUserDelegate(() -> appComponent.sessionManager.get(), appComponent.userEventSource.get(), appComponent.configProvider.get()),
                                    provideTracerAppDelegate(appComponent),
                                    new app.push.PushLifecycleHandler(providePushRepository(appComponent),
                                            new PushWorkersManagerImpl(() -> WorkManager.getInstance(context))),
                                    new app.push.DrawerAdapter(appComponent.notificationDrawer.get()),
                                    new com.dravotra.mvitemplate.authorization.domain.DeleteTokenLogoutDelegate(appComponent.userChannel.get(),
                                            appComponent.networkModule.provideRetrofitBuilder(new OkHttpClient(), appComponent.moshiProvider.get())
                                                    .baseUrl((String) AppConfig.oauthApiBaseUrl.getValue(AppConfig.INSTANCE,
                                                            AppConfig.$$delegatedProperties[11])).build().create(token.TokenApi.class),
                                            new DeviceId(context, appComponent.sharedPreferencesProvider.get()),
                                            appComponent.dispatchersProvider.get())), appComponent.tokenStorage.get(),
                            appComponent.dispatchersProvider.get(), appComponent.sharedPreferencesProvider.get(),
                            appComponent.userChannel.get(), appComponent.moshiProvider.get());
                case 10:
                    // A single drawer over the application context. The push handler, the drawer
                    // adapter and the push registration handler all receive it.
                    return (T) new NotificationDrawerImpl(context);
                case 11:
                    // A plain client: the token goes in the form (the authorised one needs the session manager, which needs this API)
                    return (T) appComponent.networkModule.provideRetrofitBuilder(new OkHttpClient(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(PushTokenApi.class);
                case 12:
                    // The feature manager combines the remote config repository with the
                    // AppFlavorManager singleton. configValueReader and configValueReaderProvider
                    // both return it.
                    return (T) new FeatureManagerImpl(appComponent.remoteConfigRepository.get(), AppFlavorManager.INSTANCE);
                // SetBuilder is sized for the five elements added below. The casts need the scoped
                // zentaVex object to implement AppDelegate and the context to be the App instance;
                // otherwise start-up fails with ClassCastException. The tracer delegate here is a
                // new object, separate from the one inside the user manager.
                case 22:
                    // The delegates whose classes are in the build.
                    return (T) SetBuilder.<AppDelegate>newSetBuilder(5)
                            .add((AppDelegate) appComponent.zentaVex.get())
                            .add(provideTracerAppDelegate(appComponent))
                            .add(new app.review.ReviewPromptTrigger(appComponent.reviewPreferencesProvider.get()))
                            .add(new TrackerAppDelegate((App) context, appComponent.streamManager.get(), appComponent.configProvider.get(),
                                    appComponent.sessionManager.get()))
                            .add(new app.push.PushRegistrationHandler(providePushRepository(appComponent),
                                    new PushWorkersManagerImpl(() -> WorkManager.getInstance(context)), appComponent.notificationDrawer.get()))
                            .build();
                // pushSources is built once, because this case is scoped, and both worker creators
                // below share it. Each creator call builds a new worker with a new push
                // repository.
                case 23:
                    // Keyed by the worker's class name, as WorkManager passes it to the factory.
                    Map<MessagingService, PushDataSource> pushSources = Map.of(MessagingService.GOOGLE,
                            new GooglePushLocalService(appComponent.dispatchersProvider.get()));
                    return (T) new WorkerFactoryMap(MapBuilder.<String, Provider<WorkerCreator<? extends ListenableWorker>>>newMapBuilder(2)
                            .put(RegisterPushWorker.class.getName(), () -> (appContext, params) -> new RegisterPushWorker(appContext,
                                    params, providePushRepository(appComponent),
                                    new UserManagerAuthorizationProvider(appComponent.sessionManager.get()), pushSources))
                            .put(UnregisterPushWorker.class.getName(), () -> (appContext, params) -> new UnregisterPushWorker(appContext,
                                    params, pushSources, providePushRepository(appComponent)))
                            .build());
                case 24:
                    // One router for the application, driven by a ModoReducer.
                    return (T) new Modo(new ModoReducer());
                case 25:
                    // The links belong to the production server, the default server type.
                    return (T) new LinkResolver(ServerType.PROD);
                case 26:
                    return (T) new SessionStoreImpl();
                case 27:
                    return (T) new UserStateSinkImpl();
                case 28:
                    return (T) new ChannelSignalSource();
                // A pattern repeated by the Retrofit cases below: a new Retrofit on the authorised
                // client and the shared Moshi, with the base URL from AppConfig, then create() for
                // one interface. Scoping runs each such case once.
                case 29:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(StreamCatalogApi.class);
                case 30:
                    // ChannelUrlManagerImpl reads the shared preferences and the stream catalog
                    // API from index 29. accountProvider returns this same instance.
                    return (T) new ChannelUrlManagerImpl(appComponent.sharedPreferencesProvider.get(), appComponent.streamCatalogApi.get());
                case 31:
                    return (T) new StreamFiltersObservable();
                case 32:
                    // Built over the scoped observable from index 31, so the repository and any
                    // reader of streamFiltersObservable hold one observable object.
                    return (T) new StreamFiltersRepositoryImpl(appComponent.sessionManager.get(), appComponent.sharedPreferencesProvider.get(),
                            appComponent.configProvider.get(), appComponent.streamFiltersObservable.get());
                case 33:
                    return (T) new DialogFactory();
                case 34:
                    return (T) new EventSenderImpl();
                case 35:
                    // Permission state kept in the shared preferences.
                    return (T) new SharedPreferencesPermissionState(appComponent.sharedPreferencesProvider.get());
                case 36:
                    return (T) new OAuthEventSource();
                case 37:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(UserApi.class);
                case 38:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(NoveltyApi.class);
                case 39:
                    // The timer's storage is a SharedPrefsTimerStorage over the shared
                    // preferences.
                    return (T) new CountDownTimer(new SharedPrefsTimerStorage(appComponent.sharedPreferencesProvider.get()));
                case 40:
                    // Indices 40 to 43 each wrap the same scoped timer and config, and differ only
                    // in the message class they build.
                    return (T) new CooldownTimerMessage(appComponent.timer.get(), appComponent.configProvider.get());
                case 41:
                    return (T) new RestrictionLimitTimeMessage(appComponent.timer.get(), appComponent.configProvider.get());
                case 42:
                    return (T) new RestrictionSubscriptionTimeMessage(appComponent.timer.get(), appComponent.configProvider.get());
                case 43:
                    return (T) new RestrictionTimeoutMessage(appComponent.timer.get(), appComponent.configProvider.get());
                case 44:
                    return (T) new PredictionEventBus();
                case 45:
                    // Settings over the shared preferences and config. settingsStore2Provider
                    // returns this same instance.
                    return (T) new SettingsStore2(appComponent.sharedPreferencesProvider.get(), appComponent.configProvider.get());
                case 46:
                    // Built from the feature manager and the session manager, so its first get()
                    // also builds the user manager graph.
                    return (T) new PaidFunctionsAvailableManagerImpl(appComponent.configValueReader.get(), appComponent.sessionManager.get());
                case 47:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(BlogStream.class);
                case 48:
                    // The blog stream API is read by the chat description source (89),
                    // StreamSourceImpl (93) and ZentaVexImpl (195). The latter two reach it
                    // through the blogStreamApiProvider alias.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(BlogStreamApi.class);
                case 49:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(BonusService.class);
                case 50:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(BoxCampaignApi.class);
                case 51:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(CategoryApi.class);
                case 52:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(RewardApi.class);
                case 53:
                    // Dashboard timer state kept in the shared preferences.
                    return (T) new SharedPrefsDashboardTimer(appComponent.sharedPreferencesProvider.get());
                case 54:
                    return (T) new SuspendTrigger();
                case 55:
                    // Wraps the raw DashboardApi Retrofit interface in DashboardApiImpl, which is
                    // the object bound as DashboardApi2.
                    return (T) new DashboardApiImpl(appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(DashboardApi.class));
                case 56:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(StreamApi.class);
                case 57:
                    // Read by BlogStreamDataSource at index 75.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(PublicVideoStreamApi.class);
                case 58:
                    // This ChannelSubscriptionApi is passed to the chat description source at
                    // index 89.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(ChannelSubscriptionApi.class);
                case 59:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(PinnedMessageApi.class);
                case 60:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(PredictionApi.class);
                case 61:
                    // Read by ViewersStreamSourceImpl at index 85, which is bound as the user
                    // search repository.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(VelroVoApi.class);
                case 62:
                    // zentaTraSource returns this same instance.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(ZentaTraApi.class);
                case 63:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(ChannelPointApi.class);
                case 64:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(DeviceFlowApi.class);
                case 65:
                    // Wrapped by SmileSourceImpl at index 84.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(SmileStream.class);
                case 66:
                    // The tag prefix is the statistics server's address (the CLICKHOUSE_URL setting).
                    return (T) new LoggerImpl(context, (UserManager) appComponent.sessionManager.get(),
                            new DeviceId(context, appComponent.sharedPreferencesProvider.get()),
                            new PidCounter(appComponent.sharedPreferencesProvider.get()),
                            new LoggerConfig((String) AppConfig.clickhouseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[25]),
                                    AppConfig.INSTANCE.isDebug()),
                            appComponent.dispatchersProvider.get(),
                            new Statistic(StatisticSink::new, StatisticSink::new, StatisticSink::new));
                case 67:
                    // Channel state flags from the application context and the shared preferences.
                    return (T) new NotificationPermissionManager(context, appComponent.sharedPreferencesProvider.get());
                case 69:
                    // Needs the logger (index 66), which in turn needs the session manager.
                    // Building ReviewPreferences therefore also builds the user manager.
                    return (T) new ReviewPreferences(appComponent.sharedPreferencesProvider.get(), appComponent.loggerProvider.get());
                case 70:
                    // The CustomTabsSupport instance over the application context and the logger.
                    return (T) new CustomTabsSupportChecker(context, appComponent.loggerProvider.get());
                case 71:
                    // ChannelStatusApi is no Retrofit interface: it is the channel API's follow/unfollow/complain calls.
                    return (T) new live.sollevel.commonapi.channel.ChannelSourceImpl(appComponent.blogStream.get());
                case 72:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(ReviewApi.class);
                case 77:
                    // The main store checks the redirect's state against its own before the exchange
                    // (ProcessDataDelegate); the app-wide requester has no request state of its own to send.
                    return (T) new StandInOAuthRequester(
                            (String) AppConfig.oauthApiBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[11]), "",
                            appComponent.okHttpClientProvider.get());
                case 73:
                    // One UserSessionImpl. The user manager's AuthChannelUserDelegate is built
                    // with this instance, and four field names return it.
                    return (T) new UserSessionImpl();
                case 78:
                    // AppLogger for secondaryLogger; primaryLogger gets a separate EventLogger
                    // from index 74.
                    return (T) new AppLogger();
                case 74:
                    return (T) new EventLogger();
                case 75:
                    // Combines the public video stream API (57) and BlogStream (47) into the
                    // ValueResolver.
                    return (T) new BlogStreamDataSource(appComponent.fenvoLixApi.get(), appComponent.blogStream.get());
                case 76:
                    // Player repository state comes from the shared preferences and config. Four
                    // field names share this instance.
                    return (T) new StreamPlayerManagerRepositoryImpl(appComponent.sharedPreferencesProvider.get(), appComponent.configProvider.get());
                case 79:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(app.access.StudioApi.class);
                case 80:
                    // Chat TV state kept in the shared preferences.
                    return (T) new chattv.ChatTvStatePrefs(appComponent.sharedPreferencesProvider.get());
                case 81:
                    // The record API that RecordStreamSourceImpl (index 211) reads.
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(app.model.RecordApi.class);
                case 82:
                    return (T) new category.CategoryEventHub();
                case 83:
                    return (T) new app.listprocessing.ListProcessorImpl();
                case 84:
                    // Wraps the SmileStream Retrofit interface (index 65).
                    return (T) new live.sollevel.chatapi.smile.SmileSourceImpl(appComponent.smileStream.get());
                case 85:
                    // Built over the VelroVoApi, bound as the user search repository.
                    // viewersStreamSource returns this same instance.
                    return (T) new chat.viewers.ViewersStreamSourceImpl(appComponent.velroVoApi.get());
                case 86:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(founder.service.api.catalog.PublicVideoStream.class);
                case 87:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(moderators.ModeratorsApi.class);
                case 88:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(chatapi.di.RaidApi.class);
                case 89: {
                    // Builds one Retrofit and creates two interfaces from it. The blog stream API
                    // and the channel subscription API come from their own scoped providers.
                    retrofit2.Retrofit retrofit = appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build();
                    return (T) new api.stream.StreamVideoSourceImpl(retrofit.create(live.sollevel.api.catalog.DescriptionStream.class),
                            appComponent.blogStreamApi.get(), retrofit.create(live.sollevel.api.catalog.UserFlag.class),
                            appComponent.chatDescriptionApiProvider.get());
                }
                case 90:
                    // Both holders start empty. Being scoped, each is one shared object for every
                    // reader.
                    return (T) new chat2.ChatMessageHolder();
                case 91:
                    return (T) new app.chat.support.BanInfoHolder();
                case 92:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(app.network.api.CentrifugeApi.class);
                case 93:
                    // Combines BlogStream with the blog stream API; the record and moment sources
                    // read the result.
                    return (T) new app.network.api.StreamSourceImpl(appComponent.blogStream.get(), appComponent.blogStreamApiProvider.get());
                case 94:
                    // The connection service watches from the application context, on the io()
                    // dispatcher of the shared dispatchers provider.
                    return (T) new com.dravotra.netutils.connection.FlowConnectionService(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                            appComponent.dispatchersProvider.get().io());
                case 95:
                    // Each time this case runs it creates a new LiveStreamState over the feature
                    // manager. Because the case is scoped, that happens once.
                    return (T) new app.centrifuge.stream.CentrifugeStreamEventsChannel(appComponent.serviceTokensProvider.get(),
                            appComponent.connectionServiceProvider.get(), new streamstate.live.LiveStreamState(appComponent.configValueReader.get()));
                case 110:
                    // Passes the unbuilt Retrofit builder, together with the config reader and the
                    // config provider, to SendMessageServiceProvider.
                    return (T) new chatapi.di.ChatMessageSender(new chatapi.di.SendMessageServiceProvider(
                            appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(), appComponent.moshiProvider.get()),
                            appComponent.configValueReaderProvider.get(), appComponent.configProvider.get()));
                case 131:
                    // One VideoIdEventSource, shared by the video manager and
                    // blogRepositoryProvider.
                    return (T) new VideoIdEventSource();
                case 141:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(chatapi.di.ChatApi.class);
                case 142:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(search.SearchApi.class);
                case 151:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get()).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                            .create(app.model.HostApi.class);
                case 191:
                    // The database that records which per-user cache databases exist.
                    return (T) androidx.room.Room.databaseBuilder(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                            live.sollevel.database.common.UserSpecificCacheDb.class, "UserSpecificCacheDb").build().userDao();
                case 192:
                    // Per-user caches keyed through the session manager, recorded by the DAO from
                    // index 191, with Moshi for serialisation.
                    return (T) new app.cache.delegate.UserSpecificCacheProvider(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                            appComponent.sessionManager.get(), appComponent.userSpecificCacheWriter.get(), appComponent.moshiProvider.get());
                case 193:
                    // Wraps the per-user cache provider; DorsaViaImpl and ZentaVexImpl read this
                    // repository.
                    return (T) new app.cache.delegate.CacheProviderDelegateImpl(appComponent.cacheProvider.get());
                case 194:
                    // Needs the data repository, the session manager, the feed invalidation
                    // trigger, the chat description source, the stream catalog API and the value
                    // resolver. Its first get() therefore builds all of them.
                    return (T) new app.dorsavia.DorsaViaImpl(appComponent.dataRepositoryProvider.get(), appComponent.sessionManager.get(),
                            appComponent.feedInvalidationChannel.get(), appComponent.chatDescriptionApi.get(),
                            appComponent.streamCatalogApi.get(), appComponent.valueResolverProvider.get());
                case 195:
                    // One ZentaVexImpl. The start-up delegate set and the activity callback set
                    // add this same scoped instance, cast to AppDelegate and to
                    // ActivityLifecycleCallbacks.
                    return (T) new zentavex.ZentaVexImpl(appComponent.dataRepositoryProvider.get(), appComponent.blogStreamApiProvider.get(),
                            appComponent.configProvider.get());
                case 196:
                    // Sized for the three callbacks. ReviewActivityCallbacks reads the same
                    // ReviewPreferences that the start-up set uses.
                    return (T) SetBuilder.<Application.ActivityLifecycleCallbacks>newSetBuilder(3)
                            .add((Application.ActivityLifecycleCallbacks) appComponent.zentaVex.get())
                            .add(new app.review.ReviewActivityCallbacks(appComponent.reviewPreferencesProvider.get()))
                            .add(new tracer.SessionTracker(new app.logging2.CustomKeySetterImpl()))
                            .build();
                case 211:
                    // Combines the stream source service (93) with the record API (81).
                    return (T) new app.records.stream.RecordStreamSourceImpl(appComponent.evlaRioSourceProvider.get(),
                            appComponent.recordsApiProvider.get());
                case 212:
                    // The ClipApi here comes from its own Retrofit build, so it is a different
                    // instance from the one clipApiProvider returns.
                    return (T) new app.moments.paging.StreamDataSourceImpl(appComponent.networkModule.provideRetrofitBuilder(
                            appComponent.okHttpClientProvider.get(), appComponent.moshiProvider.get())
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build().create(app.model.ClipApi.class),
                            appComponent.evlaRioSourceProvider.get());
                case 250:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(
                            appComponent.okHttpClientProvider.get(), appComponent.moshiProvider.get())
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build().create(app.model.ClipApi.class);
                case 221:
                    // Reads the paid-functions manager, the feature manager and the shared
                    // preferences. Each build also creates a new UserAvailableReviewDialogImpl
                    // over the session manager.
                    return (T) new inappreview.impl.InAppReviewManagerImpl(appComponent.paidFunctionsAvailableManager.get(),
                            appComponent.configValueReader.get(), appComponent.sharedPreferencesProvider.get(),
                            new live.boosty.data.inappreview.UserAvailableReviewDialogImpl(appComponent.sessionManager.get()));
                case 143:
                    // From here to the end, each screen factory has a no-argument constructor and
                    // is built once through its scoped provider.
                    return (T) new navigation2.StreamScreenFactoryImpl();
                case 144:
                    return (T) new app.chat.screens.ChatScreenFactory();
                case 145:
                    return (T) new navigation2.DebugScreenFactoryImpl();
                case 146:
                    // The BoostyScreenFactory is a navigation.ScreenFactory; listingScreenFactory
                    // returns this same instance.
                    return (T) new navigation.ScreenFactory();
                case 152:
                    return (T) new app.profile3.ProfileScreensFactory();
                case 153:
                    return (T) new navigation2.SubscribeScreenFactoryImpl();
                case 154:
                    return (T) new navigation2.ReportReasonScreenFactoryImpl();
                case 155:
                    return (T) new navigation2.ReviewScreenFactoryImpl();
                case 156:
                    return (T) new navigation2.StudioScreenFactoryImpl();
                case 157:
                    return (T) new app.channel.fragment.TvChannelFactory();
                case 158:
                    return (T) new app.box.BoxBottomSheetFactory();
                case 159:
                    return (T) new app.ui.screens.RalvoVikDialogFactory();
                case 160:
                    return (T) new navigation2.SmileScreenFactoryImpl();
                default:
                    // An index with no case throws an AssertionError carrying that index.
                    throw new AssertionError(id);
            }
        }
    }
}
