/*
 * Builds the dependency graph for a smile info bottom sheet. The constructor creates one
 * BriveRaBottomSheetProvider per binding, each tagged with an integer id. It wraps every provider
 * except the view model one in DoubleCheck, so each of those fields builds its value once and
 * caches it for this component. viewModelProvider().get() resolves case 0, which pulls the store
 * from case 1. The store then pulls seven intent delegates and one action delegate from the cached
 * fields, restores or creates its state through StateKeeper, and registers itself there. Providers
 * reach sibling fields through owner, so get() must not run before the constructor has assigned
 * them.
 */
package app.di4;

import app.auth.SessionManager;
import app.config2.ConfigProvider;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetReducer;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStateSelector;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreImpl;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;
import loading.LoadingStatus;
import mvi.Executor2;
import mvi.Bootstrapper;
import app.settings.SettingsStore2;
import smileinfodefaults.BriveRaDefaults;
import app.brivera.MoreActionEffect;
import app.brivera.DismissEffect;
import app.brivera.FollowClickBriveRaIntentDelegate;
import app.brivera.LoadBriveRaIntentActionDelegate;
import app.brivera.OwnerChangeEffect;
import app.brivera.SendReportBriveRaIntentDelegate;
import app.brivera.SubscribeClickBriveRaIntentDelegate;
import app.drarotro.SmileAccessType;
import app.drarotro.BriveRaViewModel;
import statekeeper.StateKeeper;
import java.util.List;

/**
 * Wires the smile info bottom sheet for one ElvoVoArgs. Each field is a provider keyed
 * by an integer id that the switch in BriveRaBottomSheetProvider resolves.
 */
public final class BriveRaBottomSheetComponent extends BaseRouteComponent {
    /**
     * Kept so that case 1 can reach app-wide and activity-wide bindings through owner.
     * fragmentComponent is only a constructor parameter and is not stored.
     */
    public final AppComponent parentComponent;
    public final CoreComponent activityComponent;

    /**
     * Every store build passes these args to BriveRaBottomSheetStoreComponent. Their user id, blog
     * and smile id seed the initial state only when StateKeeper has nothing saved.
     */
    public final ElvoVoArgs args;

    /**
     * Raw provider for id 2. primaryReducer and singleReducer each wrap it in their own
     * DoubleCheck, and each wrapper caches its own instance, so the two fields hold separate
     * LoadBriveRaIntentActionDelegate objects.
     */
    public final BriveRaBottomSheetProvider loadDelegateProvider;

    /**
     * The field names do not follow the built types. The ids map as follows: primaryReducer 2
     * LoadBriveRaIntentActionDelegate, dataReducer 3 FollowClickBriveRaIntentDelegate,
     * actionReducer 4 SubscribeClickBriveRaIntentDelegate, loadingReducer 5 OwnerChangeEffect,
     * bookmarkReducer 6 MoreActionEffect, subscriptionReducer 7 DismissEffect, channelReducer 8
     * SendReportBriveRaIntentDelegate.
     */
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> primaryReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> dataReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> actionReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> loadingReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> bookmarkReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> subscriptionReducer;
    public final dagger.internal.Provider<Bootstrapper<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> channelReducer;
    /**
     * Becomes the only element of the store's action delegate set in case 1.
     */
    public final dagger.internal.Provider<Executor2<BriveRaBottomSheetStore.Label, BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect>> singleReducer;

    /**
     * Cached, so every view model built by this component shares one store, and that store
     * registers with StateKeeper once per component.
     */
    public final dagger.internal.Provider<BriveRaBottomSheetStore> store;
    public final BriveRaBottomSheetProvider viewModelProvider;

    public BriveRaBottomSheetComponent(AppComponent parentComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent, ScreenComponent scopeComponent, ElvoVoArgs args) {
        this.parentComponent = parentComponent;
        this.activityComponent = activityComponent;

        this.args = args;

        // Built first because two fields below wrap this same provider instance.
        this.loadDelegateProvider = new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 2);

