/*
 * Builds the PelreZa store and view model for one blog screen from blogArgs and a Boolean flag.
 * One PelreZaProvider class, switched on an index, creates every object; the store, its action
 * executor and its intent executor are cached per component, while the view model is built anew on
 * each request. The store takes saved state from the activity's StateKeeper when present and
 * otherwise starts from a state seeded from blogArgs and the flag.
 */
package app.di4;

import statekeeper.StateKeeper;
import app.config2.ConfigProvider;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.stream.domain.stream.pelreza.ActionExecutor;
import live.sollevel.stream.domain.stream.pelreza.DefaultStateFactory;
import live.sollevel.stream.domain.stream.pelreza.FullScreenIntentExecutor;
import live.sollevel.stream.domain.stream.pelreza.IntentExecutor;
import live.sollevel.stream.domain.stream.pelreza.SubscribeEventsDelegate;
import live.sollevel.stream.domain.stream.pelreza.PelreZaReducer;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStoreFactory;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStoreImpl;
import app.paid.api.PaidFunctionsAvailableManager;
import app.remoteconfig.ConfigValueReader;
import navigation2.ChatScreenFactory;
import app.settings.SettingsStore2;
import app.stream.state.StreamActionProcessor;
import app.pelreza.PelreZaViewModel;

public final class PelreZaComponent extends AbstractSecondaryComponent {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final ScreenComponent screenComponent;

    public final PelreZaProvider presenterProvider;

    public final ArgsCommon.BlogArgs blogArgs;

    /**
     * Boxed, but unboxed when the store is built, so it must be non-null by then;
     * PelreZaFactory.build checks that before construction.
     */
    public final Boolean flag;

    /**
     * Index-2 provider, cached, yielding the SubscribeEventsDelegate passed to the store as its
     * only action executor.
     */
    public final dagger.internal.Provider<ActionExecutor> infoProvider;

    /**
     * Index-3 provider, cached, yielding the FullScreenIntentExecutor passed as its only intent
     * executor.
     */
    public final dagger.internal.Provider<IntentExecutor> tabsProvider;

    /**
     * Index-1 provider, cached, so every view model from this component wraps the same store.
     */
    public final dagger.internal.Provider<PelreZaStore> storeProvider;

    public PelreZaComponent(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent,
            ArgsCommon.BlogArgs blogArgs, Boolean flag) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
        this.blogArgs = blogArgs;
        this.flag = flag;
        this.infoProvider = dagger.internal.DoubleCheck.provider(new PelreZaProvider<ActionExecutor>(appComponent, screenComponent, this, 2));
        this.tabsProvider = dagger.internal.DoubleCheck.provider(new PelreZaProvider<IntentExecutor>(appComponent, screenComponent, this, 3));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new PelreZaProvider<PelreZaStore>(appComponent, screenComponent, this, 1));
        // Not wrapped in DoubleCheck, so each get() builds a new PelreZaViewModel around the
        // cached store.
        this.presenterProvider = new PelreZaProvider<PelreZaViewModel>(appComponent, screenComponent, this, 0);
    }

    /**
     * This and viewModelProvider return the same provider object, so both routes build view models
     * the same way over the same store.
     */
    @Override
    public final javax.inject.Provider<PelreZaViewModel> pelreZaViewModel() {
        return presenterProvider;
    }

    @Override
    public final javax.inject.Provider<PelreZaViewModel> viewModelProvider() {
        return presenterProvider;
    }

    public static final class PelreZaProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final ScreenComponent screenComponent;

        public final PelreZaComponent component;

        public final int index;

        public PelreZaProvider(AppComponent appComponent, ScreenComponent screenComponent,
                PelreZaComponent component, int index) {
            this.appComponent = appComponent;
            this.screenComponent = screenComponent;
            this.component = component;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Reads component fields at call time, by which point the constructor has assigned
            // every provider.
            PelreZaComponent component = this.component;
            AppComponent appComponent = this.appComponent;

            switch(index) {
                case 0: {
                    PelreZaStore store = component.storeProvider.get();
                    ConfigProvider config = appComponent.configProvider.get();
                    ChatScreenFactory chatScreenFactory = appComponent.chatScreenFactory.get();
                    return (T) new PelreZaViewModel(store, config, chatScreenFactory);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    StreamActionProcessor actionProcessor = component.screenComponent.streamActionProcessor.get();
                    SettingsStore2 settings = component.appComponent.settingsStore.get();
                    ArgsCommon.BlogArgs blogArgs = component.blogArgs;
                    // The same flag is given to the store factory and also seeds canSendMessage in
                    // the initial state below.
                    boolean canSendMessage = component.flag;
                    ConfigProvider config = component.appComponent.configProvider.get();
                    ActionExecutor actionExecutor = component.infoProvider.get();
                    // Each set wraps one cached executor, so the executor the store runs is the
                    // same instance infoProvider and tabsProvider return later.
                    com.google.common.collect.ImmutableSet actionExecutors = com.google.common.collect.ImmutableSet.of(actionExecutor);
                    IntentExecutor intentExecutor = component.tabsProvider.get();
                    com.google.common.collect.ImmutableSet intentExecutors = com.google.common.collect.ImmutableSet.of(intentExecutor);
                    PelreZaStoreFactory factory = new PelreZaStoreFactory(storeFactory, stateKeeper,
                            actionProcessor, settings, blogArgs, canSendMessage, config, actionExecutors,
                            intentExecutors);
                    String stateKey = factory.stateKey;
                    // Restore the saved state or start from the initial one.
                    PelreZaStore.State state = (PelreZaStore.State) stateKeeper.get(stateKey);
                    // Initial state when nothing was saved: the blog arguments, true, the flag as
                    // canSendMessage, two false values and a tab state of three false values; a
                    // restored state is used unchanged.
                    if (state == null) {
                        PelreZaStore.State.TabState tabState = new PelreZaStore.State.TabState(false,
                                false, false);
                        state = new PelreZaStore.State(blogArgs, true, canSendMessage, false, false, tabState);
                    }
                    // Returns factory.executor each time the library asks, so repeated calls hand
                    // back one object.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    PelreZaStore.Command.Start[] actions = {PelreZaStore.Command.Start.INSTANCE};
                    // The store name is the fixed string "PelreZaStore", and Start is the
                    // only action in its list.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("PelreZaStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, new PelreZaReducer());
                    // The store, created with autoInit true, is wrapped with the factory and
                    // registered under the key read above, using DefaultStateFactory.INSTANCE.
                    PelreZaStoreImpl storeImpl = new PelreZaStoreImpl(store, factory);
                    stateKeeper.register(storeImpl, stateKey, DefaultStateFactory.INSTANCE);
                    return (T) storeImpl;
                }
                case 2: {
                    StreamActionProcessor actionProcessor = screenComponent.streamActionProcessor.get();
                    PaidFunctionsAvailableManager paidReceiver = appComponent.paidFunctionsAvailableManager.get();
                    SettingsStore2 settings = appComponent.settingsStore.get();
                    // The cast narrows whatever configValueReader yields to ConfigValueReader
                    // before it reaches the delegate.
                    ConfigValueReader reader = (ConfigValueReader) appComponent.configValueReader.get();
                    return (T) new SubscribeEventsDelegate(actionProcessor, paidReceiver, settings, reader);
                }
                case 3:
                    // Needs no dependencies; the DoubleCheck on tabsProvider still keeps it to one
                    // instance per component.
                    return (T) new FullScreenIntentExecutor();
                default:
                    // Reached only by an index other than 0 to 3, which the constructor never
                    // uses.
                    throw new AssertionError(index);
            }
        }
    }
}
