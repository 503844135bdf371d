/*
 * Builds the chat restriction bottom sheet's MVI store and the label handler that drives it. The
 * constructor creates eight QuaviLiaProvider objects. Ids 1 to 7 are cached per component with
 * DoubleCheck, while id 0 stays uncached behind labelHandlerProvider() and getState(). Requesting
 * a handler pulls the store (id 1). The store first pulls the two state delegates (ids 2 and 3)
 * and the four action delegates (ids 4 to 7). It then picks its initial state and its single
 * bootstrap action from the arguments type.
 */
package app.di4;

import com.google.common.collect.ImmutableSet;
import kotlin.NoWhenBranchMatchedException;

import blocker.BlogBlocker;
import app.cast2.CastController;
import app.flags.ChannelStateFlags;
import app.quavilia.QuaviLiaPropertyRef;
import app.config2.ConfigProvider;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStoreWrapper;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaReducer;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStateSelector;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreContract;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory;
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreIntentContract;
import live.vkplay.commonapi.channel.ChannelStatusApi;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;
import app.paid.api.PaidFunctionsAvailableManager;
import quavilia.QuaviLiaBanTimerDelegate;
import app.chat.restriction2.QuaviLiaLimitTimerDelegate;
import app.chat.restriction5.CooldownTimerMessage;
import app.chat.restriction5.RestrictionLimitTimeMessage;
import app.chat.restriction5.RestrictionSubscriptionTimeMessage;
import app.chat.restriction5.RestrictionTimeoutMessage;
import chat.restriction.delegates.QuaviLiaFeatureToggleDelegate;
import app.chat.restriction.QuaviLiaLabelHandler;
import app.chat.restriction3.QuaviLiaStreamPrivateDelegate;
import app.chat.restriction4.QuaviLiaSubscriptionKindActionDelegate;
import app.chat.restriction4.QuaviLiaSubscriptionKindTimerDelegate;
import navigation2.SubscribeScreenFactory;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;

/**
 * Component for the chat restriction bottom sheet. Every binding is a QuaviLiaProvider
 * whose id picks what get() builds, and all of them read the sheet arguments held here.
 */
public final class QuaviLiaBottomSheetComponent extends BaseComponentThree {
    public final AppComponent appComponent;

    /**
     * Given once to the constructor. The store and five of the delegates (ids 2, 3, 5, 6 and 7)
     * read this same object, so they agree on the sheet type.
     */
    public final QuaviLiaBottomSheetArguments arguments;

    public final CoreComponent featureComponent;

    public final dagger.internal.Provider<QuaviLiaBottomSheetStore> storeProvider;

    /**
     * Holds the QuaviLiaSubscriptionKindActionDelegate built by id 2.
     */
    public final dagger.internal.Provider<QuaviLiaStoreIntentContract> quaviLiaStateProvider;

    /**
     * Holds the QuaviLiaStreamPrivateDelegate built by id 3.
     */
    public final dagger.internal.Provider<QuaviLiaStoreIntentContract> quaviLiaSettingsProvider;

    /**
     * Holds the QuaviLiaFeatureToggleDelegate built by id 4, the one delegate that needs no sheet
     * arguments.
     */
    public final dagger.internal.Provider<QuaviLiaStoreContract> banActionProvider;

    /**
     * Holds the QuaviLiaSubscriptionKindTimerDelegate built by id 5.
     */
    public final dagger.internal.Provider<QuaviLiaStoreContract> subscriptionActionProvider;

    /**
     * Holds the QuaviLiaBanTimerDelegate built by id 6.
     */
    public final dagger.internal.Provider<QuaviLiaStoreContract> chatLimitActionProvider;

    /**
     * Holds the QuaviLiaLimitTimerDelegate built by id 7.
     */
    public final dagger.internal.Provider<QuaviLiaStoreContract> streamPrivateActionProvider;

    public final QuaviLiaProvider presenterProvider;

