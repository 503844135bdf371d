/*
 * Wires the prediction enter-bet screen: an EnterBetViewModel, an MVIKotlin EnterBetStore, and an
 * EnterBetDelegate that the store receives both as its store API and as its intent store API. One
 * nested provider class picks the job by integer id. The store job restores any kept state or
 * derives one from the bet args, builds the store, and registers it with the StateKeeper. The
 * store is cached per component, while view models are built on every get.
 */
package app.di4;

import com.dravotra.commonui.views.ActionState;
import com.dravotra.coroutines.DispatchersProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import chat.prediction.enterbet.EnterBetViewModel;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetDelegate;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetIntentStoreApi;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetReducer;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStateSelector;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreApi;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreComponent;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreImpl;
import statekeeper.StateKeeper;

public final class PredictionEnterBetComponent extends AbstractFeatureEntry {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final Provider<EnterBetIntentStoreApi> actionProvider;
    public final EnterBetArgs args;
    public final EnterBetProvider viewModelFactory;
    /**
     * Raw id-2 provider with no caching. stateProvider and actionProvider each wrap it in their
     * own DoubleCheck, so each wrapper caches the delegate it builds first.
     */
    public final EnterBetProvider sharedProvider;
    public final Provider<EnterBetStore> storeProvider;
    public final Provider<EnterBetStoreApi> stateProvider;

    public PredictionEnterBetComponent(AppComponent appComponent, CoreComponent featureComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, EnterBetArgs args) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.args = args;
        this.sharedProvider = new EnterBetProvider(appComponent, this, 2);
        this.stateProvider = DoubleCheck.provider(this.sharedProvider);
        this.actionProvider = DoubleCheck.provider(this.sharedProvider);
        // Cached, so all view models share one store, and registration runs only once through this
        // field.
        this.storeProvider = DoubleCheck.provider(new EnterBetProvider(appComponent, this, 1));
        this.viewModelFactory = new EnterBetProvider(appComponent, this, 0);
    }

    @Override // app.di4.AbstractFeatureEntry
    public final javax.inject.Provider<EnterBetViewModel> viewModelProvider() {
        return this.viewModelFactory;
    }

    // Provider ids: 0 builds the view model, 1 the store, 2 the shared delegate.
    public static final class EnterBetProvider<T> implements Provider<T> {
        public final PredictionEnterBetComponent owner;
        public final int providerId;
        public final AppComponent appComponent;

        public EnterBetProvider(AppComponent appComponent, PredictionEnterBetComponent owner, int i) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.providerId = i;
        }

        @Override // dagger.internal.Provider
        public final T get() {
            T t;

            PredictionEnterBetComponent owner = this.owner;
            AppComponent appComponent = this.appComponent;
            switch (this.providerId) {
                case 0:
                    // Each view model gets the router, the cached store and the config.
                    t = (T) new EnterBetViewModel(appComponent.routerProvider.get(), owner.storeProvider.get(),
                            appComponent.configProvider.get());
                    break;
                case 1:
                    CoreComponent coreComponent = owner.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    EnterBetArgs enterBetArgs = owner.args;
                    // This variable holds the DispatchersProvider, which the store component
                    // receives in its fourth argument.
                    DispatchersProvider configProvider = owner.appComponent.dispatchersProvider.get();
                    // The delegate comes through both cached wrappers and reaches the store
                    // component as two one-element sets.
                    EnterBetStoreApi storeApi = owner.stateProvider.get();;
                    com.google.common.collect.ImmutableSet storeApis = com.google.common.collect.ImmutableSet.of(storeApi);
                    EnterBetIntentStoreApi enterBetIntentStoreApi = owner.actionProvider.get();;
                    com.google.common.collect.ImmutableSet intentStoreApis = com.google.common.collect.ImmutableSet.of(enterBetIntentStoreApi);
                    EnterBetStoreComponent enterBetStorecomponent = new EnterBetStoreComponent(storeFactory, stateKeeper, enterBetArgs, configProvider, storeApis, intentStoreApis);
                    // Whatever get returns takes precedence over the args. The args are read
                    // only when it returns null.
                    EnterBetStore.State state = (EnterBetStore.State) stateKeeper.get(enterBetStorecomponent.storeStateKey);
                    if (state == null) {
                        String pointsIconUrl = enterBetArgs.getPointsIconUrl();
                        PredictionStore.Decision decision = enterBetArgs.getDecision();
                        String blogUrl = enterBetArgs.getBlogUrl();
                        int pointsCount = enterBetArgs.getPointsCount();
                        // The 10-point threshold sets the last two fields. For example, a count of
                        // 9 gives NOT_AVAILABLE and true, while a count of 10 gives AVAILABLE and
                        // false.
                        state = new EnterBetStore.State(pointsIconUrl, pointsCount, blogUrl, decision, pointsCount >= 10 ? ActionState.AVAILABLE : ActionState.NOT_AVAILABLE, pointsCount < 10);
                    }
                    // Seeded with the Init action. The executor factory is a lambda that reads the
                    // store component's executor field each time it is invoked.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("EnterBetStore", true, state,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new EnterBetStore.Action.Init[]{EnterBetStore.Action.Init.INSTANCE}),
                            () -> enterBetStorecomponent.executor
                            ,new EnterBetReducer());;
                    EnterBetStore enterBetStore = new EnterBetStoreImpl(store,enterBetStorecomponent);
                    // Registered under the same storeStateKey read above, after the wrapper is
                    // built.
                    stateKeeper.register(enterBetStore, enterBetStorecomponent.storeStateKey, EnterBetStateSelector.INSTANCE);
                    t = (T) enterBetStore;
                    break;
                case 2:
                    // Built from the app's prediction event bus and prediction API.
                    t = (T) new EnterBetDelegate(appComponent.predictionEventBusProvider.get(), appComponent.predictionApiProvider.get());
                    break;
                default:
                    // Any id other than 0, 1 or 2 throws AssertionError carrying that id.
                    throw new AssertionError(this.providerId);
            }
            return t;
        }
    }
}
