/*
 * Wires a VoteBottomSheetActor to one MVIKotlin store whose executor and bootstrapper both come
 * from an executor built on the in-app review manager. A nested provider class builds each binding
 * by integer id: 0 the actor, 1 the store, 2 the executor. The store and executor bindings are
 * cached with DoubleCheck, and observeEvents() hands out the uncached actor provider. The store's
 * reducer returns the state it gets, so its state stays as restored or as the State singleton.
 */
package app.di4;

import com.google.common.collect.ImmutableSet;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetBootstrapper;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetExecutor;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetExecutorImpl;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetStateSelector;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetStoreHolder;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetStoreWrapper;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.modo.Modo;
import review2.ReviewStateStore;
import statekeeper.StateKeeper;
import vote.VoteBottomSheetActor;

public final class VoteBottomSheetComponent extends DeferredAction {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final VoteBottomSheetProvider delegateProvider;
    public final Provider<VoteBottomSheetExecutor> executorProvider;
    public final Provider<VoteBottomSheetBootstrapper> bootstrapperProvider;
    public final Provider<VoteBottomSheetStore> storeProvider;
    public final VoteBottomSheetProvider viewModelProvider;

    public VoteBottomSheetComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.delegateProvider = new VoteBottomSheetProvider<>(appComponent, this, 2);
        // Two DoubleCheck wrappers around the same raw id-2 provider each cache their own
        // VoteBottomSheetExecutorImpl, so the executor and bootstrapper bindings are different
        // instances.
        this.executorProvider = DoubleCheck.provider(delegateProvider);
        this.bootstrapperProvider = DoubleCheck.provider(delegateProvider);
        // Cached, so every actor made by this component shares one store.
        this.storeProvider = DoubleCheck.provider(new VoteBottomSheetProvider<>(appComponent, this, 1));
        // Uncached; each get() through observeEvents() builds a new actor.
        this.viewModelProvider = new VoteBottomSheetProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<VoteBottomSheetActor> observeEvents() {
        return viewModelProvider;
    }

    // Creates each binding of the component by its id.
    public static final class VoteBottomSheetProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final VoteBottomSheetComponent component;
        public final int id;

        public VoteBottomSheetProvider(AppComponent appComponent, VoteBottomSheetComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            VoteBottomSheetComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            int id = this.id;
            // Ids are tested in turn; any id other than 0, 1 or 2 ends in AssertionError.
            if (id == 0) {
                Modo router = appComponent.routerProvider.get();
                VoteBottomSheetStore voteBottomSheetStore = component.storeProvider.get();
                ConfigProvider configProvider = appComponent.configProvider.get();
                return (T) new VoteBottomSheetActor(router, voteBottomSheetStore, configProvider);
            } else if (id == 1) {
                CoreComponent coreComponent = component.coreComponent;
                StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                VoteBottomSheetExecutor executor = component.executorProvider.get();
                ImmutableSet executors = ImmutableSet.of(executor);
                VoteBottomSheetBootstrapper bootstrapper = component.bootstrapperProvider.get();
                // Single-element sets, since the holder takes collections; the bootstrapper here
                // is the second cached id-2 instance.
                ImmutableSet bootstrappers = ImmutableSet.of(bootstrapper);
                ConfigProvider configProvider = component.appComponent.configProvider.get();
                VoteBottomSheetStoreHolder factory = new VoteBottomSheetStoreHolder(configProvider, stateKeeper,
                        storeFactory, executors, bootstrappers);
                // The holder's storeName serves as the state key for the lookup here and the
                // register call below.
                String stateKey = factory.storeName;
                VoteBottomSheetStore.State state = (VoteBottomSheetStore.State) stateKeeper.get(stateKey);
                if (state == null) {
                    // With nothing saved, the store starts from the State singleton.
                    state = VoteBottomSheetStore.State.INSTANCE;
                }
                // Reads the holder's executor field when the store asks for an executor.
                kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                // SimpleBootstrapper dispatches the single Dismiss action when the store
                // bootstraps.
                VoteBottomSheetStore.Action.Dismiss[] actions = {VoteBottomSheetStore.Action.Dismiss.INSTANCE};
                // Mask 16 leaves the reducer at its default.
                Store store = storeFactory.create("VoteBottomSheetStore", true, state,
                        new SimpleBootstrapper<>(actions), executorFactory, (current, message) -> current);
                // The wrapper holds the store and the holder; because the reducer returns the
                // current state unchanged, messages never alter the state it exposes.
                VoteBottomSheetStoreWrapper storeWrapper = new VoteBottomSheetStoreWrapper(store, factory);
                // Registering under the key lets the keeper save the state via the selector, so a
                // rebuilt store restores it.
                stateKeeper.register(storeWrapper, stateKey, VoteBottomSheetStateSelector.INSTANCE);
                return (T) storeWrapper;
            } else if (id == 2) {
                ReviewStateStore inAppReviewManager = appComponent.inAppReviewManagerProvider.get();
                // The class built here serves as both executor and bootstrapper, through the two
                // cached providers that wrap this id.
                return (T) new VoteBottomSheetExecutorImpl(inAppReviewManager);
            } else {
                throw new AssertionError(id);
            }
        }
    }
}
