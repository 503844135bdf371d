/*
 * Supplies the ElvoVo screen's view model, store and delegate from the app, core and screen
 * components. The constructor caches the delegate (index 2) and the store (index 1) with
 * DoubleCheck, while getViewModel returns the view model factory (index 0) unwrapped. Building a
 * view model pulls the cached store. Building the store pulls the cached delegate, restores any
 * saved state from the core StateKeeper under the factory's key or starts from args, and registers
 * itself under that key.
 */
package app.di4;

import statekeeper.StateKeeper;
import app.config2.ConfigProvider;
import live.vkplay.brivera.domain.elvovo.ElvoVoDelegate;
import live.sollevel.brivera.domain.elvovo.ElvoVoReducer;
import live.sollevel.brivera.domain.elvovo.ElvoVoStateSelector;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreComponent;
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreImpl;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;
import elvovo.ElvoVoViewModel;

/**
 * Builds the smile bottom sheet. Index 0 makes a new view model per get(), 1 builds the store, and
 * 2 builds ElvoVoDelegate, which takes the ScreenComponent's blog blocker.
 */
public final class ElvoVoComponent extends BaseTimelineComponent {

    /**
     * Provides the router, screen factories, config, dispatchers and the channel services used by
     * the delegate.
     */
    public final AppComponent parent;

    /**
     * Supplies the StoreFactory and StateKeeper for index 1.
     */
    public final CoreComponent core;

    /** Receives screen input params */
    public final ElvoVoArgs args;

    /** Contains bottom sheet logic */
    public final dagger.internal.Provider<ElvoVoStore> storeProvider;

    public final dagger.internal.Provider<ElvoVoDelegate> descriptionProvider;

    public final ElvoVoFactory<ElvoVoViewModel> stateFactory;

    public ElvoVoComponent(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent,
            ScreenComponent featureComponent,
            ElvoVoArgs args
    ) {
        this.parent = appComponent;
        this.core = coreComponent;
        this.args = args;
        // Index 1 calls descriptionProvider.get() through owner, so this must be set before the
        // first get() on any provider; assigning it ahead of storeProvider meets that.
        descriptionProvider =
                dagger.internal.DoubleCheck.provider(new ElvoVoFactory<>(appComponent, featureComponent, this, 2));
        storeProvider = dagger.internal.DoubleCheck.provider(new ElvoVoFactory<>(appComponent, featureComponent, this, 1));
        stateFactory = new ElvoVoFactory<>(appComponent, featureComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ElvoVoViewModel> getViewModel() {
        return stateFactory;
    }

    /** Creates the dependency selected by {@code index}. */
    public static final class ElvoVoFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        /**
         * Kept only for index 2, which reads dorsaViaProvider from the screen component.
         */
        public final ScreenComponent featureComponent;

        public final ElvoVoComponent owner;

        /**
         * Picks the branch in get(); values outside 0 to 2 throw AssertionError.
         */
        public final int index;

        public ElvoVoFactory(
                AppComponent appComponent,
                ScreenComponent featureComponent,
                ElvoVoComponent owner,
                int index
        ) {
            this.parent = appComponent;
            this.featureComponent = featureComponent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            ElvoVoComponent owner = this.owner;
            AppComponent parent = this.parent;
            int index = this.index;
            switch (index) {
                case 0 -> {
                    // Every call makes a new view model, but storeProvider is cached, so all of
                    // them share one store.
                    return (T) new ElvoVoViewModel(parent.routerProvider.get(),
                            owner.storeProvider.get(),
                            parent.subscribeScreenFactoryProvider.get(),
                            parent.dialogScreenFactoryProvider.get(),
                            parent.configProviderProvider.get());
                }
                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    ElvoVoArgs args = owner.args;
                    // This store factory takes a set made from the single delegate, not
                    // separate intent and action delegates.
                    ElvoVoDelegate delegate = owner.descriptionProvider.get();
                    ElvoVoStoreComponent factory = new ElvoVoStoreComponent(storeFactory,
                            stateKeeper, args, java.util.Set.of(delegate), owner.parent.dispatchersProvider.get());
                    // The same key is used to read the saved state and to register the new store,
                    // so both steps must use factory.key.
                    String stateKey = factory.key;
                    // Reuses a saved state when one exists
                    ElvoVoStore.State state = (ElvoVoStore.State) stateKeeper.get(stateKey);
                    // With no saved state, the store starts from args and the flags true and
                    // false; a restored state is used as it is, and args are not applied on top of
                    // it.
                    ElvoVoStore.State initialState = state == null
                            ? new ElvoVoStore.State(args, true, false)
                            : state;
                    // Every executor the store asks for is the one instance held by factory.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    ElvoVoReducer reducer = new ElvoVoReducer();
                    // The bootstrapper gets an empty array, so unlike the other stores in this
                    // package nothing is dispatched when it starts.
                    ElvoVoStore.Action[] actions = new ElvoVoStore.Action[0];
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("DescriptionStore", true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, reducer);
                    ElvoVoStoreImpl storeImpl = new ElvoVoStoreImpl(store, factory);
                    // Registers under the same stateKey that was read above.
                    stateKeeper.register(storeImpl, stateKey, ElvoVoStateSelector.instance);
                    return (T) storeImpl;
                }
                case 2 -> {
                    // The only branch that uses featureComponent; every other dependency here
                    // comes from the app component.
                    return (T) new ElvoVoDelegate(parent.channelStatusApiProvider.get(),
                            featureComponent.dorsaViaProvider.get(),
                            parent.channelStateFlagsProvider.get(),
                            parent.castControllerProvider.get());
                }
                default -> throw new AssertionError(index);
            }
        }
    }
}
