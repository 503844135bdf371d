/*
 * Wires the config screen's objects for one activity: a presenter, an MVIKotlin store and the load
 * delegate that feeds the store. Each ConfigStoreProvider stands for one binding picked by its id,
 * and its get() builds that object from this component's fields and the app and core components.
 * The delegate (id 2) and the store (id 1) are wrapped in DoubleCheck, so each is built once per
 * component. The presenter (id 0), handed out by getStateFlow, is rebuilt on every get() but
 * always receives that single store.
 */
package app.di4;

import statekeeper.StateKeeper;
import android.net.Uri;

import java.util.Optional;

import app.auth.SessionManager;
import links.LinkResolver;
import app.config2.ConfigProvider;
import app.navigation.ConfigPresenter;
import app.remoteconfig.ConfigValueReader;
import app.remoteconfig.RemoteConfigRepository;
import app.session2.SessionStore;
import live.boosty.domain.config.store.ConfigExecutor;
import live.boosty.domain.config.store.ConfigReducer;
import live.boosty.domain.config.store.ConfigStateSelector;
import live.boosty.domain.config.store.ConfigStore;
import live.boosty.domain.config.store.ConfigStoreBridge;
import live.boosty.domain.config.store.ConfigStoreContract;
import live.boosty.domain.config.store.ConfigStoreFactory;
import live.boosty.domain.config.store.ConfigStoreImpl;
import live.boosty.domain.config.store.LoadConfigDelegate;
import logging.Logger2;
import logging.ThrowableLogger;
import navigation2.ProfileScreenFactory;
import com.github.terrakok.modo.Modo;
import video.sources.VideoIdSource;

public final class ConfigStoreComponent extends BaseFlowComponent {
    public final AppComponent appComponent;
    public final Optional<Uri> deepLink;
    public final CoreComponent activityComponent;
    /**
     * Unscoped id-2 provider; called directly it builds a new LoadConfigDelegate each time, so the
     * fields below use it only through DoubleCheck wrappers.
     */
    public final ConfigStoreComponent.ConfigStoreProvider loadConfigDelegateProvider;
    public final dagger.internal.Provider<ConfigStoreBridge> configRepositoryProvider;
    public final dagger.internal.Provider<ConfigStoreContract> configStoreContractProvider;
    public final dagger.internal.Provider<ConfigStore> configStoreProvider;
    public final ConfigStoreComponent.ConfigStoreProvider configPresenterProvider;