        this.primaryReducer = dagger.internal.DoubleCheck.provider(loadDelegateProvider);

        this.dataReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 3));

        this.actionReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 4));

        this.loadingReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 5));

        this.bookmarkReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 6));

        this.subscriptionReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 7));

        this.channelReducer = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 8));

        // The first get() on this field builds its own instance through case 2, separate from the
        // one primaryReducer holds.
        this.singleReducer = dagger.internal.DoubleCheck.provider(loadDelegateProvider);

        // The build is lazy. Case 1 runs on the first get(), after every delegate field above has
        // been assigned.
        this.store = dagger.internal.DoubleCheck.provider(new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 1));

        // Not wrapped: every get() builds a new BriveRaViewModel around owner.store.
        this.viewModelProvider = new BriveRaBottomSheetProvider<>(parentComponent, scopeComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<BriveRaViewModel> viewModelProvider() {
        return this.viewModelProvider;
    }

    /**
     * Shared provider class for this component. scopeComponent is read only by case 3, for
     * dorsaVia.
     */
    public static final class BriveRaBottomSheetProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent parentComponent;
        public final ScreenComponent scopeComponent;
        public final BriveRaBottomSheetComponent owner;
        public final int providerId;

        public BriveRaBottomSheetProvider(AppComponent parentComponent, ScreenComponent scopeComponent, BriveRaBottomSheetComponent owner, int providerId) {
            this.parentComponent = parentComponent;
            this.scopeComponent = scopeComponent;
            this.owner = owner;
            this.providerId = providerId;
        }

        /**
         * Dispatches on providerId. The casts to T are unchecked, so if a field's declared type
         * does not match what its id builds, the ClassCastException surfaces where the caller uses
         * the value, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            BriveRaBottomSheetComponent owner = this.owner;
            AppComponent parentComponent = this.parentComponent;
            int providerId = this.providerId;
            switch (providerId) {
                // Each call reuses the cached store, but it asks parentComponent's five providers
                // for their values again on every call.
                case 0:
                    return (T) new BriveRaViewModel(
                            owner.store.get(),
                            parentComponent.configProvider.get(),
                            parentComponent.dialogScreenFactory.get(),
                            parentComponent.subscribeScreenFactory.get(),
                            parentComponent.reportReasonScreenFactory.get(),
                            parentComponent.navigator.get()
                    );

                // Order of steps: gather the delegates, build the store component, read its key,
                // restore or create the state, create the MVIKotlin store, wrap it, and register
                // it under the same key.
                case 1: {
                    CoreComponent coreComponent = owner.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    AppComponent appComponent = owner.parentComponent;
                    SettingsStore2 settingsStore = appComponent.settingsStore.get();
                    ElvoVoArgs args = owner.args;
                    // Seven intent delegates in the order listed. The last one goes through the
                    // trailing array argument of ImmutableSet.of.
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(
                            owner.primaryReducer.get(),
                            owner.dataReducer.get(),
                            owner.actionReducer.get(),
                            owner.loadingReducer.get(),
                            owner.bookmarkReducer.get(),
                            owner.subscriptionReducer.get(),
                            new Bootstrapper[]{
                                    owner.channelReducer.get(),
                            });
                    // The same instance goes into actionDelegates on the next line, so that set
                    // holds exactly one element.
                    Executor2 actionDelegate = owner.singleReducer.get();
                    com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(actionDelegate);
                    // The local is named configProvider, but it holds the DispatchersProvider
                    // handed to the store component.
                    com.dravotra.coroutines.DispatchersProvider configProvider = appComponent.dispatchersProvider.get();
                    BriveRaBottomSheetStoreComponent briveRaStoreFactory = new BriveRaBottomSheetStoreComponent(
                            storeFactory,
                            stateKeeper,
                            settingsStore,
                            args,
                            intentDelegates,
                            actionDelegates,
                            configProvider
                    );
                    // The key comes from the store component, so the lookup below and the register
                    // call further down use the same string.
                    String stateKey = briveRaStoreFactory.key;
                    // A null result means nothing is saved under this key. A non-null state is
                    // cast and reused as is, so the args and settings are not read again.
                    BriveRaBottomSheetStore.State state = (BriveRaBottomSheetStore.State) stateKeeper.get(stateKey);
                    // A fresh state starts as LOADING with the id, name and blog from args. Smile,
                    // owner info and items come from BriveRaDefaults, both booleans are false
                    // and the button shows FOLLOW.
                    if (state == null) {
                        String userId = args.getUserId();
                        LoadingStatus loadingStatus = LoadingStatus.LOADING;
                        Blog blog = args.getBlog();
                        String smileId = args.getSmileId();
                        Smile smile = BriveRaDefaults.defaultSmile;
                        SmileStream.OwnerInfo ownerInfo = BriveRaDefaults.defaultOwnerInfo;
                        List<SmileItem> smileItems = BriveRaDefaults.defaultSmileItems;
                        // Reads the setting's current value at store build time. A later change
                        // does not reach this initial state.
                        boolean enabled = settingsStore.smileAnimationEnabled.getValue();
                        SmileAccessType followButtonState = SmileAccessType.FOLLOW;
                        state = new BriveRaBottomSheetStore.State(userId, loadingStatus, smileId, blog, smile, ownerInfo,
                                smileItems, false, false, enabled, followButtonState);
                    }
                    // Returns the value of briveRaStoreFactory.executor each time the store
                    // invokes it. The lambda does not create an executor itself.
                    kotlin.jvm.functions.Function0 executorFactory = () -> briveRaStoreFactory.executor;
                    BriveRaBottomSheetReducer reducer = new BriveRaBottomSheetReducer();
                    // The bootstrapper's only startup action is Label.None.
                    BriveRaBottomSheetStore.Label[] actions = {BriveRaBottomSheetStore.Label.None.INSTANCE};
                    // The second argument is MVIKotlin's autoInit, so the store initializes and
                    // runs the bootstrapper inside this call.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("BriveRaBottomSheetStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), executorFactory, reducer);
                    BriveRaBottomSheetStoreImpl storeImpl = new BriveRaBottomSheetStoreImpl(store, briveRaStoreFactory);
                    // Registers under stateKey, the same key the get() call above reads, with
                    // BriveRaBottomSheetStateSelector choosing what is kept.
                    stateKeeper.register(storeImpl, stateKey, BriveRaBottomSheetStateSelector.instance);
                    return (T) storeImpl;
                }

                // Both primaryReducer and singleReducer resolve to this case.
                case 2:
                    return (T) new LoadBriveRaIntentActionDelegate(
                            parentComponent.smileStream.get(),
                            parentComponent.paidFunctionsManager.get()
                    );

                // The sessionManager value is cast to SessionManager, so a provider of any other
                // type would throw ClassCastException here.
                case 3:
                    return (T) new FollowClickBriveRaIntentDelegate(
                            (SessionManager) parentComponent.sessionManager.get(),
                            parentComponent.userEventSource.get(),
                            parentComponent.channelStatusApi.get(),
                            this.scopeComponent.dorsaVia.get(),
                            parentComponent.channelStateFlags.get()
                    );

                case 4:
                    return (T) new SubscribeClickBriveRaIntentDelegate(
                            parentComponent.castControllerProvider.get()
                    );

                // Cases 5 to 7 take no dependencies. DoubleCheck still keeps one instance per
                // field.
                case 5:
                    return (T) new OwnerChangeEffect();

                case 6:
                    return (T) new MoreActionEffect();

                case 7:
                    return (T) new DismissEffect();

                // Also reads channelStatusApi, which case 3 reads too; each case calls get() on
                // that provider separately.
                case 8:
                    return (T) new SendReportBriveRaIntentDelegate(
                            parentComponent.channelStatusApi.get()
                    );

                // Reached only for an id outside 0 to 8. The constructor passes none.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
