/*
 * Builds the HowGetPoints screen's binder and its MVIKotlin store from the screen's
 * HowGetPointsArgs. Provider id 2 creates a loading delegate from the bonus service and the args.
 * Two DoubleCheck wrappers expose that delegate as the executor and bootstrapper bindings. Id 1
 * builds the store once from them, and id 0 creates a new HowGetPointsBinder around that store on
 * each get(). getTokenState returns the id-0 provider.
 */
package app.di4;

import statekeeper.StateKeeper;
import java.util.List;

import app.config2.ConfigProvider;
import app.reward.HowGetPointsBinder;
import reward.howgetpoints.delegate.HowGetPointsLoadingDelegate;
import bonuses.BonusService;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsBootstrapper;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsExecutor;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsReducer;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsStateSelector;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsStoreProvider;
import live.sollevel.reward.domain.howgetpoints.HowGetPointsStoreImpl;
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs;
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;
import com.github.terrakok.modo.Modo;

public final class HowGetPointsComponent extends HowGetPointsComponentBase {
    public final AppComponent appComponent;
    public final HowGetPointsArgs args;
    public final CoreComponent activityComponent;
    public final HowGetPointsComponent.HowGetPointsProvider loadingDelegateProvider;
    public final dagger.internal.Provider<HowGetPointsExecutor> dataBindingProvider;
    public final dagger.internal.Provider<HowGetPointsBootstrapper> dataAliasProvider;
    public final dagger.internal.Provider<HowGetPointsStore> storeProvider;
    public final HowGetPointsComponent.HowGetPointsProvider howGetBinderProvider;

    public HowGetPointsComponent(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent,
            HowGetPointsArgs args
    ) {
        this.appComponent = appComponent;
        this.args = args;
        this.activityComponent = activityComponent;
        this.loadingDelegateProvider = new HowGetPointsComponent.HowGetPointsProvider<>(appComponent, this, 2);
        // Two DoubleCheck wrappers over one unscoped provider each cache their own result, so the
        // executor and bootstrapper bindings are two HowGetPointsLoadingDelegate objects, each
        // built once.
        this.dataBindingProvider = dagger.internal.DoubleCheck.provider(this.loadingDelegateProvider);
        this.dataAliasProvider = dagger.internal.DoubleCheck.provider(this.loadingDelegateProvider);
        // The store is cached once per component; every binder from the id-0 provider reuses it.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new HowGetPointsComponent.HowGetPointsProvider<>(appComponent, this, 1));
        this.howGetBinderProvider = new HowGetPointsComponent.HowGetPointsProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<HowGetPointsBinder> getTokenState() {
        return this.howGetBinderProvider;
    }

    /**
     * id 0 builds the binder, 1 the store and 2 the loading delegate; any other id throws
     * AssertionError.
     */
    public static final class HowGetPointsProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final HowGetPointsComponent component;
        public final int id;

        public HowGetPointsProvider(AppComponent appComponent, HowGetPointsComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            HowGetPointsComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            switch (this.id) {
                case 0: {
                    Modo router = appComponent.router.get();
                    // Read through the DoubleCheck field, so the first binder triggers case 1 and
                    // later binders share its store.
                    HowGetPointsStore store = component.storeProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    return (T) new HowGetPointsBinder(router, store, configProvider);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    // The same args field feeds the store factory here and the loading delegate in
                    // case 2.
                    HowGetPointsArgs howGetPointsArgs = component.args;
                    ConfigProvider configProvider = component.appComponent.configProvider.get();
                    // Executor and bootstrapper each come from their own cached wrapper and go
                    // into one-element ImmutableSets, the form HowGetPointsStoreProvider takes.
                    HowGetPointsExecutor executor = component.dataBindingProvider.get();
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    HowGetPointsBootstrapper bootstrapper = component.dataAliasProvider.get();
                    com.google.common.collect.ImmutableSet bootstrappers = com.google.common.collect.ImmutableSet.of(bootstrapper);
                    HowGetPointsStoreProvider factory = new HowGetPointsStoreProvider(storeFactory, stateKeeper,
                            howGetPointsArgs, configProvider, executors, bootstrappers);
                    String stateKey = factory.stateKey;
                    // Null means nothing was saved under the factory's key, so the default state
                    // below is built; otherwise the saved state is resumed.
                    HowGetPointsStore.State state = (HowGetPointsStore.State) stateKeeper.get(stateKey);
                    if (state == null) {
                        String channelPointsName = howGetPointsArgs.getChannelPointsName();
                        // Both slots hold the BonusLoading singleton, so the default list shows
                        // two loading placeholders; the state's name comes from args, with true
                        // and false for the two flags.
                        HowGetPointsItem.BonusLoading[] loadings = new HowGetPointsItem.BonusLoading[2];
                        loadings[1] = loadings[0] = HowGetPointsItem.BonusLoading.INSTANCE;
                        List list = kotlin.collections.CollectionsKt.listOf(loadings);
                        state = new HowGetPointsStore.State(channelPointsName, true, false, list);
                    }
                    // The lambda reads factory.executor each time the store asks for an executor.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    HowGetPointsReducer reducer = new HowGetPointsReducer();
                    HowGetPointsStore.Event.Started[] bootstrapActions = {HowGetPointsStore.Event.Started.INSTANCE};
                    // autoInit is true, so the store starts at once and dispatches the single
                    // Started event.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("HowGetPointsStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions),
                            executorFactory, reducer);
                    HowGetPointsStoreImpl howGetPointsStore = new HowGetPointsStoreImpl(store, factory);
                    // Registered under the same key read above, so a recreated component restores
                    // the state that HowGetPointsStateSelector picks.
                    stateKeeper.register(howGetPointsStore, stateKey, HowGetPointsStateSelector.INSTANCE);
                    return (T) howGetPointsStore;
                }
                case 2: {
                    BonusService bonusService = appComponent.bonusService.get();
                    HowGetPointsArgs howGetPointsArgs = component.args;
                    // Built fresh on every call; only the two DoubleCheck wrappers keep an
                    // instance.
                    return (T) new HowGetPointsLoadingDelegate(bonusService, howGetPointsArgs);
                }
                default:
                    // Reached only for an id other than 0, 1 or 2.
                    throw new AssertionError(this.id);
            }
        }
    }
}
