package app.di4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.squareup.moshi.Moshi;

import java.util.Set;

import app.channel.fragment.TvChannelFactory;
import app.chat.restriction5.CooldownTimerMessage;
import app.chat.restriction5.RestrictionLimitTimeMessage;
import app.chat.restriction5.RestrictionSubscriptionTimeMessage;
import app.chat.restriction5.RestrictionTimeoutMessage;
import app.chat.support.BanInfoHolder;
import app.listprocessing.ListProcessor;
import app.listprocessing.ListProcessorImpl;
import app.provider.PredictionEventBus;
import app.settings.SettingsStore2;
import app.timer2.CountDownTimer;
import app.timer2.SharedPrefsTimerStorage;
import chattv.ChatTvStatePrefs;
import chattv.ChatTvStateStore;
import navigation2.TvChannelScreenFactory;
import api.stream.ChatDescriptionApi;
import app.bridge.Codec;
import app.bridge.ValueSupplier;
import app.cache.delegate.CacheProvider;
import app.cache.delegate.CacheProviderDelegateImpl;
import app.cache.delegate.UserSpecificCacheProvider;
import app.content.ContentSource;
import app.dashboard.DashboardApi;
import app.dashboard.DashboardApi2;
import app.dashboard.DashboardApiImpl;
import app.data.repository.DataRepository;
import app.dorsavia.DorsaViaImpl;
import app.flow.SuspendTrigger;
import app.model.StreamCatalogApi;
import blocker.BlogBlocker;
import dashboard.filters.DashboardTimer;
import dashboard.filters.SharedPrefsDashboardTimer;
import dashboard.filters.StreamFiltersRepositoryImpl;
import dashboard.filters.StreamFiltersStateHolder;
import flow.signal.ChannelSignalSource;
import flow.signal.SignalSource;
import app.auth.OAuthResultFlow;
import app.auth.SessionManager;
import app.auth.UserEventSource;
import app.auth.UserSessionImpl;
import app.auth.UserStateSink;
import app.auth.UserStateSinkImpl;
import app.auth5.OAuthEventSource;
import app.cast2.CastController;
import app.config.AppConfig;
import app.config2.ConfigProvider;
import app.config2.DefaultConfigProvider;
import app.di3.OAuthTokenApi;
import app.di3.TokenServiceProvider;
import app.di3.UserServiceProvider;
import app.dialogs.DialogFactory;
import app.featuretoggle.ConfigManagerImpl;
import app.featuretoggle.FeatureManagerImpl;
import app.featuretoggle.RemoteConfigApi;
import app.lifecycle.AppDelegate;
import app.logging2.EventLogger;
import app.model.NoveltyApi;
import app.paid.api.PaidFunctionsAvailableManager;
import app.profile3.ProfileScreensFactory;
import app.remoteconfig.ConfigValueReader;
import app.remoteconfig.RemoteConfigRepository;
import app.session2.SessionStore;
import app.session2.SessionStoreImpl;
import app.auth.TokenStore;
import app.push.NotificationDrawerImpl;
import app.push.PushRepository;
import app.push.PushRepositoryImpl;
import app.push2.PushRegistrar;
import app.push2.WorkManagerPushRegistrar;
import app.session.TokenStorage;
import app.startup.MoshiConverter;
import app.toolkit.ToolkitParser;
import app.work.WorkerCreator;
import app.work.WorkerFactoryMap;
import browser.CustomTabsSupport;
import browser.CustomTabsSupportChecker;
import com.dravotra.netutils.id.DeviceId;
import com.dravotra.netutils.okhttp.XFromIdInterceptor;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import data.DataModule;
import events.EventSender;
import events.EventSenderImpl;
import features.FeatureModule;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import live.boosty.App;
import live.boosty.token.PushTokenApi;
import pushtoken.PushTokenApiProvider;
import live.sollevel.commonapi.user.UserApi;
import live.vkplay.core.auth.live.CoroutineUserManagerImpl;
import live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl;
import modules.AuthModule;
import modules.GeneralModule;
import navigation2.DialogScreenFactory;
import navigation2.ProfileScreenFactory;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import permissions.ForegroundPermissionState;
import permissions.SharedPreferencesPermissionState;
import purchase.PurchaseModule;
import retrofit2.Retrofit;
import review2.ReviewPreferences;
import review2.ReviewStateStore;
import javax.inject.Provider;

