/*
 * Wires the blog description screen. One DescriptionProvider class, switched on an index, builds
 * each object, and the component keeps one provider per index. Index 1 assembles the MVIKotlin
 * store from activity, screen and app dependencies plus the cached intent and action handlers from
 * indices 2 and 3. Index 0 wraps that store, with the router and config, in a
 * description.DescriptionActionHandler. The store and handlers are read back through the
 * component's fields when get() runs.
 */
package app.di4;

import statekeeper.StateKeeper;
import ui.dashboard.blog.BlogCallbacks;
import app.config2.ConfigProvider;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.stream.domain.stream.description.DescriptionActionHandler;
import live.sollevel.stream.domain.stream.description.DescriptionActionHandlerImpl;
import live.sollevel.stream.domain.stream.description.DescriptionIntentHandler;
import live.sollevel.stream.domain.stream.description.DescriptionIntentHandlerImpl;
import live.sollevel.stream.domain.stream.description.DescriptionReducer;
import live.sollevel.stream.domain.stream.description.DescriptionStateResetSelector;
import live.sollevel.stream.domain.stream.description.DescriptionStore;
import live.sollevel.stream.domain.stream.description.DescriptionStoreImpl;
import app.batch.MessageBatcher;
import com.github.terrakok.modo.Modo;
import app.stream.state.StreamActionProcessor;

/**
 * Per-screen component for the blog description. The store and both handlers come from providers
 * passed through DoubleCheck.provider, while every view-model request builds a new description.DescriptionActionHandler.
 */
public final class DescriptionComponent extends ErrorSink {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final ScreenComponent screenComponent;

    public final DescriptionProvider presenterProvider;

    public final ArgsCommon.BlogArgs blogArgs;

    /**
     * Index-1 provider, cached, so every handler built by index 0 shares the one store it yields.
     */
    public final dagger.internal.Provider<DescriptionStore> storeProvider;

    /**
     * Index-2 provider, cached, yielding the DescriptionIntentHandlerImpl that goes into the
     * store's intent handler set.
     */
    public final dagger.internal.Provider<DescriptionIntentHandler> settingsProvider;

    /**
     * Index-3 provider, cached, yielding the DescriptionActionHandlerImpl that goes into the
     * store's action handler set.
     */
    public final dagger.internal.Provider<DescriptionActionHandler> sourceProvider;

    public DescriptionComponent(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent,
            ArgsCommon.BlogArgs blogArgs) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
        this.blogArgs = blogArgs;
        // The providers read fields of this only when get() runs, which is after the constructor
        // has assigned all four, so the assignment order here does not matter.
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new DescriptionProvider<DescriptionIntentHandler>(appComponent, screenComponent, this, 2));
        this.sourceProvider = dagger.internal.DoubleCheck.provider(new DescriptionProvider<DescriptionActionHandler>(appComponent, screenComponent, this, 3));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new DescriptionProvider<DescriptionStore>(appComponent, screenComponent, this, 1));
        this.presenterProvider = new DescriptionProvider<description.DescriptionActionHandler>(appComponent, screenComponent, this, 0);
    }

    /**
     * Returns the unwrapped index-0 provider itself, so callers control how often a handler is
     * built.
     */
    @Override
    public final javax.inject.Provider<description.DescriptionActionHandler> getBuilder() {
        return presenterProvider;
    }

    /**
     * One provider type serves all four bindings: index picks the branch in get(), and the
     * unchecked casts hold only because each field pairs an index with its matching type
     * parameter.
     */
    public static final class DescriptionProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final ScreenComponent screenComponent;

        public final DescriptionComponent component;

        public final int index;

        public DescriptionProvider(AppComponent appComponent, ScreenComponent screenComponent,
                DescriptionComponent component, int index) {
            this.appComponent = appComponent;
            this.screenComponent = screenComponent;
            this.component = component;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            DescriptionComponent component = this.component;

            switch(index) {
                case 0: {
                    AppComponent appComponent = this.appComponent;
                    Modo router = appComponent.router.get();
                    // The store comes from the cached index-1 provider, so the first handler
                    // request also builds the store and later ones reuse it.
                    DescriptionStore store = component.storeProvider.get();
                    ConfigProvider config = appComponent.configProvider.get();
                    return (T) new description.DescriptionActionHandler(router, store, config);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    MessageBatcher messageBatcher = component.screenComponent.messageBatcher.get();
                    ConfigProvider config = component.appComponent.configProvider.get();
                    ArgsCommon.BlogArgs blogArgs = component.blogArgs;
                    // Each set holds one element, the cached handler from index 2 or 3, so the
                    // store and any later reader of those providers see the same handler
                    // instances.
                    DescriptionIntentHandler intentHandler = component.settingsProvider.get();
                    com.google.common.collect.ImmutableSet intentHandlers = com.google.common.collect.ImmutableSet.of(intentHandler);
                    DescriptionActionHandler actionHandler = component.sourceProvider.get();
                    com.google.common.collect.ImmutableSet actionHandlers = com.google.common.collect.ImmutableSet.of(actionHandler);
                    // Fully qualified because the domain class shares this component's name; it
                    // supplies the state key and the object the executor factory returns.
                    live.sollevel.stream.domain.stream.description.DescriptionComponent factory = new live.sollevel.stream.domain.stream.description.DescriptionComponent(storeFactory, stateKeeper,
                            messageBatcher, config, blogArgs, intentHandlers, actionHandlers);
                    String stateKey = factory.stateKey;
                    // Restore the saved state or start from the initial one.
                    DescriptionStore.State state = (DescriptionStore.State) stateKeeper.get(stateKey);
                    if (state == null) {
                        // The initial state starts with no blocks and reads
                        // messageBatcher.isPending() only at this point. A restored state keeps
                        // the value that was saved with it.
                        state = new DescriptionStore.State(kotlin.collections.EmptyList.INSTANCE, "", messageBatcher.isPending());
                    }
                    // Returns factory.store on every call, so each time the library asks for an
                    // executor it gets the same object.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.store;
                    DescriptionReducer reducer = new DescriptionReducer();
                    DescriptionStore.Event.Init[] actions = {DescriptionStore.Event.Init.INSTANCE};
                    // In MVIKotlin the true argument is autoInit, so the store starts at once and
                    // the bootstrapper dispatches the single Init event.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("DescriptionStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), executorFactory,
                            reducer);
                    DescriptionStoreImpl storeImpl = new DescriptionStoreImpl(store, factory);
                    // Registered under the same stateKey used for the lookup above, with
                    // DescriptionStateResetSelector passed alongside.
                    stateKeeper.register(storeImpl, stateKey, DescriptionStateResetSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2: {
                    StreamActionProcessor processor = screenComponent.streamActionProcessor.get();
                    return (T) new DescriptionIntentHandlerImpl(processor);
                }
                case 3: {
                    BlogCallbacks callbacks = screenComponent.blogCallbacks.get();
                    MessageBatcher messageBatcher = screenComponent.messageBatcher.get();
                    return (T) new DescriptionActionHandlerImpl(callbacks, messageBatcher);
                }
                // The constructor creates only indices 0 to 3, so this branch is reached only by a
                // provider built elsewhere with another index.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
