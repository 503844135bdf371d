/*
 * Builds the Sezam authorization screen: an AuthViewModel over a store whose intent and action
 * delegates both take the same AuthUrlParams. The constructor wraps indexes 1 to 3 in DoubleCheck,
 * so the store and both delegates are created once per component. Asking getStore's provider for a
 * view model pulls the cached store. The first store build pulls the intent delegate from
 * sezamStoreProvider and the URL handler from sezamExecutorProvider.
 */
package app.di4;

import statekeeper.StateKeeper;
import auth.AuthUrlHandler;
import auth.SezamAuthIntentDelegateImpl;
import auth2.AuthViewModel;
import app.config2.ConfigProvider;
import live.sollevel.authorization.domain.sezam.AuthUrlParams;
import auth.sezam.StateReducer;
import auth.sezam.SezamAuthStore;
import auth.sezam.SezamAuthStoreWrapper;

public final class SezamAuthComponent extends BaseComponentTwo {

    public final AppComponent parent;

    public final CoreComponent core;

    /**
     * Caches the AuthUrlHandler from index 3, which the store gets as its action delegate.
     */
    public final dagger.internal.Provider<AuthUrlHandler> sezamExecutorProvider;

    /**
     * Caches the store from index 1, which each new AuthViewModel reads.
     */
    public final dagger.internal.Provider<SezamAuthStore> sezamStateProvider;

    /**
     * Caches the intent delegate from index 2, the store's only intent delegate.
     */
    public final dagger.internal.Provider<SezamAuthIntentDelegateImpl> sezamStoreProvider;

    /**
     * Shared by both delegates, built in indexes 2 and 3.
     */
    public final AuthUrlParams authUrlParams;

    public final SezamAuthFactory<AuthViewModel> stateFactory;

    public SezamAuthComponent(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent mainActivityComponent,
            ScreenComponent screenComponent,
            AuthUrlParams authUrlParams
    ) {
        this.parent = appComponent;
        this.core = coreComponent;
        this.authUrlParams = authUrlParams;
        sezamStoreProvider = dagger.internal.DoubleCheck.provider(new SezamAuthFactory<>(appComponent, this, 2));
        sezamExecutorProvider = dagger.internal.DoubleCheck.provider(new SezamAuthFactory<>(appComponent, this, 3));
        sezamStateProvider = dagger.internal.DoubleCheck.provider(new SezamAuthFactory<>(appComponent, this, 1));
        // This one is not passed through DoubleCheck.provider like the others, and index 0 calls new
        // AuthViewModel on every get().
        stateFactory = new SezamAuthFactory<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<AuthViewModel> getStore() {
        return stateFactory;
    }

    /** Creates the dependency selected by {@code index}. */
    public static final class SezamAuthFactory<T> implements dagger.internal.Provider<T> {
        public final AppComponent parent;

        public final SezamAuthComponent owner;

        /**
         * Picks the branch in get(); values outside 0 to 3 throw AssertionError.
         */
        public final int index;

        public SezamAuthFactory(AppComponent parent, SezamAuthComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            SezamAuthComponent owner = this.owner;
            AppComponent parent = this.parent;
            int index = this.index;

            switch (index) {
                case 0 -> {
                    return (T) new AuthViewModel(parent.routerProvider.get(), owner.sezamStateProvider.get(),
                            parent.configProviderProvider.get());
                }
                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    SezamAuthIntentDelegateImpl intentDelegate = owner.sezamStoreProvider.get();
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(intentDelegate);
                    AuthUrlHandler actionDelegate = owner.sezamExecutorProvider.get();
                    com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(actionDelegate);
                    // The dispatchers come from the app component and are the first argument to
                    // the store component's constructor.
                    com.dravotra.coroutines.DispatchersProvider configProvider = owner.parent.dispatchersProvider.get();
                    // Written with its full package because its simple name is the same as the
                    // enclosing class.
                    auth.sezam.SezamAuthComponent factory = new auth.sezam.SezamAuthComponent(configProvider, stateKeeper,
                            storeFactory, intentDelegates, actionDelegates);
                    // This store always starts from State.instance. Unlike the other stores in this
                    // package, it is neither read from nor registered with the state keeper.
                    SezamAuthStore.State initialState = SezamAuthStore.State.instance;
                    // The store's executor is factory.store, the same object on every call.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.store;
                    StateReducer reducer = new StateReducer();
                    // The bootstrapper dispatches Init once when the store starts.
                    SezamAuthStore.Action.Init[] actions = {SezamAuthStore.Action.Init.instance};
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("SezamAuthStore", true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, reducer);
                    // Returns the wrapper pairing the created store with factory.
                    return (T) new SezamAuthStoreWrapper(store, factory);
                }
                case 2 -> {
                    return (T) new SezamAuthIntentDelegateImpl(parent.tokenApi.get(),
                            parent.sezamAuthChannel.get(),
                            owner.authUrlParams);
                }
                case 3 -> {
                    // Takes the same authUrlParams as the intent delegate, plus the app logger.
                    return (T) new AuthUrlHandler(owner.authUrlParams, parent.logger.get());
                }
                default -> throw new AssertionError(index);
            }
        }
    }
}