    public QuaviLiaBottomSheetComponent(AppComponent appComponent, CoreComponent coreComponent,
                                               MainActivityComponent mainActivityComponent,
                                               ScreenComponent screenComponent,
                                               QuaviLiaBottomSheetArguments arguments) {
        this.appComponent = appComponent;
        this.featureComponent = coreComponent;
        this.arguments = arguments;

        // get() reads these fields through owner when it runs, not when the provider is made, so
        // every field must be assigned before the first binding is requested. Id 2 builds
        // QuaviLiaSubscriptionKindActionDelegate and id 3 builds
        // QuaviLiaStreamPrivateDelegate; both go into the store's state delegate list.
        this.quaviLiaStateProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider<>(appComponent, screenComponent, this, 2));

        this.quaviLiaSettingsProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider(appComponent, screenComponent, this, 3));

        this.banActionProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider(appComponent, screenComponent, this, 4));

        this.subscriptionActionProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider(appComponent, screenComponent, this, 5));

        this.chatLimitActionProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider(appComponent, screenComponent, this, 6));

        this.streamPrivateActionProvider = dagger.internal.DoubleCheck.provider(
                new QuaviLiaProvider(appComponent, screenComponent, this, 7));

        // DoubleCheck makes one store per component, so every label handler built by id 0 shares
        // it.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new QuaviLiaProvider(appComponent, screenComponent, this, 1));

        // Left unwrapped, so each get() builds a new QuaviLiaLabelHandler; the store it
        // receives comes from storeProvider.
        this.presenterProvider = new QuaviLiaProvider(appComponent, screenComponent, this, 0);
    }

    /**
     * getState() returns this same uncached provider, so both paths give a new handler on each
     * get().
     */
    public final javax.inject.Provider<QuaviLiaLabelHandler> labelHandlerProvider() {
        return presenterProvider;
    }

    // The name ProfileStateSource gives it: the sheet's view model factory reads getState().
    @Override
    public final javax.inject.Provider<QuaviLiaLabelHandler> getState() {
        return labelHandlerProvider();
    }

    public static final class QuaviLiaProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final ScreenComponent parentComponent;

        public final QuaviLiaBottomSheetComponent owner;

        public final int id;

        public QuaviLiaProvider(AppComponent appComponent, ScreenComponent parentComponent,
                                       QuaviLiaBottomSheetComponent owner, int id) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
            this.owner = owner;
            this.id = id;
        }

        // Creates the binding selected by id.
        @Override
        public final T get() {
            // The parent screen component is used only by ids 2 and 3, for their BlogBlocker.
            ScreenComponent screenComponent = parentComponent;
            QuaviLiaBottomSheetComponent quaviLiaBottomSheetComponent = owner;
            AppComponent appComponent = this.appComponent;
            int id = this.id;
            switch (id) {
                default:
                    // Ids 0 to 7 are the only ones created here; any other id throws an
                    // AssertionError carrying that id.
                    throw new AssertionError(id);
                case 0:
                    Modo router = appComponent.routerProvider.get();
                    SubscribeScreenFactory subscribeScreenFactory = appComponent.subscribeScreenFactoryProvider.get();
                    QuaviLiaBottomSheetStore store = quaviLiaBottomSheetComponent.storeProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    // Each call wraps the cached store; the router, the subscribe screen factory
                    // and the config come from the app component.
                    return (T) new QuaviLiaLabelHandler(router, subscribeScreenFactory, store, configProvider);
                case 1:
                    CoreComponent coreComponent = quaviLiaBottomSheetComponent.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    QuaviLiaBottomSheetArguments kotlinArgs = quaviLiaBottomSheetComponent.arguments;
                    // Holds ids 2 then 3 in that order; ImmutableSet keeps insertion order and
                    // would hold a repeated object once.
                    java.util.Set stateDelegates = ImmutableSet.of(
                            (QuaviLiaStoreIntentContract) quaviLiaBottomSheetComponent.quaviLiaStateProvider.get(),
                            (QuaviLiaStoreIntentContract) quaviLiaBottomSheetComponent.quaviLiaSettingsProvider.get()
                    );

                    // The four delegates, in id order 4, 5, 6, 7.
                    java.util.Set actionDelegates = ImmutableSet.of(
                            (QuaviLiaStoreContract) quaviLiaBottomSheetComponent.banActionProvider.get(),
                            (QuaviLiaStoreContract) quaviLiaBottomSheetComponent.subscriptionActionProvider.get(),
                            (QuaviLiaStoreContract) quaviLiaBottomSheetComponent.chatLimitActionProvider.get(),
                            (QuaviLiaStoreContract) quaviLiaBottomSheetComponent.streamPrivateActionProvider.get()
                    );
                    ConfigProvider configProvider1 = quaviLiaBottomSheetComponent.appComponent.configProvider.get();
                    // The factory receives both delegate sets and the arguments, and it supplies
                    // the state key and the executor factory used below.
                    QuaviLiaStoreFactory quaviLiaStoreFactory = new QuaviLiaStoreFactory(
                            storeFactory, stateKeeper, kotlinArgs, stateDelegates, actionDelegates, configProvider1);
                    // The same key is used to read kept state here and to register the wrapper
                    // below; if the two differ, a kept state is never found again.
                    String stateKey = quaviLiaStoreFactory.stateKey;
                    QuaviLiaBottomSheetStore.State initState =
                            (QuaviLiaBottomSheetStore.State) stateKeeper.get(stateKey);
                    if (initState == null) {
                        // Only the SubscriptionKind and StreamPrivate types get their own
                        // sub-state. For example, a Ban or ChatLimit sheet starts from State(null,
                        // null, null).
                        QuaviLiaBottomSheetArguments.Type type = kotlinArgs.getType();
                        QuaviLiaBottomSheetStore.State.SubscriptionKind subscriptionKind =
                                type instanceof QuaviLiaBottomSheetArguments.Type.SubscriptionKind
                                        ? new QuaviLiaBottomSheetStore.State.SubscriptionKind(false, false, false)
                                        : null;
                        QuaviLiaBottomSheetStore.State.StreamPrivate streamPrivate;
                        if (type instanceof QuaviLiaBottomSheetArguments.Type.StreamPrivate) {
                            // The stream's subscription level is copied from the arguments into
                            // the fresh StreamPrivate sub-state, and its three flags start false.
                            SubscriptionLevelForContent level =
                                    ((QuaviLiaBottomSheetArguments.Type.StreamPrivate) type).getSubscriptionLevelStream();
                            streamPrivate = new QuaviLiaBottomSheetStore.State.StreamPrivate(level, false, false, false);
                        } else {
                            streamPrivate = null;
                        }

                        initState = new QuaviLiaBottomSheetStore.State(null, subscriptionKind, streamPrivate);
                    }

                    // Passes the factory's executorFactory property, named here with its getter
                    // signature, as the store's executor factory.
                    QuaviLiaPropertyRef executorFactory = new QuaviLiaPropertyRef(
                            quaviLiaStoreFactory, QuaviLiaStoreFactory.class, "executorFactory",
                            "getExecutorFactory()Llive/sollevel/chat/domain/chat/quavilia/QuaviLiaBottomSheetStoreFactory$executorFactory$1;",
                            0);
                    QuaviLiaReducer quaviLiaReducer = new QuaviLiaReducer();
                    // Has room for exactly one bootstrap action.
                    QuaviLiaBottomSheetStore.Screen[] actions = new QuaviLiaBottomSheetStore.Screen[1];
                    QuaviLiaBottomSheetArguments.Type argumentsType = kotlinArgs.getType();
                    QuaviLiaBottomSheetStore.Screen initAction;
                    // Exactly one init action is sent, picked by the arguments type, whether the
                    // state was kept or freshly built. Ban, SubscriptionKind, ChatLimit and
                    // StreamPrivate are the only accepted types; any other throws NoWhenBranchMatchedException before the
                    // store is created.
                    if (argumentsType instanceof QuaviLiaBottomSheetArguments.Type.Ban) {
                        initAction = QuaviLiaBottomSheetStore.Screen.Dismissed.Back.INSTANCE;
                    } else if (argumentsType instanceof QuaviLiaBottomSheetArguments.Type.SubscriptionKind) {
                        initAction = QuaviLiaBottomSheetStore.Screen.Loaded.Refreshed.INSTANCE;
                    } else if (argumentsType instanceof QuaviLiaBottomSheetArguments.Type.ChatLimit) {
                        initAction = QuaviLiaBottomSheetStore.Screen.Opened.Shown.INSTANCE;
                    } else {
                        if (!(argumentsType instanceof QuaviLiaBottomSheetArguments.Type.StreamPrivate)) {
                            // Reached for any other type, even when a kept state exists; by this
                            // point the delegates of ids 2 to 7 have already been built and
                            // cached.
                            throw new NoWhenBranchMatchedException();
                        }
                        initAction = QuaviLiaBottomSheetStore.Screen.Closed.Hidden.INSTANCE;
                    }
                    actions[0] = initAction;
                    com.arkivanov.mvikotlin.core.store.Store store1 = storeFactory.create("QuaviLiaBottomSheetStore", true, initState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, quaviLiaReducer);
                    QuaviLiaBottomSheetStoreWrapper storeWrapper = new QuaviLiaBottomSheetStoreWrapper(
                            store1, quaviLiaStoreFactory);
                    // Registered only after wrapping, so the kept state is taken from the wrapper
                    // through QuaviLiaStateSelector, under the same key read above.
                    stateKeeper.register(storeWrapper, stateKey, QuaviLiaStateSelector.INSTANCE);
                    return (T) storeWrapper;
                case 2:
                    ChannelStatusApi channelStatusApi = appComponent.channelStatusApiProvider.get();
                    QuaviLiaBottomSheetArguments kotlinx = quaviLiaBottomSheetComponent.arguments;
                    // The BlogBlocker is taken from the parent screen component, not from the app
                    // component.
                    BlogBlocker dorsaVia = screenComponent.dorsaViaProvider.get();
                    ChannelStateFlags channelStateFlags = appComponent.channelStateFlagsProvider.get();
                    CastController castController = appComponent.castControllerProvider.get();
                    return (T) new QuaviLiaSubscriptionKindActionDelegate(channelStatusApi, kotlinx, dorsaVia, channelStateFlags, castController);
                // Takes exactly the same five inputs as id 2 and differs only in the delegate
                // class it builds.
                case 3:
                    ChannelStatusApi channelStatusApi1 = appComponent.channelStatusApiProvider.get();
                    QuaviLiaBottomSheetArguments kotlinx1 = quaviLiaBottomSheetComponent.arguments;
                    BlogBlocker dorsaVia1 = screenComponent.dorsaViaProvider.get();
                    ChannelStateFlags channelStateFlags1 = appComponent.channelStateFlagsProvider.get();
                    CastController castController1 = appComponent.castControllerProvider.get();
                    return (T) new QuaviLiaStreamPrivateDelegate(channelStatusApi1, kotlinx1, dorsaVia1, channelStateFlags1, castController1);
                case 4:
                    PaidFunctionsAvailableManager paidFunctionsAvailableManager = appComponent.paidFunctionsAvailableManagerProvider.get();
                    // Depends only on the paid functions manager and not on the sheet arguments.
                    return (T) new QuaviLiaFeatureToggleDelegate(paidFunctionsAvailableManager);
                case 5:
                    // Each of the timer delegates of ids 5, 6 and 7 takes a restriction message
                    // source from the app component plus the sheet arguments; id 7 also takes the
                    // cooldown message.
                    RestrictionSubscriptionTimeMessage restrictionSubscriptionTimeMessage = appComponent.restrictionSubscriptionTimeMessageProvider.get();
                    QuaviLiaBottomSheetArguments arguments1 = quaviLiaBottomSheetComponent.arguments;
                    return (T) new QuaviLiaSubscriptionKindTimerDelegate(restrictionSubscriptionTimeMessage, arguments1);
                case 6:
                    RestrictionTimeoutMessage restrictionTimeoutMessage = appComponent.restrictionTimeoutMessageProvider.get();
                    QuaviLiaBottomSheetArguments arguments2 = quaviLiaBottomSheetComponent.arguments;
                    return (T) new QuaviLiaBanTimerDelegate(restrictionTimeoutMessage, arguments2);
                case 7:
                    RestrictionLimitTimeMessage restrictionLimitTimeMessage = appComponent.restrictionLimitTimeMessageProvider.get();
                    CooldownTimerMessage cooldownTimerMessage = appComponent.cooldownTimerMessageProvider.get();
                    QuaviLiaBottomSheetArguments kotlinParameter = quaviLiaBottomSheetComponent.arguments;
                    return (T) new QuaviLiaLimitTimerDelegate(restrictionLimitTimeMessage, cooldownTimerMessage, kotlinParameter);
            }
        }
    }
}