/**
 * The singleton component. Each binding is a provider over the nested SwitchingProvider; the
 * index selects what it builds.
 */
public final class AppComponent implements GeneratedComponent, AppInitializer,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    public final ApplicationContextModule applicationContextModule;

    public final FeatureModule featureModule;

    public final DataModule dataModule;

    public final NetworkModule networkModule;

    public final AuthModule authModule;

    public final GeneralModule generalModule;

    public final PurchaseModule purchaseModule;

    public final AppComponent appComponent = this;

    public final Provider<ConfigProvider> configProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepository;

    public final Provider<ConfigValueReader> configValueReader;

    public final Provider<SessionStore> sessionStore;

    public final Provider<SessionStore> dashboardDeeplinkRepository;

    public final Provider<ProfileScreenFactory> profileScreenFactory;

    public final Provider<ProfileScreenFactory> profileScreens;

    public final Provider<ForegroundPermissionState> pushTokenProvider;

    public final Provider<EventSender> streamManager;

    public final Provider<ReviewStateStore> streamStateHolder;

    public final Provider<EventLogger> primaryLogger;

    public final Provider<EventLogger> secondaryLogger;

    public final Provider<EventLogger> throwableLogger;

    public final Provider<OAuthResultFlow> sezamAuthChannel;

    public final Provider<UserEventSource> userAuthChannel;

    public final Provider<UserStateSink> userChannel;

    public final Provider<CustomTabsSupport> customTabsManager;

    public final Provider<UserApi> userApi;

    public final Provider<OAuthTokenApi> tokenApi;

    public final Provider<NoveltyApi> mainNewsApi;

    public final Provider<DialogScreenFactory> dialogScreenFactory;

    public final Provider<SessionManager> sessionManager;

    public final Provider<PaidFunctionsAvailableManager> paidFunctionsAvailableManager;

    public final Provider<PaidFunctionsAvailableManager> paidFunctionsManager;

    public final Provider<app.startup.LoggerAppDelegate> loggerAppDelegate;

    public final Provider<app.analytics.TrackerAppDelegate> trackerAppDelegate;

    public final Provider<app.logging2.FirebaseAnalyticsAppDelegate> firebaseAnalyticsAppDelegate;

    public final Provider<tracer.TracerAppDelegate> tracerAppDelegate;

    public final Provider<app.push.PushRegistrationHandler> pushRegistrationHandler;

    public final Provider<app.review.ReviewPromptTrigger> reviewPromptTrigger;

    public final Provider<CastController> playerManagerRepository;

    public final Provider<CastController> streamPlayerRepository;

    public final Provider<CastController> streamPlayerManagerRepositoryProvider;

    public final Provider<CastController> castController;

    public final Provider<CastController> castControllerProvider;

    public final Provider<SignalSource> dashboardVisibleChannel;

    public final Provider<ContentSource> feedInvalidationChannel;

    public final Provider<DashboardTimer> dashboardTimer;

    public final Provider<DashboardApi2> dashboardApi;

    public final Provider<StreamCatalogApi> streamCatalogApi;

    public final Provider<StreamCatalogApi> streamCatalogApiProvider;

    public final Provider<ValueSupplier> streamFiltersStateHolder;

    public final Provider<Codec> codec;

    public final Provider<CacheProvider> cacheProvider;

    public final Provider<DataRepository> dataRepositoryProvider;

    public final Provider<BlogBlocker> dorsaVia;

    public final Provider<DialogScreenFactory> commonDialogScreens;

    public final Provider<CountDownTimer> countDownTimerProvider;

    public final Provider<CountDownTimer> timer;

    public final Provider<CooldownTimerMessage> cooldownTimerMessageProvider;

    public final Provider<RestrictionLimitTimeMessage> restrictionLimitTimeMessageProvider;

    public final Provider<RestrictionSubscriptionTimeMessage> restrictionSubscriptionTimeMessageProvider;

    public final Provider<RestrictionTimeoutMessage> restrictionTimeoutMessageProvider;

    public final Provider<BanInfoHolder> banInfoHolderProvider;

    public final Provider<PredictionEventBus> predictionEventBus;

    public final Provider<PredictionEventBus> predictionEventBusProvider;

    public final Provider<SettingsStore2> settingsStore;

    public final Provider<ChatTvStateStore> chatTvStateStore;

    public final Provider<ChatTvStateStore> chatTvStateStoreProvider;

    public final Provider<TvChannelScreenFactory> tvChannelScreenFactoryProvider;

    public final Provider<ConfigValueReader> configValueReaderProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<SessionManager> userSessionManagerProvider;

    public final Provider<UserEventSource> userEventSource;

    public final Provider<UserEventSource> userEventSourceProvider;

    public final Provider<UserApi> userApiProvider;

    public final Provider<live.sollevel.chatapi.channelpoints.RewardApi> rewardApiProvider;

    public final Provider<live.sollevel.chatapi.channelpoints.ChannelPointApi> channelPointApiProvider;

    public final Provider<chatapi.di.ChatApi> chatApiProvider;

    public final Provider<bonuses.BonusService> bonusService;

    public final Provider<chat.viewers.VelroVoApi> velroVoApi;

    public final Provider<api.pinnedmessage.PinnedMessageApi> pinnedMessageApiProvider;

    public final Provider<app.api.PredictionApi> predictionApiProvider;

    public final Provider<chatapi.di.RaidApi> raidApiProvider;

    public final Provider<chatapi.di.ChatMessageApi> chatMessageApi;

    public final Provider<live.sollevel.chatapi.smile.SmileStream> smileStreamApiProvider;

    public final Provider<live.sollevel.chatapi.smile.SmileStream> smileStream;

    public final Provider<moderators.ModeratorsApi> moderatorsApiProvider;

    public final Provider<tvauth.DeviceFlowApi> deviceFlowApi;

    public final Provider<PaidFunctionsAvailableManager> paidFunctionsAvailableManagerProvider;

    public final Provider<DialogScreenFactory> dialogScreenFactoryProvider;

    public final Provider<UserStateSink> userStateSinkProvider;

    public final Provider<ReviewStateStore> reviewPreferencesProvider;

    public final Provider<SettingsStore2> settingsStore2Provider;

    public final Provider<ListProcessor> listProcessor;

    public final Provider<TokenStore> tokenStore;

    public final Provider<ToolkitParser> toolkitParser;

    public final Provider<PushTokenApi> pushTokenApi;

    public final Provider<PushRepository> pushRepository;

    public final Provider<WorkManager> workManager;

    public final Provider<PushRegistrar> pushRegistrar;

    public final Provider<Set<AppDelegate>> appDelegates;

    public final Provider<WorkerFactoryMap> workerFactoryMap;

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
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 3));
        this.retrofitBuilderProvider = new SwitchingProvider<Retrofit.Builder>(this, 4);
        this.remoteConfigRepository = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(this, 5));
        this.configValueReader = DoubleCheck.provider(new SwitchingProvider<ConfigValueReader>(this, 6));
        this.sessionStore = DoubleCheck.provider(new SwitchingProvider<SessionStore>(this, 7));
        this.dashboardDeeplinkRepository = this.sessionStore;
        this.profileScreenFactory = DoubleCheck.provider(new SwitchingProvider<ProfileScreenFactory>(this, 8));
        this.profileScreens = this.profileScreenFactory;
        this.pushTokenProvider = DoubleCheck.provider(new SwitchingProvider<ForegroundPermissionState>(this, 9));
        this.streamManager = DoubleCheck.provider(new SwitchingProvider<EventSender>(this, 10));
        this.streamStateHolder = DoubleCheck.provider(new SwitchingProvider<ReviewStateStore>(this, 11));
        // One logger serves the three logger bindings.
        this.primaryLogger = DoubleCheck.provider(new SwitchingProvider<EventLogger>(this, 12));
        this.secondaryLogger = this.primaryLogger;
        this.throwableLogger = this.primaryLogger;
        this.sezamAuthChannel = DoubleCheck.provider(new SwitchingProvider<OAuthResultFlow>(this, 13));
        this.userAuthChannel = DoubleCheck.provider(new SwitchingProvider<UserEventSource>(this, 14));
        this.userChannel = DoubleCheck.provider(new SwitchingProvider<UserStateSink>(this, 15));
        this.customTabsManager = DoubleCheck.provider(new SwitchingProvider<CustomTabsSupport>(this, 16));
        this.userApi = DoubleCheck.provider(new SwitchingProvider<UserApi>(this, 17));
        this.tokenApi = DoubleCheck.provider(new SwitchingProvider<OAuthTokenApi>(this, 18));
        this.mainNewsApi = DoubleCheck.provider(new SwitchingProvider<NoveltyApi>(this, 19));
        this.dialogScreenFactory = DoubleCheck.provider(new SwitchingProvider<DialogScreenFactory>(this, 20));
        this.sessionManager = DoubleCheck.provider(new SwitchingProvider<SessionManager>(this, 21));
        this.paidFunctionsAvailableManager = DoubleCheck.provider(new SwitchingProvider<PaidFunctionsAvailableManager>(this, 30));
        this.paidFunctionsManager = this.paidFunctionsAvailableManager;
        this.loggerAppDelegate = DoubleCheck.provider(new SwitchingProvider<app.startup.LoggerAppDelegate>(this, 24));
        this.trackerAppDelegate = DoubleCheck.provider(new SwitchingProvider<app.analytics.TrackerAppDelegate>(this, 25));
        this.firebaseAnalyticsAppDelegate = DoubleCheck.provider(new SwitchingProvider<app.logging2.FirebaseAnalyticsAppDelegate>(this, 26));
        this.tracerAppDelegate = DoubleCheck.provider(new SwitchingProvider<tracer.TracerAppDelegate>(this, 27));
        this.pushRegistrationHandler = DoubleCheck.provider(new SwitchingProvider<app.push.PushRegistrationHandler>(this, 28));
        this.reviewPromptTrigger = DoubleCheck.provider(new SwitchingProvider<app.review.ReviewPromptTrigger>(this, 29));
        this.playerManagerRepository = DoubleCheck.provider(new SwitchingProvider<CastController>(this, 37));
        this.streamPlayerRepository = this.playerManagerRepository;
        this.streamPlayerManagerRepositoryProvider = this.playerManagerRepository;
        this.castController = this.playerManagerRepository;
        this.castControllerProvider = this.playerManagerRepository;
        this.dashboardVisibleChannel = DoubleCheck.provider(new SwitchingProvider<SignalSource>(this, 38));
        this.feedInvalidationChannel = DoubleCheck.provider(new SwitchingProvider<ContentSource>(this, 39));
        this.dashboardTimer = DoubleCheck.provider(new SwitchingProvider<DashboardTimer>(this, 40));
        this.dashboardApi = DoubleCheck.provider(new SwitchingProvider<DashboardApi2>(this, 41));
        this.streamCatalogApi = DoubleCheck.provider(new SwitchingProvider<StreamCatalogApi>(this, 42));
        this.streamCatalogApiProvider = this.streamCatalogApi;
        this.streamFiltersStateHolder = DoubleCheck.provider(new SwitchingProvider<ValueSupplier>(this, 43));
        this.codec = DoubleCheck.provider(new SwitchingProvider<Codec>(this, 44));
        this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheProvider>(this, 45));
        this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(this, 46));
        this.dorsaVia = DoubleCheck.provider(new SwitchingProvider<BlogBlocker>(this, 47));
        this.commonDialogScreens = this.dialogScreenFactory;
        this.countDownTimerProvider = DoubleCheck.provider(new SwitchingProvider<CountDownTimer>(this, 48));
        this.timer = this.countDownTimerProvider;
        this.cooldownTimerMessageProvider = DoubleCheck.provider(new SwitchingProvider<CooldownTimerMessage>(this, 49));
        this.restrictionLimitTimeMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionLimitTimeMessage>(this, 50));
        this.restrictionSubscriptionTimeMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionSubscriptionTimeMessage>(this, 51));
        this.restrictionTimeoutMessageProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionTimeoutMessage>(this, 52));
        this.banInfoHolderProvider = DoubleCheck.provider(new SwitchingProvider<BanInfoHolder>(this, 53));
        this.predictionEventBus = DoubleCheck.provider(new SwitchingProvider<PredictionEventBus>(this, 54));
        this.predictionEventBusProvider = this.predictionEventBus;
        this.settingsStore = DoubleCheck.provider(new SwitchingProvider<SettingsStore2>(this, 55));
        this.chatTvStateStore = DoubleCheck.provider(new SwitchingProvider<ChatTvStateStore>(this, 56));
        this.chatTvStateStoreProvider = this.chatTvStateStore;
        this.tvChannelScreenFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TvChannelScreenFactory>(this, 57));
        this.configValueReaderProvider = this.configValueReader;
        this.configProviderProvider = this.configProvider;
        this.sessionManagerProvider = this.sessionManager;
        this.userSessionManagerProvider = this.sessionManager;
        this.userEventSource = this.userAuthChannel;
        this.userEventSourceProvider = this.userAuthChannel;
        this.userApiProvider = this.userApi;
        this.rewardApiProvider = DoubleCheck.provider(new SwitchingProvider<live.sollevel.chatapi.channelpoints.RewardApi>(this, 58));
        this.channelPointApiProvider = DoubleCheck.provider(new SwitchingProvider<live.sollevel.chatapi.channelpoints.ChannelPointApi>(this, 59));
        this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider<chatapi.di.ChatApi>(this, 60));
        this.bonusService = DoubleCheck.provider(new SwitchingProvider<bonuses.BonusService>(this, 61));
        this.velroVoApi = DoubleCheck.provider(new SwitchingProvider<chat.viewers.VelroVoApi>(this, 62));
        this.pinnedMessageApiProvider = DoubleCheck.provider(new SwitchingProvider<api.pinnedmessage.PinnedMessageApi>(this, 63));
        this.predictionApiProvider = DoubleCheck.provider(new SwitchingProvider<app.api.PredictionApi>(this, 64));
        this.raidApiProvider = DoubleCheck.provider(new SwitchingProvider<chatapi.di.RaidApi>(this, 65));
        this.chatMessageApi = DoubleCheck.provider(new SwitchingProvider<chatapi.di.ChatMessageApi>(this, 66));
        this.smileStreamApiProvider = DoubleCheck.provider(new SwitchingProvider<live.sollevel.chatapi.smile.SmileStream>(this, 67));
        this.smileStream = this.smileStreamApiProvider;
        this.moderatorsApiProvider = DoubleCheck.provider(new SwitchingProvider<moderators.ModeratorsApi>(this, 68));
        this.deviceFlowApi = DoubleCheck.provider(new SwitchingProvider<tvauth.DeviceFlowApi>(this, 69));
        this.paidFunctionsAvailableManagerProvider = this.paidFunctionsAvailableManager;
        this.dialogScreenFactoryProvider = this.dialogScreenFactory;
        this.userStateSinkProvider = this.userChannel;
        this.reviewPreferencesProvider = this.streamStateHolder;
        this.settingsStore2Provider = this.settingsStore;
        this.listProcessor = DoubleCheck.provider(new SwitchingProvider<ListProcessor>(this, 70));
        this.tokenStore = DoubleCheck.provider(new SwitchingProvider<TokenStore>(this, 31));
        this.toolkitParser = DoubleCheck.provider(new SwitchingProvider<ToolkitParser>(this, 32));
        this.pushTokenApi = DoubleCheck.provider(new SwitchingProvider<PushTokenApi>(this, 33));
        this.pushRepository = DoubleCheck.provider(new SwitchingProvider<PushRepository>(this, 34));
        this.workManager = new SwitchingProvider<WorkManager>(this, 35);
        this.pushRegistrar = DoubleCheck.provider(new SwitchingProvider<PushRegistrar>(this, 36));
        this.appDelegates = new SwitchingProvider<Set<AppDelegate>>(this, 22);
        this.workerFactoryMap = DoubleCheck.provider(new SwitchingProvider<WorkerFactoryMap>(this, 23));
    }

    @Override
    public final void initialize(App app) {
        app.appDelegates = appDelegates.get();
        app.workerFactory = workerFactoryMap.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new CoreComponentBuilder(this);
    }

    // Builds the activity-retained component; the saved-state holder is checked and not kept
    public static final class CoreComponentBuilder implements ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        public SavedStateHandleHolder savedStateHandleHolder;

        public CoreComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final CoreComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            holder.getClass();
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public final CoreComponent build() {
            SavedStateHandleHolder holder = this.savedStateHandleHolder;
            holder.getClass();
            return new CoreComponent(appComponent);
        }
    }

    // Creates the binding for the given index
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent appComponent;

        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppComponent appComponent = this.appComponent;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            switch (id) {
                case 0:
                    return (T) DefaultConfigProvider.INSTANCE;
                case 1:
                    return (T) appComponent.networkModule.provideMoshi();
                case 2:
                    return (T) appComponent.dataModule.provideSharedPreferences(context);
                case 3: {
                    DeviceId deviceId = new DeviceId(context, appComponent.sharedPreferencesProvider.get());
                    return (T) appComponent.networkModule.provideOkHttpClient(appComponent.connectionInterceptor.get(),
                            appComponent.tokenProvider.get(), new XFromIdInterceptor(deviceId.getId()));
                }
                case 4:
                    return (T) appComponent.networkModule.provideRetrofitBuilder(appComponent.okHttpClientProvider.get(),
                            appComponent.moshiProvider.get());
                case 5: {
                    // The remote config is fetched from the base URL that AppConfig holds, since
                    // the remote config is what may override it.
                    Retrofit retrofit = appComponent.retrofitBuilderProvider.get()
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl())
                            .build();
                    return (T) new ConfigManagerImpl(retrofit.create(RemoteConfigApi.class),
                            appComponent.sharedPreferencesProvider.get(), appComponent.configProvider.get(),
                            appComponent.moshiProvider.get());
                }
                case 6:
                    return (T) new FeatureManagerImpl(appComponent.remoteConfigRepository.get(),
                            appComponent.flavorManager.get());
                case 7:
                    return (T) new SessionStoreImpl();
                case 8:
                    return (T) new ProfileScreensFactory();
                case 9:
                    return (T) new SharedPreferencesPermissionState(appComponent.sharedPreferencesProvider.get());
                case 10:
                    return (T) new EventSenderImpl();
                case 11:
                    return (T) new ReviewPreferences(appComponent.sharedPreferencesProvider.get(),
                            appComponent.loggerProvider.get());
                case 12:
                    return (T) new EventLogger();
                case 13:
                    return (T) new OAuthEventSource();
                case 14:
                    return (T) new UserSessionImpl();
                case 15:
                    return (T) new UserStateSinkImpl();
                case 16:
                    return (T) new CustomTabsSupportChecker(context, appComponent.loggerProvider.get());
                case 17: {
                    UserServiceProvider provider = new UserServiceProvider(
                            appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.provideUserService(continuation));
                }
                case 18: {
                    TokenServiceProvider provider = new TokenServiceProvider(
                            appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.provideTokenService(continuation));
                }
                case 19: {
                    Retrofit retrofit = appComponent.retrofitBuilderProvider.get()
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl())
                            .build();
                    return (T) retrofit.create(NoveltyApi.class);
                }
                case 20:
                    return (T) new DialogFactory();
                case 21:
                    return (T) new CoroutineUserManagerImpl(appComponent.userDelegates.get(), appComponent.tokenStore.get(),
                            appComponent.configProvider.get(), appComponent.sharedPreferencesProvider.get(),
                            appComponent.userChannel.get(), appComponent.moshiProvider.get());
                case 22:
                    return (T) SetBuilder.<AppDelegate>newSetBuilder(6)
                            .add(appComponent.loggerAppDelegate.get())
                            .add(appComponent.trackerAppDelegate.get())
                            .add(appComponent.firebaseAnalyticsAppDelegate.get())
                            .add(appComponent.tracerAppDelegate.get())
                            .add(appComponent.pushRegistrationHandler.get())
                            .add(appComponent.reviewPromptTrigger.get())
                            .build();
                case 23:
                    // Keyed by the worker's class name, as WorkManager passes it to the factory.
                    return (T) new WorkerFactoryMap(MapBuilder.<String, Provider<WorkerCreator<? extends ListenableWorker>>>newMapBuilder(2)
                            .put("com.dravotra.push.work.RegisterPushWorker", appComponent.registerPushWorkerCreator)
                            .put("com.dravotra.push.work.UnregisterPushWorker", appComponent.unregisterPushWorkerCreator)
                            .build());
                case 24:
                    return (T) new app.startup.LoggerAppDelegate(context, appComponent.configProvider.get(),
                            appComponent.loggerProvider.get(), appComponent.toolkitParser.get(),
                            appComponent.configValueReader.get());
                case 25:
                    return (T) new app.analytics.TrackerAppDelegate((Application) context, appComponent.streamManager.get(),
                            appComponent.configProvider.get(), appComponent.sessionManager.get());
                case 26:
                    return (T) new app.logging2.FirebaseAnalyticsAppDelegate(context, DoubleCheck.lazy(appComponent.sessionManager),
                            appComponent.loggerConfig.get(), appComponent.deviceIdentity.get(),
                            appComponent.configProvider.get());
                case 27:
                    return (T) new tracer.TracerAppDelegate(DoubleCheck.lazy(appComponent.sessionManager),
                            appComponent.deviceIdentity.get(), appComponent.configProvider.get());
                case 28:
                    return (T) new app.push.PushRegistrationHandler(appComponent.pushRepository.get(),
                            appComponent.pushRegistrar.get(), new NotificationDrawerImpl(context));
                case 29:
                    return (T) new app.review.ReviewPromptTrigger(appComponent.streamStateHolder.get());
                case 30:
                    return (T) appComponent.purchaseModule.providePaidFunctionsAvailableManager(
                            appComponent.configValueReader.get(), appComponent.sessionManager.get());
                case 31:
                    return (T) new TokenStorage(appComponent.sharedPreferencesProvider.get(), appComponent.moshiProvider.get());
                case 32:
                    return (T) new MoshiConverter(appComponent.moshiProvider.get());
                case 33: {
                    PushTokenApiProvider provider = new PushTokenApiProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.providePushTokenApi(continuation));
                }
                case 34:
                    return (T) new PushRepositoryImpl(appComponent.tokenStore.get(), appComponent.pushTokenApi.get(),
                            appComponent.sharedPreferencesProvider.get());
                case 35:
                    // Read when first used, after App has given WorkManager its configuration.
                    return (T) WorkManager.getInstance(context);
                case 36:
                    return (T) new WorkManagerPushRegistrar(DoubleCheck.lazy(appComponent.workManager));
                case 37:
                    return (T) new StreamPlayerManagerRepositoryImpl(appComponent.sharedPreferencesProvider.get(),
                            appComponent.configProvider.get());
                case 38:
                    return (T) new ChannelSignalSource();
                case 39:
                    return (T) new SuspendTrigger();
                case 40:
                    return (T) new SharedPrefsDashboardTimer(appComponent.sharedPreferencesProvider.get());
                case 41: {
                    Retrofit retrofit = appComponent.retrofitBuilderProvider.get()
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl())
                            .build();
                    return (T) new DashboardApiImpl(retrofit.create(DashboardApi.class));
                }
                case 42: {
                    Retrofit retrofit = appComponent.retrofitBuilderProvider.get()
                            .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl())
                            .build();
                    return (T) retrofit.create(StreamCatalogApi.class);
                }
                case 43:
                    return (T) new StreamFiltersStateHolder();
                case 44:
                    return (T) new StreamFiltersRepositoryImpl(appComponent.sessionManager.get(),
                            appComponent.sharedPreferencesProvider.get(), appComponent.configProvider.get(),
                            appComponent.streamFiltersStateHolder.get());
                case 45:
                    return (T) new UserSpecificCacheProvider(context, appComponent.sessionManager.get(),
                            appComponent.userSpecificCacheWriter.get(), appComponent.moshiProvider.get());
                case 46:
                    return (T) new CacheProviderDelegateImpl(appComponent.cacheProvider.get());
                case 47:
                    return (T) new DorsaViaImpl(appComponent.dataRepositoryProvider.get(), appComponent.sessionManager.get(),
                            appComponent.feedInvalidationChannel.get(), appComponent.chatDescriptionApi.get(),
                            appComponent.streamCatalogApi.get(), appComponent.valueResolverProvider.get());
                case 48:
                    return (T) new CountDownTimer(new SharedPrefsTimerStorage(appComponent.sharedPreferencesProvider.get()));
                case 49:
                    return (T) new CooldownTimerMessage(appComponent.countDownTimerProvider.get(), appComponent.configProvider.get());
                case 50:
                    return (T) new RestrictionLimitTimeMessage(appComponent.countDownTimerProvider.get(),
                            appComponent.configProvider.get());
                case 51:
                    return (T) new RestrictionSubscriptionTimeMessage(appComponent.countDownTimerProvider.get(),
                            appComponent.configProvider.get());
                case 52:
                    return (T) new RestrictionTimeoutMessage(appComponent.countDownTimerProvider.get(),
                            appComponent.configProvider.get());
                case 53:
                    return (T) new BanInfoHolder();
                case 54:
                    return (T) new PredictionEventBus();
                case 55:
                    return (T) new SettingsStore2(appComponent.sharedPreferencesProvider.get(), appComponent.configProvider.get());
                case 56:
                    return (T) new ChatTvStatePrefs(appComponent.sharedPreferencesProvider.get());
                case 57:
                    return (T) new TvChannelFactory();
                case 58: {
                    chatapi.di.RewardServiceProvider provider = new chatapi.di.RewardServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 59: {
                    chatapi.di.ChannelPointServiceProvider provider = new chatapi.di.ChannelPointServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 60: {
                    chatapi.di.ChatStreamServiceProvider provider = new chatapi.di.ChatStreamServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 61: {
                    chatapi.di.HowGetChannelPointsServiceProvider provider = new chatapi.di.HowGetChannelPointsServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 62: {
                    chatapi.di.MentionsServiceProvider provider = new chatapi.di.MentionsServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 63: {
                    chatapi.di.PinnedMessageServiceProvider provider = new chatapi.di.PinnedMessageServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 64: {
                    chatapi.di.PredictionServiceProvider provider = new chatapi.di.PredictionServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 65: {
                    chatapi.di.RaidServiceProvider provider = new chatapi.di.RaidServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 66: {
                    chatapi.di.SendMessageServiceProvider provider = new chatapi.di.SendMessageServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 67: {
                    chatapi.di.SmileStreamServiceProvider provider = new chatapi.di.SmileStreamServiceProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 68: {
                    moderators.ProvideModeratorsActionsApiCoroutine provider = new moderators.ProvideModeratorsActionsApiCoroutine(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.invoke(continuation));
                }
                case 69: {
                    tvauth.DeviceAuthorizationApiProvider provider = new tvauth.DeviceAuthorizationApiProvider(appComponent.retrofitBuilderProvider.get(),
                            appComponent.configValueReader.get(), appComponent.configProvider.get());
                    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> provider.provide(continuation));
                }
                case 70:
                    return (T) new ListProcessorImpl();
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
