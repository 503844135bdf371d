/*
 * Builds the broadcast screen's objects on demand: a label handler, an MVIKotlin BroadcastStore,
 * and a delegate that the store receives as both its effect store and its feature store. One
 * nested provider class does all three jobs and picks the job by an integer id. It reaches the
 * other objects through this component's provider fields. The store job restores any state the
 * StateKeeper holds, builds the store, then registers it so the state can be saved again. Every
 * get must come after construction, because each one reads fields the constructor fills.
 */
package app.di4;

import app.profile.broadcast.BroadcastDelegate;
import app.profile.broadcast.BroadcastEffectStore;
import app.profile.broadcast.BroadcastFeatureStore;
import app.profile.broadcast2.BroadcastStoreDescriptor;
import app.broadcast.BroadcastLabelHandler;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.profile.domain.broadcast.store.BroadcastReducer;
import live.sollevel.profile.domain.broadcast.store.BroadcastStateSelector;
import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory;
import live.sollevel.profile.domain.broadcast.store.BroadcastStoreImpl;
import live.vkplay.profile.presentation.broadcast.BroadcastArgs;
import navigation2.DialogScreenFactory;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;

public final class BroadcastComponent extends AbstractBroadcastEntry {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final BroadcastArgs args;
    public final Provider<BroadcastStore> storeProvider;
    public final BroadcastProvider viewModelFactory;
    /**
     * This is the raw id-2 provider with no caching. The two fields set from it each wrap it in
     * their own DoubleCheck, so each wrapper caches the delegate it builds on its first get.
     */
    public final BroadcastProvider sharedProvider;
    public final Provider<BroadcastFeatureStore> actionProvider;
    public final Provider<BroadcastEffectStore> stateProvider;


    public BroadcastComponent(AppComponent appComponent, CoreComponent featureComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, BroadcastArgs args) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.args = args;
        this.sharedProvider = new BroadcastProvider(appComponent, this, 2);
        this.stateProvider = DoubleCheck.provider(this.sharedProvider);
        this.actionProvider = DoubleCheck.provider(this.sharedProvider);
        // Cached, so every label handler shares one store, and the store's registration with the
        // StateKeeper runs at most once through this field.
        this.storeProvider = DoubleCheck.provider(new BroadcastProvider(appComponent, this, 1));
        // Left unwrapped, so each get builds a new BroadcastLabelHandler around the cached store.
        this.viewModelFactory = new BroadcastProvider(appComponent, this, 0);
    }


    // Provider ids: 0 builds the label handler, 1 the store, 2 the shared delegate.
    public static final class BroadcastProvider<T> implements Provider<T> {
        public final BroadcastComponent owner;
        public final int providerId;
        public final AppComponent appComponent;

        public BroadcastProvider(AppComponent appComponent, BroadcastComponent owner, int i) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.providerId = i;
        }

        @Override // dagger.internal.Provider
        public final T get() {
            BroadcastComponent broadcastComponent = this.owner;
            AppComponent appComponent = this.appComponent;
            // Id 2 builds the delegate and id 1 builds the store. Id 0 skips both branches and
            // falls through to the label-handler code after this block. Any other id throws
            // AssertionError carrying that id.
            int i = this.providerId;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        return (T) new BroadcastDelegate(appComponent.chatDescriptionApiProvider.get(), broadcastComponent.args);

                    } else {
                        throw new AssertionError(this.providerId);
                    }
                } else {
                    CoreComponent coreComponent = broadcastComponent.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider = broadcastComponent.appComponent.configProvider.get();
                    // The delegate arrives through the two cached wrappers. It goes to the factory
                    // as one-element sets of effect stores and feature stores.
                    BroadcastEffectStore broadcastEffectStore = broadcastComponent.stateProvider.get();
                    com.google.common.collect.ImmutableSet effectStores = com.google.common.collect.ImmutableSet.of(broadcastEffectStore);
                    BroadcastFeatureStore broadcastFeatureStore = broadcastComponent.actionProvider.get();
                    com.google.common.collect.ImmutableSet featureStores = com.google.common.collect.ImmutableSet.of(broadcastFeatureStore);
                    BroadcastStoreFactory broadcastStoreFactory = new BroadcastStoreFactory(configProvider, stateKeeper, storeFactory, effectStores, featureStores);
                    // Reads whatever the StateKeeper holds under the factory's key. The cast
                    // requires any kept value to be a BroadcastStore.State.
                    BroadcastStore.State state = (BroadcastStore.State) stateKeeper.get(broadcastStoreFactory.stateKey);
                    // Without a kept state the store starts from this literal state, as nothing came back
                    // from the StateKeeper here. It is still registered below, so its state can be
                    // saved. The property name and signature strings must match the factory's
                    // executorFactory getter; the compiler does not check them.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("BroadcastStore", true,
                            state != null ? state : new BroadcastStore.State(true,"","",null),
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new BroadcastStore.InitAction.GetCredentials[]{BroadcastStore.InitAction.GetCredentials.INSTANCE}),
                            new BroadcastStoreDescriptor(broadcastStoreFactory,BroadcastStoreFactory.class,
                                    "executorFactory","getExecutorFactory()Llive/sollevel/profile/domain/broadcast/store/BroadcastStoreFactory$executorFactory$1;",0)
                            ,new BroadcastReducer());
                    // Wraps the raw MVIKotlin store together with its factory. The wrapper is what
                    // gets registered and returned.
                    BroadcastStore broadcastStore = new BroadcastStoreImpl(store,broadcastStoreFactory);
                    BroadcastStateSelector broadcastStateSelect = BroadcastStateSelector.INSTANCE;
                    // Registers under the same key read above, with BroadcastStateSelector passed
                    // alongside. This happens after the store exists, so saving can reach the new
                    // instance.
                    stateKeeper.register(broadcastStore, broadcastStoreFactory.stateKey, broadcastStateSelect);
                    return (T) broadcastStore;
                }
            }
            // Id 0 path. The store comes from the cached provider, so creating more handlers never
            // builds or registers a second store.
            BroadcastStore interactor = broadcastComponent.storeProvider.get();
            ConfigProvider configProvider = appComponent.configProvider.get();
            DialogScreenFactory dialogScreenFactory = appComponent.dialogScreenFactoryProvider.get();
            Modo router = appComponent.routerProvider.get();

            return (T) new BroadcastLabelHandler(interactor, configProvider, dialogScreenFactory, router);
        }
    }

    @Override // di.AbstractBroadcastEntry
    public final javax.inject.Provider<BroadcastLabelHandler> viewModelProvider() {
        return this.viewModelFactory;
    }
}
