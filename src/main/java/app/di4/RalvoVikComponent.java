/*
 * Builds the bottom sheet's binder, its store and the store's delegates from the app, activity and
 * screen components plus the sheet args. Every binding is one SwitchingProvider, told apart by an
 * integer id. Ids 1 to 4 are wrapped in DoubleCheck, so each is built once per component; id 0 is
 * not wrapped. Calling get on the binder provider pulls the store, and building the store pulls
 * the three intent delegates and the bootstrap delegate, so every field must be assigned before
 * the first get.
 */
package app.di4;

import app.network.api.BlogStreamApi;
import app.auth.SessionManager;
import app.auth.UserEventSource;
import blocker.BlogBlocker;
import app.cast2.CastController;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.domain.delegate.GetRalvoVikInfoDelegate;
import app.domain.delegate.OpenSubscriptionLevelsIntentDelegate;
import app.domain.delegate.SetFollowIntentDelegate;
import app.domain.delegate.RalvoVikSheetMiddleware;
import app.domain.delegate.RalvoVikSheetStore;
import app.flags.ChannelStateFlags;
import live.sollevel.commonapi.channel.BlogStream;
import live.vkplay.commonapi.channel.ChannelStatusApi;
import live.sollevel.domain.RalvoVikBottomSheetArgs;
import live.sollevel.domain.RalvoVikBottomSheetReducer;
import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import live.sollevel.domain.RalvoVikBottomSheetStoreImpl;
import live.sollevel.domain.StoreStateSelector;
import live.sollevel.presentation.RalvoVikBinder;
import navigation2.SubscribeScreenFactory;
import app.paid.api.PaidFunctionsAvailableManager;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;
import app.timer2.CountDownTimer;

public final class RalvoVikComponent extends RootScopeBase {
    /**
     * Source of app-wide dependencies such as the router, config, APIs and session, read inside
     * SwitchingProvider.get.
     */
    public final AppComponent parentComponent;
    /**
     * Supplies the store factory and state keeper, used only when the store (id 1) is built.
     */
    public final CoreComponent activityComponent;
    /**
     * Sheet arguments passed into the store and into the info and follow delegates.
     */
    public final RalvoVikBottomSheetArgs args;
    /**
     * Raw, unscoped id 2 provider, kept so it can be wrapped twice below.
     */
    public final SwitchingProvider streamInfoDelegate;
    public final Provider<RalvoVikBottomSheetStore> storeProvider;
    public final Provider<RalvoVikSheetStore> contentSection;
    public final Provider<RalvoVikSheetMiddleware> streamInfoProvider;
    public final Provider<RalvoVikSheetMiddleware> videoSection;
    public final Provider<RalvoVikSheetMiddleware> actionSection;

    /**
     * Id 0, left unscoped: each get returns a new RalvoVikBinder, and all of them share the one
     * cached store.
     */
    public final SwitchingProvider presenterProvider;

    public RalvoVikComponent(AppComponent parentComponent, CoreComponent activityComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, RalvoVikBottomSheetArgs args) {
        this.parentComponent = parentComponent;
        this.activityComponent = activityComponent;
        this.args = args;
        // streamInfoProvider and contentSection wrap this same provider in separate DoubleChecks,
        // so each caches its own delegate from id 2, and the intent set and the bootstrap set
        // receive distinct instances.
        this.streamInfoDelegate = new SwitchingProvider<>(parentComponent, screenComponent, this, 2);
        this.streamInfoProvider = DoubleCheck.provider(streamInfoDelegate);
        this.videoSection = DoubleCheck.provider(new SwitchingProvider<>(parentComponent, screenComponent, this, 3));
        this.actionSection = DoubleCheck.provider(new SwitchingProvider<>(parentComponent, screenComponent, this, 4));
        this.contentSection = DoubleCheck.provider(streamInfoDelegate);
        // Nothing is built here; SwitchingProvider reads these fields lazily, so assignment order
        // only matters before the first get.
        this.storeProvider = DoubleCheck.provider(new SwitchingProvider<>(parentComponent, screenComponent, this, 1));
        this.presenterProvider = new SwitchingProvider<>(parentComponent, screenComponent, this, 0);
    }

    /**
     * Exposes the unscoped binder provider to callers of the component.
     */
    @Override
    public final javax.inject.Provider<RalvoVikBinder> presenterProvider() {
        return presenterProvider;
    }

    /**
     * Provides each binding of this component, selected by {@code id}.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent parentComponent;
        public final ScreenComponent screenComponent;
        public final RalvoVikComponent component;
        /**
         * Chooses the switch case in get; values outside 0 to 4 throw AssertionError carrying the
         * id.
         */
        public final int id;

        public SwitchingProvider(AppComponent parentComponent, ScreenComponent screenComponent, RalvoVikComponent component,
                int id) {
            this.parentComponent = parentComponent;
            this.screenComponent = screenComponent;
            this.component = component;
            this.id = id;
        }

