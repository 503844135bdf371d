/*
 * Wires the following bottom sheet: a FollowingBottomSheetViewModel and the MVIKotlin
 * FollowingBottomSheetStore behind it. One nested provider class picks the job by integer id. The
 * store job pulls its bootstrapper and executor from the enclosing ScreenComponent instead of
 * building them here. It combines them with config and the sheet's args in a store factory,
 * restores or creates the state, and registers the store with the StateKeeper. The store is cached
 * per component, while view models are built on every get.
 */
package app.di4;

import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import followingref.DiPropertyRef;
import lanrarex.FollowingBottomSheetViewModel;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetBootstrapper;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetExecutor;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetReducer;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStateSelector;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreFactory;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreImpl;
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs;
import statekeeper.StateKeeper;

public final class FollowingBottomSheetComponent extends AbstractOptionsEntry {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final ScreenComponent screenComponent;
    public final FollowingBottomSheetArgs args;
    /**
     * Cached, so every view model from this component holds the same store, and the store is
     * registered only once through this field.
     */
    public final Provider<FollowingBottomSheetStore> storeProvider;
    /**
     * Unwrapped, so each get returns a new view model.
     */
    public final FollowingBottomSheetProvider viewModelFactory;

    public FollowingBottomSheetComponent(AppComponent appComponent, CoreComponent featureComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, FollowingBottomSheetArgs args) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.screenComponent = screenComponent;
        this.args = args;
        this.storeProvider = DoubleCheck.provider(new FollowingBottomSheetProvider(appComponent, this, 1));
        this.viewModelFactory = new FollowingBottomSheetProvider(appComponent, this, 0);
    }


    // Provider ids: 0 builds the view model, 1 the store.
    public static final class FollowingBottomSheetProvider<T> implements Provider<T> {
        public final FollowingBottomSheetComponent owner;
        public final int providerId;
        public final AppComponent appComponent;

        public FollowingBottomSheetProvider(AppComponent appComponent, FollowingBottomSheetComponent owner, int i) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.providerId = i;
        }

        @Override // dagger.internal.Provider
        public final T get() {
            T t;
            FollowingBottomSheetComponent followingBottomSheetComponent = this.owner;
            // Any id other than 0 or 1 throws AssertionError carrying that id.
            switch (this.providerId) {
                case 0:
                    AppComponent appComponent = this.appComponent;
                    // Takes the cached store plus app-level config, the dialog screen factory and
                    // the router.
                    t = (T) new FollowingBottomSheetViewModel(followingBottomSheetComponent.storeProvider.get(),
                            appComponent.configProvider.get(),
                            appComponent.dialogScreenFactoryProvider.get(),
                            appComponent.routerProvider.get());
                    break;
                case 1:
                    CoreComponent coreComponent = followingBottomSheetComponent.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider = followingBottomSheetComponent.appComponent.configProvider.get();
                    FollowingBottomSheetArgs followingBottomSheetArgs = followingBottomSheetComponent.args;
                    ScreenComponent screenComponent = followingBottomSheetComponent.screenComponent;
                    // Both the bootstrapper and the executor come from the screen component's
                    // providers. Each is wrapped as a one-element set for the factory.
                    FollowingBottomSheetBootstrapper bootstrapper = screenComponent.followingBottomSheetBootstrapperProvider.get();
                    com.google.common.collect.ImmutableSet bootstrappers = com.google.common.collect.ImmutableSet.of(bootstrapper);
                    FollowingBottomSheetExecutor executor = screenComponent.followingBottomSheetExecutorProvider.get();
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    // The factory receives the args too, so it holds the same blog data used for a
                    // fresh state below.
                    FollowingBottomSheetStoreFactory followingBottomSheetStoreFactory = new FollowingBottomSheetStoreFactory(storeFactory, stateKeeper, configProvider, followingBottomSheetArgs, bootstrappers, executors);
                    // Whatever get returns takes precedence over the args. The args are used
                    // only when it returns null.
                    FollowingBottomSheetStore.State state = (FollowingBottomSheetStore.State) stateKeeper.get(followingBottomSheetStoreFactory.stateKey);
                    if (state == null) {
                        // A fresh state takes the blog and the notifications flag from the args,
                        // with the last flag set to true.
                        state = new FollowingBottomSheetStore.State(followingBottomSheetArgs.getBlog(), followingBottomSheetArgs.getMobilePushNotificationsEnabled(), true);
                    }
                    // The raw store is seeded with the Load action. It gets the factory's
                    // executorFactory getter through a DiPropertyRef whose name and signature
                    // strings must match that getter. The result is wrapped with the factory in
                    // FollowingBottomSheetStoreImpl.
                    FollowingBottomSheetStore followingBottomSheetStore = new FollowingBottomSheetStoreImpl(storeFactory.create("FollowingBottomSheetStore", true,
                            state,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new FollowingBottomSheetStore.Action.Load[]{FollowingBottomSheetStore.Action.Load.INSTANCE}),
                            new DiPropertyRef(followingBottomSheetStoreFactory, FollowingBottomSheetStoreFactory.class,
                                    "executorFactory", "getExecutorFactory()Llive/sollevel/streaminfo/domain/followingbottomsheet/FollowingBottomSheetStoreFactory$executorFactory$1;", 0)
                            , new FollowingBottomSheetReducer()), followingBottomSheetStoreFactory);
                    // Registered under the same key that get read, after the store is built.
                    stateKeeper.register(followingBottomSheetStore, followingBottomSheetStoreFactory.stateKey, FollowingBottomSheetStateSelector.INSTANCE);
                    t = (T) followingBottomSheetStore;
                    break;
                default:
                    throw new AssertionError(this.providerId);
            }
            return t;
        }
    }

    /**
     * Returns the unscoped factory, so each get makes a new view model around the one cached
     * store.
     */
    @Override // app.di4.AbstractOptionsEntry
    public final javax.inject.Provider<FollowingBottomSheetViewModel> viewModelProvider() {
        return this.viewModelFactory;
    }
}
