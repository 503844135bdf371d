/*
 * Wires the age-limit screen from one index-switched provider class. Index 0 builds a view model,
 * and index 1 builds the store. A view model request pulls the store through storeProvider. The
 * store request pulls the store factory and state keeper from CoreComponent, the config from
 * AppComponent and the intent and action handlers from ScreenComponent. The store is created on
 * the first get() of storeProvider and reused after that, so every view model of one component
 * shares a single AgeLimitStore.
 */
package app.di4;

import stream.agelimit.AgeLimitViewModel;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.stream.domain.agelimit.AgeLimitActionHandler;
import live.sollevel.stream.domain.agelimit.AgeLimitIntentHandler;
import live.sollevel.stream.domain.agelimit.AgeLimitReducer;
import live.sollevel.stream.domain.agelimit.AgeLimitStateSelector;
import live.sollevel.stream.domain.agelimit.AgeLimitStore;
import live.sollevel.stream.domain.agelimit.AgeLimitStoreImpl;
import app.config2.ConfigProvider;
import statekeeper.StateKeeper;

public final class AgeLimitComponent extends BaseAgeLimitComponent {

    public final AppComponent parent;

    public final CoreComponent core;

    public final ScreenComponent feature;

    public final ArgsCommon.BlogArgs args;

    public final dagger.internal.Provider<AgeLimitStore> storeProvider;

    public final AgeLimitProviderFactory factoryProvider;

    public AgeLimitComponent(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature, ArgsCommon.BlogArgs args) {
        this.parent = parent;
        this.core = core;
        this.feature = feature;
        this.args = args;
        // DoubleCheck runs index 1 at most once per component, and every later get() returns that
        // same AgeLimitStore.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new AgeLimitProviderFactory<>(parent, this, 1));
        // Not cached, so each get() builds a new AgeLimitViewModel, though each one wraps the same
        // cached store.
        this.factoryProvider = new AgeLimitProviderFactory<>(parent, this, 0);
    }

    @Override
    public final javax.inject.Provider<AgeLimitViewModel> getDataSource() {
        return factoryProvider;
    }

    // Creates by index: view model (0), store (1)
    public static final class AgeLimitProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final AgeLimitComponent owner;

        public final int index;

        public AgeLimitProviderFactory(AppComponent parent, AgeLimitComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // The index fixed at construction picks what is built. The component only creates
            // factories with indices 0 and 1.
            switch (index) {
                case 0 -> {
                    return (T) new AgeLimitViewModel(
                            owner.storeProvider.get(),
                            parent.configProvider.get());
                }

                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    ConfigProvider config = owner.parent.configProvider.get();
                    ArgsCommon.BlogArgs args = owner.args;
                    ScreenComponent feature = owner.feature;
                    // ImmutableSet.of keeps one copy of equal elements, so if both feature
                    // providers return the same handler the set holds it once. A null from either
                    // provider throws NullPointerException here.
                    com.google.common.collect.ImmutableSet intentHandlers = com.google.common.collect.ImmutableSet.of(
                            (AgeLimitIntentHandler) feature.ageLimitCheckHandlerProvider.get(),
                            (AgeLimitIntentHandler) feature.ageLimitConfirmHandlerProvider.get());
                    AgeLimitActionHandler actionHandler = feature.ageLimitActionHandlerProvider.get();
                    com.google.common.collect.ImmutableSet actionHandlers = com.google.common.collect.ImmutableSet.of(actionHandler);
                    final live.sollevel.stream.domain.agelimit.AgeLimitComponent component = new live.sollevel.stream.domain.agelimit.AgeLimitComponent(
                            storeFactory,
                            stateKeeper,
                            config,
                            args,
                            intentHandlers,
                            actionHandlers);
                    final String stateKey = component.stateKey;
                    final AgeLimitStore.State savedState = (AgeLimitStore.State) stateKeeper.get(stateKey);
                    // The saved state is looked up under the component's own stateKey. When
                    // nothing is saved, the store starts from State(null).
                    AgeLimitStore.State initialState = savedState == null ? new AgeLimitStore.State(null) : savedState;
                    // The store factory calls this lambda to obtain its executor, and it returns
                    // whatever component.store holds at that moment.
                    kotlin.jvm.functions.Function0 executorFactory = () -> component.store;
                    AgeLimitReducer reducer = new AgeLimitReducer();
                    // A single Init action is bootstrapped, so it is dispatched once when the
                    // store initializes.
                    AgeLimitStore.Action.Init[] actions = {AgeLimitStore.Action.Init.INSTANCE};
                    // The true argument is MVIKotlin's autoInit, so the store initializes, and
                    // Init is dispatched, inside this call.
                    final com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create(
                            "AgeLimitStore", true,
                            initialState,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory,
                            reducer);
                    final AgeLimitStoreImpl wrapper = new AgeLimitStoreImpl(store, component);
                    // Registered under the same stateKey that was read above, which keeps the
                    // lookup and the registration paired. AgeLimitStateSelector is passed as the
                    // selector.
                    stateKeeper.register(
                            wrapper,
                            stateKey,
                            AgeLimitStateSelector.INSTANCE);
                    return (T) wrapper;
                }

                // Reached only by an index other than 0 or 1, which the component never passes.
                default -> throw new AssertionError(index);
            }
        }
    }
}