        /**
         * Builds a fresh object on every call; any caching comes from the DoubleCheck wrapper, and
         * the unchecked cast relies on each id matching the field it was assigned to.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (id) {
                // Binder: combines the parent's router, config and subscribe-screen factory with
                // the cached store from storeProvider.
                case 0: {
                    Modo localRouter = parentComponent.router.get();
                    RalvoVikBottomSheetStore ralvoVikBottomSheetStore = component.storeProvider.get();
                    ConfigProvider localConfigProvider = parentComponent.configProvider.get();
                    SubscribeScreenFactory localSubscribeScreenFactory = parentComponent.subscribeScreenFactory.get();
                    return (T) new RalvoVikBinder(localRouter, ralvoVikBottomSheetStore, localConfigProvider, localSubscribeScreenFactory);
                }

                // Store: collects the delegates, restores any saved state, creates the MVIKotlin
                // store, wraps it and registers it for state saving.
                case 1: {
                    CoreComponent localActivityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory localStoreFactory = localActivityComponent.storeFactoryProvider.get();
                    StateKeeper localStateKeeper = localActivityComponent.stateKeeperProvider.get();
                    RalvoVikBottomSheetArgs localRalvoVikBottomSheetArgs = component.args;
                    // Intent delegates from ids 2, 3 and 4, in that order; ImmutableSet keeps
                    // insertion order and drops equal duplicates.
                    com.google.common.collect.ImmutableSet localIntentDelegates = com.google.common.collect.ImmutableSet.of(component.streamInfoProvider.get(), component.videoSection.get(), component.actionSection.get());
                    RalvoVikSheetStore localContentSection = component.contentSection.get();
                    com.google.common.collect.ImmutableSet localBootstrapDelegates = com.google.common.collect.ImmutableSet.of(localContentSection);
                    ConfigProvider localConfigProvider = component.parentComponent.configProvider.get();
                    // Holds the state key and executor used below; the same object is later handed
                    // to the store wrapper.
                    RalvoVikBottomSheetStoreProvider detailStoreFactory = new RalvoVikBottomSheetStoreProvider(localStoreFactory, localStateKeeper, localRalvoVikBottomSheetArgs, localIntentDelegates, localBootstrapDelegates, localConfigProvider);
                    String stateKey = detailStoreFactory.stateKey;
                    // Looks up the state saved under the provider's key; the cast assumes that
                    // whatever was registered there is this store's State.
                    RalvoVikBottomSheetStore.State savedState = (RalvoVikBottomSheetStore.State) localStateKeeper.get(stateKey);
                    // With nothing saved under the key, the store starts with no items, a null
                    // blog and false.
                    RalvoVikBottomSheetStore.State initialState = savedState == null
                            ? new RalvoVikBottomSheetStore.State(kotlin.collections.CollectionsKt.emptyList(), null, false)
                            : savedState;
                    // Reads detailStoreFactory.executor at each call, so the store gets whatever
                    // executor that field holds when it asks.
                    kotlin.jvm.functions.Function0 executorFactory = () -> detailStoreFactory.executor;
                    RalvoVikBottomSheetReducer reducer = new RalvoVikBottomSheetReducer();
                    // Back is the only bootstrap action, handed to the store on creation.
                    RalvoVikBottomSheetStore.Navigation.Back[] bootstrapActions = {RalvoVikBottomSheetStore.Navigation.Back.INSTANCE};
                    com.arkivanov.mvikotlin.core.store.Store store = localStoreFactory.create("RalvoVikBottomSheetStore", true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), executorFactory, reducer);
                    RalvoVikBottomSheetStoreImpl storeImpl = new RalvoVikBottomSheetStoreImpl(store, detailStoreFactory);
                    // Registering under the same key with StoreStateSelector is what lets a later
                    // build find a saved State at the lookup above; without it, every build starts
                    // from the empty initial state.
                    localStateKeeper.register(storeImpl, stateKey, StoreStateSelector.INSTANCE);
                    return (T) storeImpl;
                }

                // Info delegate, built from the parent's blog stream, stream API, paid-functions
                // manager and timer, plus the args.
                case 2: {
                    BlogStream localBlogStream = parentComponent.blogStream.get();
                    BlogStreamApi localBlogStreamApi = parentComponent.blogStreamApi.get();
                    RalvoVikBottomSheetArgs localRalvoVikBottomSheetArgs = component.args;
                    PaidFunctionsAvailableManager localPaidFunctionsAvailableManager = parentComponent.paidFunctionsAvailableManager.get();
                    CountDownTimer localCountDownTimer = parentComponent.timer.get();
                    return (T) new GetRalvoVikInfoDelegate(localBlogStream, localBlogStreamApi, localRalvoVikBottomSheetArgs, localPaidFunctionsAvailableManager, localCountDownTimer);
                }

                // Follow delegate; the only case that reads screenComponent, taking its
                // BlogBlocker from dorsaVia, and the session manager is cast to SessionManager.
                case 3: {
                    SessionManager localSessionManager = (SessionManager) parentComponent.sessionManager.get();
                    UserEventSource localUserEventSource = parentComponent.userEventSource.get();
                    ChannelStatusApi localChannelStatusApi = parentComponent.channelStatusApi.get();
                    BlogBlocker localDorsaVia = screenComponent.dorsaVia.get();
                    ChannelStateFlags localChannelStateFlags = parentComponent.channelStateFlags.get();
                    RalvoVikBottomSheetArgs localRalvoVikBottomSheetArgs = component.args;
                    return (T) new SetFollowIntentDelegate(localSessionManager, localUserEventSource, localChannelStatusApi, localDorsaVia, localChannelStateFlags, localRalvoVikBottomSheetArgs);
                }

                // Subscription-levels delegate, built only from the session manager, user events
                // and cast controller.
                case 4: {
                    SessionManager localSessionManager = (SessionManager) parentComponent.sessionManager.get();
                    UserEventSource localUserEventSource = parentComponent.userEventSource.get();
                    CastController localCastController = parentComponent.castControllerProvider.get();
                    return (T) new OpenSubscriptionLevelsIntentDelegate(localSessionManager, localUserEventSource, localCastController);
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
