/*
 * Wires the URL settings screen. An uncached view model provider (0) reads one cached store (1).
 * The store is built from a holder, and a single UrlSettingsEffectHandler instance acts as both
 * its bootstrapper and its executor. Its first state is either what the state keeper saved under a
 * fixed key or, when nothing is saved, the wsApiBaseUrl and wsHeaderOrigin values read from
 * AppConfig.
 */
package app.di4;

import app.config.AppConfig;
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore;
import live.sollevel.domain.urlsettings.store.UrlSettingsStoreHolder;
import live.sollevel.domain.urlsettings.store.UrlSettingsReducer;
import live.sollevel.domain.urlsettings.store.UrlSettingsStateSelector;
import live.sollevel.domain.urlsettings.store.UrlSettingsStoreImpl;
import app.config2.ConfigProvider;
import statekeeper.StateKeeper;
import mvi.Bootstrapper;
import mvi.Executor2;
import debug.urlsettings.UrlSettingsViewModel;
import app.settings.handlers.UrlSettingsEffectHandler;

// Screen component for the URL settings screen; the store uses the feature component's delegates
public final class UrlSettingsComponent extends AbstractStatusComponent {

    public final AppComponent parent;

    public final CoreComponent core;

    public final ScreenComponent feature;

    public final dagger.internal.Provider<UrlSettingsFeatureStore> storeProvider;

    public final UrlSettingsProviderFactory factoryProvider;

    public UrlSettingsComponent(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature) {
        this.parent = parent;
        this.core = core;
        this.feature = feature;
        // DoubleCheck runs index 1 once per component, so every view model shares the same store.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new UrlSettingsProviderFactory<>(parent, this, 1));
        this.factoryProvider = new UrlSettingsProviderFactory<>(parent, this, 0);
    }

    @Override
    public final javax.inject.Provider<UrlSettingsViewModel> Content() {
        return factoryProvider;
    }

    // Creates by index: view model (0), store (1)
    public static final class UrlSettingsProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final UrlSettingsComponent owner;

        public final int index;

        public UrlSettingsProviderFactory(AppComponent parent, UrlSettingsComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0 -> {
                    // Each call builds a new view model with the cached store, the config and the
                    // router.
                    return (T) new UrlSettingsViewModel(
                            owner.storeProvider.get(),
                            parent.configProvider.get(),
                            parent.routerProvider.get());
                }

                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    ScreenComponent feature = owner.feature;
                    // One handler is created per store and reused as the executor below. The cast
                    // there throws ClassCastException for a handler that is not an Executor2.
                    Bootstrapper bootstrapper = new UrlSettingsEffectHandler();
                    com.google.common.collect.ImmutableSet bootstrappers = com.google.common.collect.ImmutableSet.of(bootstrapper);
                    Executor2 executor = (Executor2) bootstrapper;
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    ConfigProvider config = owner.parent.configProvider.get();
                    final UrlSettingsStoreHolder holder = new UrlSettingsStoreHolder(
                            config,
                            stateKeeper,
                            storeFactory,
                            bootstrappers,
                            executors);
                    // The key is a literal here rather than being taken from the holder. It must
                    // match the register call below, or the saved state is never found.
                    UrlSettingsFeatureStore.State initialState = (UrlSettingsFeatureStore.State) stateKeeper.get(
                            "UrlSettingsFeature_store_state");
                    if (initialState == null) {
                        AppConfig appConfig = AppConfig.INSTANCE;
                        kotlin.reflect.KProperty<Object>[] properties = AppConfig.$$delegatedProperties;
                        // Each delegate's getValue is given its KProperty from
                        // AppConfig.$$delegatedProperties. These indices follow the order of
                        // AppConfig's delegated properties, so adding or moving one there shifts
                        // them.
                        kotlin.reflect.KProperty<Object> wsApiBaseUrlProperty = properties[16];
                        String wsApiBaseUrl = (String) AppConfig.wsApiBaseUrl.getValue(appConfig,
                                wsApiBaseUrlProperty);
                        kotlin.reflect.KProperty<Object> wsHeaderOriginProperty = properties[17];
                        String wsHeaderOrigin = (String) AppConfig.wsHeaderOrigin.getValue(appConfig,
                                wsHeaderOriginProperty);
                        // Example: with nothing saved, the state holds the current AppConfig
                        // wsApiBaseUrl and wsHeaderOrigin values.
                        initialState = new UrlSettingsFeatureStore.State(wsApiBaseUrl, wsHeaderOrigin);
                    }
                    kotlin.jvm.functions.Function0 executorFactory = () -> holder.executor;
                    UrlSettingsReducer reducer = new UrlSettingsReducer();
                    // GetCurrentUrlSettings is dispatched once on startup, even when a saved state
                    // was restored.
                    UrlSettingsFeatureStore.Action.GetCurrentUrlSettings[] actions = {
                            UrlSettingsFeatureStore.Action.GetCurrentUrlSettings.INSTANCE};
                    // With autoInit set to true, the store initializes and dispatches that action
                    // inside this call.
                    final com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create(
                            "UrlSettingsFeatureStore", true,
                            initialState,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory,
                            reducer);
                    final UrlSettingsStoreImpl wrapper = new UrlSettingsStoreImpl(store, holder);
                    // Uses the same literal key as the lookup above.
                    stateKeeper.register(
                            wrapper,
                            "UrlSettingsFeature_store_state",
                            UrlSettingsStateSelector.INSTANCE);
                    return (T) wrapper;
                }

                // The constructor only creates indices 0 and 1.
                default -> throw new AssertionError(index);
            }
        }
    }
}
