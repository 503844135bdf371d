/*
 * Wires the change-access screen: a view model provider on top of one cached store per component,
 * with the store's two delegates built from the screen args. The constructor wraps three
 * ChangeAccessFactory instances in DoubleCheck, so the intent delegate (index 2), the action
 * delegate (index 3) and the store (index 1) are each made once and then shared. The view model
 * factory (index 0) is left unwrapped. A view model get() pulls the cached store, which pulls both
 * cached delegates, restores or defaults its state through the core StateKeeper and registers
 * itself back under the same key.
 */
package app.di4;

import statekeeper.StateKeeper;
import accessdelegates.AccessArgsSource;
import accessdelegates.ChangeAccessActionDelegate;
import accessdelegates.ChangeAccessIntentDelegate;
import accessdelegates.EmptyChargeSource;
import changeaccess.ChangeAccessViewModel;
import app.config2.ConfigProvider;
import live.sollevel.models.domain.studio.ChangeAccessArgs;
import live.sollevel.studio.domain.changeaccess.ChangeAccessReducer;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStateSelector;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStoreFactory;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStoreImpl;

public final class ChangeAccessComponent extends InjectorBaseC {

    /**
     * Supplies the router and config providers for index 0 and the config provider for index 1.
     */
    public final AppComponent parent;

    /**
     * Caches the AccessArgsSource that index 2 builds from args; only index 1 reads it.
     */
    public final dagger.internal.Provider<ChangeAccessIntentDelegate> chargeProvider;

    /**
     * Supplies the StoreFactory and StateKeeper used to build the store.
     */
    public final CoreComponent core;

    /**
     * Caches the EmptyChargeSource built by index 3, which becomes the store's only action
     * delegate.
     */
    public final dagger.internal.Provider<ChangeAccessActionDelegate> accessProvider;

    /**
     * Screen input, read only by index 2.
     */
    public final ChangeAccessArgs args;

    public final dagger.internal.Provider<ChangeAccessStore> storeProvider;

    public final ChangeAccessFactory<ChangeAccessViewModel> stateFactory;

    public ChangeAccessComponent(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent mainActivityComponent,
            ScreenComponent screenComponent,
            ChangeAccessArgs args
    ) {
        this.parent = appComponent;
        this.core = coreComponent;
        this.args = args;
        // Index 1 reads chargeProvider and accessProvider through owner, so all three cached
        // providers must be assigned before anything calls get(); the constructor does this before
        // getViewModel can hand out stateFactory.
        chargeProvider = dagger.internal.DoubleCheck.provider(new ChangeAccessFactory<>(appComponent, this, 2));
        accessProvider = dagger.internal.DoubleCheck.provider(new ChangeAccessFactory<>(appComponent, this, 3));
        storeProvider = dagger.internal.DoubleCheck.provider(new ChangeAccessFactory<>(appComponent, this, 1));
        // Unwrapped, so each get() builds a new ChangeAccessViewModel, but every one receives the
        // same store from storeProvider.
        stateFactory = new ChangeAccessFactory<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ChangeAccessViewModel> getViewModel() {
        return stateFactory;
    }

    /** Creates the dependency selected by {@code index}. */
    public static final class ChangeAccessFactory<T> implements dagger.internal.Provider<T> {
        public final AppComponent parent;

        public final ChangeAccessComponent owner;

        /**
         * Picks the branch in get(): 0 view model, 1 store, 2 intent delegate, 3 action delegate;
         * any other value throws AssertionError.
         */
        public final int index;

        public ChangeAccessFactory(AppComponent parent, ChangeAccessComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            ChangeAccessComponent owner = this.owner;
            int index = this.index;

            switch (index) {
                case 0 -> {
                    return (T) new ChangeAccessViewModel(parent.routerProvider.get(),
                            owner.storeProvider.get(), parent.configProviderProvider.get());
                }
                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    ChangeAccessIntentDelegate intentDelegate = owner.chargeProvider.get();
                    // The store factory takes sets of delegates; here each set holds exactly one
                    // element.
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(intentDelegate);
                    ChangeAccessActionDelegate actionDelegate = owner.accessProvider.get();
                    com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(actionDelegate);
                    ConfigProvider configProvider = owner.parent.configProviderProvider.get();
                    ChangeAccessStoreFactory factory = new ChangeAccessStoreFactory(configProvider,
                            stateKeeper, storeFactory, intentDelegates, actionDelegates);
                    String stateKey = factory.stateKey;
                    // Reuses a saved state when one exists
                    ChangeAccessStore.State state = (ChangeAccessStore.State) stateKeeper.get(stateKey);
                    // A saved state takes precedence over the default. Without one, the store
                    // starts from kotlin.collections.EmptyList.INSTANCE. The cast assumes the saved value under this key is a
                    // ChangeAccessStore.State.
                    if (state == null) {
                        kotlin.collections.EmptyList initialValue = kotlin.collections.EmptyList.INSTANCE;
                        state = new ChangeAccessStore.State(initialValue);
                    }
                    // The lambda returns the executor held by factory, so every executor the store
                    // asks for is that same object.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    ChangeAccessReducer reducer = new ChangeAccessReducer();
                    // SimpleBootstrapper dispatches LoadSubscriptionsLevels when the store starts,
                    // so loading begins without any intent from the view.
                    ChangeAccessStore.Action.LoadSubscriptionsLevels[] actions = {ChangeAccessStore.Action.LoadSubscriptionsLevels.INSTANCE};
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("ChangeAccessStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, reducer);
                    ChangeAccessStoreImpl storeImpl = new ChangeAccessStoreImpl(store, factory);
                    // Registers the wrapped store under the same stateKey that was read above, so
                    // the key written and the key restored from always match.
                    stateKeeper.register(storeImpl, stateKey, ChangeAccessStateSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2 -> {
                    // Casts AccessArgsSource to T; it reaches the store through chargeProvider,
                    // which is typed as ChangeAccessIntentDelegate.
                    return (T) new AccessArgsSource(owner.args);
                }
                case 3 -> {
                    return (T) new EmptyChargeSource();
                }
                default -> throw new AssertionError(index);
            }
        }
    }
}
