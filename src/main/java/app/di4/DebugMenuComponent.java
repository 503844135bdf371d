/*
 * Builds the debug menu's view model and its MVIKotlin store for one screen. DebugMenuProvider id
 * 1 assembles the store from the core component's StoreFactory and StateKeeper, the app
 * component's link resolver, context and config, and two contracts from the screen component.
 * DoubleCheck caches that store, so one exists per component. Id 0 builds a new DebugMenuViewModel
 * on each get(), all sharing that store, and getPxCache hands out the id-0 provider.
 */
package app.di4;

import statekeeper.StateKeeper;
import android.content.Context;

import kotlin.Pair;
import app.config2.ConfigProvider;
import app.startup.StoreTypeProvider;
import app.ui.screens.DebugMenuViewModel;
import ui.store.StoreValueProperty;
import live.sollevel.domain.store.DebugMenuIntentStoreContract;
import live.sollevel.domain.store.DebugMenuStateSelector;
import live.sollevel.domain.store.DebugMenuStore;
import live.sollevel.domain.store.DebugMenuStoreContract;
import live.sollevel.domain.store.DebugMenuStoreFactory;
import live.sollevel.domain.store.DebugMenuStoreImpl;
import live.sollevel.domain.store.DebugMenuStoreReducer;
import live.sollevel.logger.StoreType;
import navigation2.DebugScreenFactory;
import com.github.terrakok.modo.Modo;
import server.ServerType;

public final class DebugMenuComponent extends BaseStoreComponent {
    public final AppComponent appComponent;
    public final dagger.internal.Provider<DebugMenuStore> debugMenuStoreProvider;
    public final CoreComponent activityComponent;
    public final ScreenComponent screenComponent;
    public final DebugMenuComponent.DebugMenuProvider debugMenuViewModelProvider;

    public DebugMenuComponent(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
        // DoubleCheck keeps one store per component; without it each view model from the id-0
        // provider would build a separate store.
        this.debugMenuStoreProvider = dagger.internal.DoubleCheck.provider(new DebugMenuComponent.DebugMenuProvider<>(appComponent, this, 1));
        this.debugMenuViewModelProvider = new DebugMenuComponent.DebugMenuProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<DebugMenuViewModel> getPxCache() {
        return this.debugMenuViewModelProvider;
    }

    /**
     * id 0 builds the view model and id 1 the store; any other id throws AssertionError.
     */
    public static final class DebugMenuProvider<T> implements dagger.internal.Provider<T> {
        public final int id;
        public final AppComponent appComponent;
        public final DebugMenuComponent component;

        public DebugMenuProvider(AppComponent appComponent, DebugMenuComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            DebugMenuComponent component = this.component;
            switch (this.id) {
                case 0: {
                    AppComponent appComponent = this.appComponent;
                    // Router, screen factory and config come from the app component; only the
                    // store is local to this component.
                    Modo router = appComponent.router.get();
                    DebugScreenFactory debugScreenFactory = appComponent.debugScreenFactory.get();
                    // Read through the DoubleCheck field, so the first view model triggers case 1
                    // and later view models reuse its store.
                    DebugMenuStore store = component.debugMenuStoreProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    return (T) new DebugMenuViewModel(router, debugScreenFactory, store, configProvider);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    // StoreFactory and StateKeeper come from the activity-level component.
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    // Its first and second values seed a fresh state below. They are cast to
                    // ServerType and String, so values of other types throw ClassCastException
                    // there.
                    // The server type the app's links belong to, and no widgets branch.
                    Pair callbackHolder = new Pair(component.appComponent.linkResolver.get().getServerType(), "");
                    AppComponent componentApp = component.appComponent;
                    // The application context is taken from the Hilt ApplicationContextModule held
                    // by the app component.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentApp.applicationContextModule);
                    // The context comes from appModule and passes through checkNotNullFromProvides before
                    // StoreTypeProvider receives it.
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // A new StoreTypeProvider is made for each store build rather than taken from
                    // a component.
                    StoreTypeProvider storeTypeProvider = new StoreTypeProvider(context);
                    ScreenComponent screenComponent = component.screenComponent;
                    DebugMenuIntentStoreContract intentContract =
                            screenComponent.debugMenuIntentContractProvider.get();
                    // Each contract is wrapped in a one-element ImmutableSet, the form
                    // DebugMenuStoreFactory takes.
                    com.google.common.collect.ImmutableSet intentContracts = com.google.common.collect.ImmutableSet.of(intentContract);
                    DebugMenuStoreContract contract = screenComponent.debugMenuContractProvider.get();
                    com.google.common.collect.ImmutableSet contracts = com.google.common.collect.ImmutableSet.of(contract);
                    ConfigProvider configProvider = componentApp.configProvider.get();
                    DebugMenuStoreFactory factory = new DebugMenuStoreFactory(storeFactory, stateKeeper,
                            callbackHolder, storeTypeProvider, intentContracts, contracts, configProvider);
                    // The key is a literal that must equal the one passed to register below; if
                    // the two differ, saved state is never found on recreation.
                    DebugMenuStore.State state = (DebugMenuStore.State) stateKeeper.get("debug_menu_store_state");
                    // A fresh state is built only when nothing is saved. It takes the Pair's
                    // server type and branch name, a false flag, the Unknown store type, and push
                    // info with both fields "Unknown".
                    if (state == null) {
                        ServerType serverType = (ServerType) callbackHolder.getFirst();
                        String branchName = (String) callbackHolder.getSecond();
                        StoreType.Unknown storeType = StoreType.Unknown.INSTANCE;
                        DebugMenuStore.PushServiceInfoState pushServiceInfoState =
                                new DebugMenuStore.PushServiceInfoState("Unknown", "Unknown");
                        state = new DebugMenuStore.State(serverType, branchName, false, storeType,
                                pushServiceInfoState);
                    }
                    // StoreValueProperty wraps the factory's executorFactory property and fills
                    // the executor-factory argument of create below.
                    StoreValueProperty executorFactory = new StoreValueProperty(factory, DebugMenuStoreFactory.class,
                            "executorFactory",
                            "getExecutorFactory()Llive/sollevel/domain/store/DebugMenuStoreFactory$executorFactory$1;",
                            0);
                    DebugMenuStoreReducer reducer = new DebugMenuStoreReducer();
                    // Three bootstrap actions, in this order: deep link state, then store type, then push
                    // service info.
                    DebugMenuStore.Action[] bootstrapActions = {DebugMenuStore.Action.InitAlphaDeepLinkState.INSTANCE,
                            DebugMenuStore.Action.SetStoreType.INSTANCE,
                            DebugMenuStore.Action.InitialCurrentFirebasePushInfo.INSTANCE};
                    // The true argument is autoInit, so the store starts at once and the
                    // bootstrapper dispatches the three actions.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("DebugMenuStore", true, state,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), executorFactory, reducer);
                    DebugMenuStoreImpl debugMenuStore = new DebugMenuStoreImpl(store, factory);
                    // Registered under the same literal key read above; DebugMenuStateSelector
                    // decides what the StateKeeper saves there, and the next build restores that
                    // state.
                    stateKeeper.register(debugMenuStore, "debug_menu_store_state", DebugMenuStateSelector.INSTANCE);
                    return (T) debugMenuStore;
                }
                default:
                    // Reached only for an id other than 0 or 1.
                    throw new AssertionError(this.id);
            }
        }
    }
}
