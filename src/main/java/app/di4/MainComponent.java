/*
 * Wires the main screen's MVIKotlin store and the two objects built on it. Ten DoubleCheck-cached
 * providers make five executors and five bootstrappers, and another cached provider builds the
 * store from them. Two providers with no cache make a new MainViewModel or MainActor on each get,
 * and both read the same cached store. The constructor builds nothing; the first get from
 * getState() or getEvents() resolves the store, which in turn resolves all ten executors and
 * bootstrappers.
 */
package app.di4;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dravotra.core.auth.state.AuthState;

import app.auth.SessionManager;
import app.remoteconfig.ConfigValueReader;
import mvi.Bootstrapper;
import mvi.Executor2;
import live.boosty.domain.main.store.MainReducer;
import live.boosty.domain.main.store.MainStateSelector;
import live.boosty.domain.main.store.MainStore;
import live.boosty.domain.main.store.MainStoreFactory;
import live.boosty.domain.main.store.MainStoreImpl;
import app.main.MainActor;
import app.di.MainViewModel;
import statekeeper.StateKeeper;

public final class MainComponent extends ComponentHolder2 {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    /**
     * Passed to MainStoreFactory, and carried by the LoginWithSezamCode startup action.
     */
    public final String appName;
    /**
     * Handed unchanged to each MainViewModel.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * This provider and the next four fill MainStoreFactory's executor set in field order; the
     * five bootstrapper providers that follow fill its second set the same way.
     */
    public final dagger.internal.Provider<Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> observeAuthExecutorProvider;
    public final dagger.internal.Provider<Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> sezamAuthActionExecutorProvider;
    public final dagger.internal.Provider<Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> tvObserveUserExecutorProvider;
    public final dagger.internal.Provider<Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> streamPlayerExecutorProvider;
    public final dagger.internal.Provider<Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> sezamAuthExecutorProvider;
    public final dagger.internal.Provider<Bootstrapper<MainStore.Event, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> processDataBootstrapperProvider;
    public final dagger.internal.Provider<Bootstrapper<MainStore.Event, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> pipBootstrapperProvider;
    public final dagger.internal.Provider<Bootstrapper<MainStore.Event, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> openStreamBootstrapperProvider;
    public final dagger.internal.Provider<Bootstrapper<MainStore.Event, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> readMainNewsBootstrapperProvider;
    public final dagger.internal.Provider<Bootstrapper<MainStore.Event, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect>> cancelAuthBootstrapperProvider;
    /**
     * Cached, so every MainViewModel and MainActor from this component shares one store and its
     * saved-state registration.
     */
    public final dagger.internal.Provider<MainStore> mainStore;
    public final MainProvider presenterProvider;
    public final MainProvider routerProvider;

    // Creates the binding selected by index; the indices match the constructor's wiring.
    public static final class MainProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final MainComponent component;

        public MainProvider(AppComponent appComponent, MainComponent mainComponent, int index) {
            this.appComponent = appComponent;
            this.component = mainComponent;
            this.index = index;
        }

