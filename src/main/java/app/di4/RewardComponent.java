/*
 * Wires a RewardViewModel to one MVIKotlin store whose single executor and bootstrapper both come
 * from a RewardDelegate built on the reward API and a countdown timer. A nested provider class
 * builds each binding by integer id: 0 the view model, 1 the store, 2 the delegate. The store and
 * delegate bindings are cached with DoubleCheck, while each view model request makes a new view
 * model over the shared store. The store restores saved state from the StateKeeper when present
 * and registers itself for saving.
 */
package app.di4;

import com.google.common.collect.ImmutableSet;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.sollevel.reward.domain.reward.RewardBootstrapper;
import live.sollevel.reward.domain.reward.RewardExecutor;
import live.sollevel.reward.domain.reward.RewardStateSelector;
import live.vkplay.reward.domain.reward.RewardStore;
import live.sollevel.reward.domain.reward.RewardStoreProvider;
import live.sollevel.reward.domain.reward.RewardStoreImpl;
import live.vkplay.reward.presentation.reward.RewardArgs;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.modo.Modo;
import reward.RewardStateReducer;
import reward.RewardViewModel;
import app.reward.delegate.RewardDelegate;
import statekeeper.StateKeeper;
import app.timer2.CountDownTimer;

public final class RewardComponent extends AbstractRewardComponent {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final RewardArgs args;
    public final RewardProvider rewardDelegateProvider;
    public final Provider<RewardExecutor> executorProvider;
    public final Provider<RewardBootstrapper> bootstrapperProvider;
    public final Provider<RewardStore> storeProvider;
    public final RewardProvider viewModelProvider;

    public RewardComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, RewardArgs args) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.args = args;
        // The same raw id-2 provider feeds two separate DoubleCheck wrappers, and each wrapper
        // caches its own result, so the executor and bootstrapper are two distinct RewardDelegate
        // instances.
        this.rewardDelegateProvider = new RewardProvider<>(appComponent, this, 2);
        this.executorProvider = DoubleCheck.provider(rewardDelegateProvider);
        this.bootstrapperProvider = DoubleCheck.provider(rewardDelegateProvider);
        // Cached, so every view model made through viewModelProvider shares one store.
        this.storeProvider = DoubleCheck.provider(new RewardProvider<>(appComponent, this, 1));
        // Uncached; viewModelProvider() returns it and each get() builds a new view model.
        this.viewModelProvider = new RewardProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<RewardViewModel> viewModelProvider() {
        return viewModelProvider;
    }

    // Creates each binding of the component by its id.
    public static final class RewardProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final RewardComponent component;
        public final int id;

        public RewardProvider(AppComponent appComponent, RewardComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            RewardComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            int id = this.id;
            // Ids are checked in turn; anything other than 0, 1 or 2 ends in AssertionError.
            if (id == 0) {
                Modo router = appComponent.routerProvider.get();
                RewardStore rewardStore = component.storeProvider.get();
                ConfigProvider configProvider = appComponent.configProvider.get();
                return (T) new RewardViewModel(router, rewardStore, configProvider);
            } else if (id == 1) {
                CoreComponent coreComponent = component.coreComponent;
                StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                RewardArgs args = component.args;
                ConfigProvider configProvider = component.appComponent.configProvider.get();
                RewardExecutor executor = component.executorProvider.get();
                // Single-element sets, because RewardStoreProvider takes collections of executors
                // and bootstrappers; here each holds one delegate.
                ImmutableSet executors = ImmutableSet.of(executor);
                RewardBootstrapper bootstrapper = component.bootstrapperProvider.get();
                ImmutableSet bootstrappers = ImmutableSet.of(bootstrapper);
                RewardStoreProvider rewardStoreFactory = new RewardStoreProvider(storeFactory, stateKeeper, args,
                        configProvider, executors, bootstrappers);
                // The key comes from the factory object, so the lookup here and the register call
                // below use the same key.
                String stateKey = rewardStoreFactory.stateKey;
                RewardStore.State state = (RewardStore.State) stateKeeper.get(stateKey);
                if (state == null) {
                    // With no saved state, start from the arguments with fixed values for the
                    // other fields.
                    state = new RewardStore.State(true, null, args, false, 0L);
                }
                // The lambda reads the factory's executor field each time the store asks for an
                // executor, rather than capturing it now.
                kotlin.jvm.functions.Function0 executorFactory = () -> rewardStoreFactory.executor;
                RewardStateReducer reducer = new RewardStateReducer();
                RewardStore.Bootstrap.Start[] actions = {RewardStore.Bootstrap.Start.INSTANCE};
                // SimpleBootstrapper dispatches the single Start action when the store bootstraps.
                Store store = storeFactory.create("RewardStore", true, state, new SimpleBootstrapper<>(actions), executorFactory, reducer);
                RewardStoreImpl rewardStoreImpl = new RewardStoreImpl(store, rewardStoreFactory);
                // Registering under the key lets the keeper save this store's state via the
                // selector, so a later rebuild finds it in the get() above.
                stateKeeper.register(rewardStoreImpl, stateKey, RewardStateSelector.INSTANCE);
                return (T) rewardStoreImpl;
            } else if (id == 2) {
                RewardApi rewardApi = appComponent.rewardApiProvider.get();
                CountDownTimer countDownTimer = appComponent.countDownTimerProvider.get();
                // The object built here is returned as either the executor or the bootstrapper
                // binding, depending on which cached provider asked.
                return (T) new RewardDelegate(rewardApi, countDownTimer);
            } else {
                throw new AssertionError(id);
            }
        }
    }
}