    public ConfigStoreComponent(AppComponent appComponent, CoreComponent activityComponent, Optional deepLink) {
        this.appComponent = appComponent;
        this.deepLink = deepLink;
        this.activityComponent = activityComponent;
        this.loadConfigDelegateProvider = new ConfigStoreComponent.ConfigStoreProvider<>(appComponent, this, 2);
        // the same delegate serves both the bridge and the contract binding
        this.configRepositoryProvider = dagger.internal.DoubleCheck.provider(this.loadConfigDelegateProvider);
        // A second DoubleCheck over the same unscoped provider caches its own result, so the
        // contract and the bridge are two LoadConfigDelegate objects built from the same inputs,
        // each made once.
        this.configStoreContractProvider = dagger.internal.DoubleCheck.provider(this.loadConfigDelegateProvider);
        this.configStoreProvider = dagger.internal.DoubleCheck.provider(new ConfigStoreComponent.ConfigStoreProvider<>(appComponent, this, 1));
        // Unscoped, so every get() returns a new ConfigPresenter, and all of them share the one
        // cached ConfigStore.
        this.configPresenterProvider = new ConfigStoreComponent.ConfigStoreProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ConfigPresenter> getStateFlow() {
        return this.configPresenterProvider;
    }

    /**
     * One provider class stands for three bindings: id 0 is the presenter, 1 the store and 2 the
     * load delegate; any other id throws AssertionError.
     */
    public static final class ConfigStoreProvider<T> implements dagger.internal.Provider<T> {
        public final int id;
        public final AppComponent appComponent;
        public final ConfigStoreComponent component;

        public ConfigStoreProvider(AppComponent appComponent, ConfigStoreComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            ConfigStoreComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            switch (this.id) {
                case 0: {
                    // Read through the DoubleCheck field, so the first presenter triggers case 1
                    // and later presenters reuse its store.
                    ConfigStore store = component.configStoreProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    Modo router = appComponent.router.get();
                    ProfileScreenFactory profileScreenFactory = appComponent.profileScreenFactory.get();
                    return (T) new ConfigPresenter(store, configProvider, router, profileScreenFactory);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    // StoreFactory and StateKeeper come from the activity-level component, so
                    // saved state goes through that component's StateKeeper.
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider = component.appComponent.configProvider.get();
                    ConfigStoreBridge bridge = component.configRepositoryProvider.get();
                    // Bridge and contract each go into a one-element ImmutableSet, the form
                    // ConfigStoreFactory takes for them.
                    com.google.common.collect.ImmutableSet bridges = com.google.common.collect.ImmutableSet.of(bridge);
                    ConfigStoreContract contract = component.configStoreContractProvider.get();
                    com.google.common.collect.ImmutableSet contracts = com.google.common.collect.ImmutableSet.of(contract);
                    ConfigStoreFactory factory = new ConfigStoreFactory(configProvider, stateKeeper, storeFactory,
                            bridges, contracts);
                    String stateKey = factory.stateKey;
                    // Null means nothing was saved under the factory's key; the default
                    // State(null, true, true) is then used, otherwise the saved state is resumed.
                    ConfigStore.State savedState = (ConfigStore.State) stateKeeper.get(stateKey);
                    ConfigStore.State initialState = savedState == null
                            ? new ConfigStore.State(null, true, true)
                            : savedState;
                    // The lambda reads factory.executor each time the store asks for an executor,
                    // instead of capturing one instance now.
                    kotlin.jvm.functions.Function0<ConfigExecutor> executorFactory = () -> factory.executor;
                    ConfigReducer reducer = new ConfigReducer();
                    ConfigStore.Init[] bootstrapActions = {ConfigStore.Init.Start.INSTANCE};
                    // The true argument is autoInit, so the store starts at once and its
                    // bootstrapper dispatches Start.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("ConfigStore", true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions),
                            executorFactory, reducer);
                    ConfigStoreImpl configStore = new ConfigStoreImpl(store, factory);
                    // Registered under the same key read above, so a recreated component finds the
                    // state that ConfigStateSelector picks.
                    stateKeeper.register(configStore, stateKey, ConfigStateSelector.INSTANCE);
                    return (T) configStore;
                }
                case 2: {
                    RemoteConfigRepository remoteConfigRepository = appComponent.remoteConfigRepository.get();
                    // Both casts narrow app-level providers to the types LoadConfigDelegate takes;
                    // an object of another type fails here with ClassCastException.
                    ConfigValueReader configValueReader = (ConfigValueReader) appComponent.configValueReader.get();
                    // The Optional given to the constructor may be empty; it is passed on
                    // unchanged.
                    Optional<Uri> deepLink = component.deepLink;
                    VideoIdSource videoIdSource = appComponent.videoIdSource.get();
                    SessionManager sessionManager = (SessionManager) appComponent.sessionManager.get();
                    ThrowableLogger primaryLogger = appComponent.primaryLogger.get();
                    ThrowableLogger secondaryLogger = appComponent.secondaryLogger.get();
                    Logger2 logger = appComponent.loggerProvider.get();
                    LinkResolver linkResolver = appComponent.linkResolver.get();
                    SessionStore sessionStore = appComponent.sessionStore.get();
                    return (T) new LoadConfigDelegate(remoteConfigRepository, configValueReader, deepLink,
                            videoIdSource, sessionManager, primaryLogger, secondaryLogger, logger,
                            linkResolver, sessionStore);
                }
                default:
                    // Reached only if a provider is built with an id other than 0, 1 or 2.
                    throw new AssertionError(this.id);
            }
        }
    }
}