        @Override
        public final T get() {
            int index = this.index;
            if (index == 0) {
                // presenterProvider hands out this index without DoubleCheck.provider, so each get creates a
                // new MainViewModel over mainStore.
                return (T) new MainViewModel(this.component.mainStore.get(), this.appComponent.configProvider.get(), this.appComponent.router.get(), this.component.resultLauncher, this.appComponent.logger.get(), this.appComponent.profileScreens.get());
            }
            if (index == 1) {
                String appName = this.component.appName;
                CoreComponent coreComponent = this.component.coreComponent;
                com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                // Guava's ImmutableSet keeps insertion order, so executors and bootstrappers reach
                // MainStoreFactory in the order they are listed in this call.
                MainStoreFactory mainStoreFactory = new MainStoreFactory(appName, storeFactory, stateKeeper, this.component.appComponent.configProvider.get(), com.google.common.collect.ImmutableSet.of(this.component.observeAuthExecutorProvider.get(), this.component.sezamAuthActionExecutorProvider.get(), this.component.tvObserveUserExecutorProvider.get(), this.component.streamPlayerExecutorProvider.get(), this.component.sezamAuthExecutorProvider.get()), com.google.common.collect.ImmutableSet.of(this.component.processDataBootstrapperProvider.get(), this.component.pipBootstrapperProvider.get(), this.component.openStreamBootstrapperProvider.get(), this.component.readMainNewsBootstrapperProvider.get(), this.component.cancelAuthBootstrapperProvider.get()));
                // Looks up "main_store_state", the key the new store is registered under a few
                // steps later, and casts the result to MainStore.State.
                MainStore.State state = (MainStore.State) stateKeeper.get("main_store_state");
                // A null lookup means nothing was saved, so the store starts with a null first
                // field and AuthState(null, false).
                if (state == null) {
                    state = new MainStore.State(null, new AuthState(null, false));
                }
                MainStore.State state2 = state;
                // The factory's lifecycleBridge is passed as the executor factory argument to
                // create.
                app.auth3.AuthStoreFactory lifecycleBridge = mainStoreFactory.lifecycleBridge;
                MainReducer mainReducer = new MainReducer();
                // MVIKotlin create arguments: name "MainStore", autoInit true, the initial state,
                // a SimpleBootstrapper, the executor factory and the reducer. The bootstrapper
                // dispatches its five actions in array order: Refresh, Logout, Retry, Start, then
                // LoginWithSezamCode carrying appName.
                com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("MainStore", true, state2, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new MainStore.Action[]{MainStore.Action.Refresh.INSTANCE, MainStore.Action.Logout.INSTANCE, MainStore.Action.Retry.INSTANCE, MainStore.Action.Start.INSTANCE, new MainStore.Action.LoginWithSezamCode(appName)}), lifecycleBridge, mainReducer);
                MainStoreImpl mainStoreImpl = new MainStoreImpl(store, mainStoreFactory);
                // Registration has to follow construction because it needs the wrapper instance,
                // and it uses the same key as the lookup.
                stateKeeper.register(mainStoreImpl, "main_store_state", MainStateSelector.INSTANCE);
                return (T) mainStoreImpl;
            }
            if (index == 2) {
                // Indices 2 to 6 build the executors and 7 to 11 the bootstrappers; each reads
                // only AppComponent providers, so none of them depends on the store.
                return (T) new live.boosty.domain.main.store.ObserveAuthActionDelegate(this.appComponent.userAuthChannel.get(), this.appComponent.sezamAuthChannel.get(), (SessionManager) this.appComponent.sessionManager.get(), this.appComponent.userApi.get());
            }
            if (index == 3) {
                return (T) new live.boosty.domain.main.store.SezamAuthActionHandler(this.appComponent.sezamAuthChannel.get(), this.appComponent.customTabsManager.get(), (ConfigValueReader) this.appComponent.configValueReader.get());
            }
            if (index == 4) {
                return (T) new live.boosty.domain.main.store.TvObserveUserDelegate(this.appComponent.userChannel.get(), this.appComponent.userApi.get());
            }
            if (index == 5) {
                return (T) new live.boosty.domain.main.store.StreamPlayerActionHandler(this.appComponent.streamPlayerRepository.get());
            }
            if (index == 6) {
                return (T) new live.boosty.domain.main.store.SezamAuthDelegate(this.appComponent.tokenApi.get(), (SessionManager) this.appComponent.sessionManager.get(), this.appComponent.userApi.get());
            }
            if (index == 7) {
                return (T) new live.boosty.domain.main.store.ProcessDataDelegate(this.appComponent.videoManager.get(), this.appComponent.sessionManager.get(), this.appComponent.tokenApi.get(), this.appComponent.sezamAuthChannel.get(), this.appComponent.linkResolver.get(), this.appComponent.configValueReader.get(), this.appComponent.dashboardDeeplinkRepository.get());
            }
            if (index == 8) {
                return (T) new live.boosty.domain.main.store.PipDelegate(this.appComponent.streamPlayerRepository.get(), this.appComponent.sezamAuthChannel.get());
            }
            if (index == 9) {
                return (T) new live.boosty.domain.main.store.OpenStreamDelegate();
            }
            if (index == 10) {
                return (T) new live.boosty.domain.main.store.ReadMainNewsDelegate(this.appComponent.mainNewsApi.get(), this.appComponent.logger.get());
            }
            if (index == 11) {
                return (T) new live.boosty.domain.main.store.CancelAuthDelegate(this.appComponent.sezamAuthChannel.get(), (ConfigValueReader) this.appComponent.configValueReader.get());
            }
            if (index == 12) {
                // Like index 0, this reads the cached mainStore, so a router and a view model from
                // the same component see one store.
                return (T) new MainActor(this.component.mainStore.get(), this.appComponent.configProvider.get(), this.appComponent.router.get(), this.appComponent.streamScreens.get(), this.appComponent.profileScreens.get());
            }
            // Reached only by an index outside 0 to 12; the constructor wires all thirteen.
            throw new AssertionError(index);
        }

        public final int index;
    }

    /**
     * Assigns every provider field but calls no get. DoubleCheck defers each build to the first
     * get, so the assignment order matters only in that every field must be set before that first
     * call.
     */
    public MainComponent(AppComponent appComponent, CoreComponent coreComponent, String appName, ActivityResultLauncher<Intent> resultLauncher) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.appName = appName;
        this.resultLauncher = resultLauncher;
        this.observeAuthExecutorProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 2));
        this.sezamAuthActionExecutorProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 3));
        this.tvObserveUserExecutorProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 4));
        this.streamPlayerExecutorProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 5));
        this.sezamAuthExecutorProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 6));
        this.processDataBootstrapperProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 7));
        this.pipBootstrapperProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 8));
        this.openStreamBootstrapperProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 9));
        this.readMainNewsBootstrapperProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 10));
        this.cancelAuthBootstrapperProvider = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 11));
        this.mainStore = dagger.internal.DoubleCheck.provider(new MainProvider<>(appComponent, this, 1));
        // presenterProvider and routerProvider skip DoubleCheck.provider, so every get builds a fresh
        // MainViewModel or MainActor.
        this.presenterProvider = new MainProvider<>(appComponent, this, 0);
        // Index 12 builds a new MainActor from the cached store on every get.
        this.routerProvider = new MainProvider<>(appComponent, this, 12);
    }

    /**
     * Exposes presenterProvider; index 0 needs mainStore, so the first get also builds the whole
     * store chain.
     */
    @Override
    public final javax.inject.Provider<MainViewModel> getState() {
        return this.presenterProvider;
    }

    /**
     * Exposes routerProvider; its first get builds the store chain too if the view-model provider
     * has not already done so.
     */
    @Override
    public final javax.inject.Provider<MainActor> getEvents() {
        return this.routerProvider;
    }
}
