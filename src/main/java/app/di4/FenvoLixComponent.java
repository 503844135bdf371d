/*
 * Builds the hidden channels screen's view model and the MVI store behind it on demand. The
 * constructor creates one FenvoLixProvider per binding. It caches ids 1, 2, 3 and 5 with
 * DoubleCheck and id 4 with SingleCheck, and leaves id 0 uncached behind viewModelProvider(). The
 * paged list of hidden channels and the delete delegate both load through the app component's
 * fenvoLixApi.
 */
package app.di4;

import app.config2.ConfigProvider;
import app.personalization2.FenvoLixViewModel;
import fenvolix.delegate.DeleteFromFenvoLixDelegate;
import fenvolix.delegate.FenvoLixStoreImpl;
import app.fenvolix.FenvoLixPagingFlow;
import app.fenvolix.FenvoLixPagingSource;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixExecutor;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixReducer;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule;
import live.sollevel.profile.domain.personalization.fenvolix.store.StateSelector;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;
import resolvers.PublicVideoStreamApi;
import statekeeper.StateKeeper;

/**
 * Component for the hidden channels screen. Bindings are FenvoLixProvider instances whose id
 * picks what get() builds. The store (id 1) depends on ids 2 and 5, and id 2 depends on the paging
 * flow that id 3 builds from id 4.
 */
public final class FenvoLixComponent extends ComponentBase {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final dagger.internal.Provider<FenvoLixPagingSource.Factory> pagingSourceFactoryProvider;
    /**
     * Holds the FenvoLixPagingFlow built by id 3, typed as a flow of PagingData of hidden channel
     * items.
     */
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<HiddenChannelItem>>> fenvoLixPagingProvider;
    /**
     * Cached, so both reads of it in id 1 return the same FenvoLixStoreImpl.
     */
    public final dagger.internal.Provider<FenvoLixStoreImpl> channelListPresenterProvider;
    /**
     * Holds the DeleteFromFenvoLixDelegate built by id 5.
     */
    public final dagger.internal.Provider<DeleteFromFenvoLixDelegate> channelCategoryPresenterProvider;

    public final dagger.internal.Provider<FenvoLixStore> fenvoLixStoreProvider;

    public final FenvoLixProvider<FenvoLixViewModel> presenterProvider;

    public FenvoLixComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent,
                                   ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.featureComponent = coreComponent;
        // SingleCheck caches the factory without the locking that DoubleCheck uses. Because the
        // providers touch the owner's fields only inside get(), the order of these assignments
        // does not matter.
        pagingSourceFactoryProvider = dagger.internal.SingleCheck.provider(new FenvoLixProvider<>(appComponent, this, 4));

        fenvoLixPagingProvider = dagger.internal.DoubleCheck.provider(
                new FenvoLixProvider<>(appComponent, this, 3));

        channelListPresenterProvider = dagger.internal.DoubleCheck.provider(
                new FenvoLixProvider<>(appComponent, this, 2));

        channelCategoryPresenterProvider = dagger.internal.DoubleCheck.provider(
                new FenvoLixProvider<>(appComponent, this, 5));

        fenvoLixStoreProvider = dagger.internal.DoubleCheck.provider(
                new FenvoLixProvider<>(appComponent, this, 1));

        // Unwrapped, so each get() builds a new FenvoLixViewModel around the store from
        // fenvoLixStoreProvider.
        presenterProvider = new FenvoLixProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<FenvoLixViewModel> viewModelProvider() {
        return presenterProvider;
    }

    public static final class FenvoLixProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final FenvoLixComponent owner;
        public final int id;

        public FenvoLixProvider(AppComponent appComponent, FenvoLixComponent owner, int id) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.id = id;
        }

        // Creates the binding selected by id.
        @Override
        public final T get() {
            AppComponent _appComponent = appComponent;
            FenvoLixComponent module = owner;
            int id = this.id;
            switch (id) {
                default:
                    // Ids 0 to 5 are the only ones created here; any other id throws an
                    // AssertionError carrying that id.
                    throw new AssertionError(id);
                case 0:
                    FenvoLixStore store = module.fenvoLixStoreProvider.get();
                    ConfigProvider configProvider = _appComponent.configProvider.get();
                    // Each call wraps the one cached store, together with the current
                    // ConfigProvider, in a new view model.
                    return (T) new FenvoLixViewModel(store, configProvider);
                case 1:
                    CoreComponent coreComponent = module.featureComponent;

                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider1 = module.appComponent.configProvider.get();
                    // The FenvoLixStoreImpl from id 2 serves both as the single executor and
                    // as the first intent delegate; the DeleteFromFenvoLixDelegate from id 5
                    // is the second.
                    FenvoLixExecutor executor = module.channelListPresenterProvider.get();
                    // The executor set has one member. The delegate set has two distinct objects,
                    // because the FenvoLixStoreImpl read twice is one cached instance and the
                    // delete delegate is a separate one.
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(
                            module.channelListPresenterProvider.get(),
                            module.channelCategoryPresenterProvider.get()
                    );
                    FenvoLixStoreModule fenvoLixStoreModule = new FenvoLixStoreModule(
                            configProvider1, stateKeeper, storeFactory, executors, intentDelegates);
                    FenvoLixStore.State feature =
                            (FenvoLixStore.State) stateKeeper.get(fenvoLixStoreModule.stateKey);
                    // A kept state wins. Otherwise the screen starts with the shimmer placeholder
                    // items and the two flags set to true and false.
                    FenvoLixStore.State initState = feature == null
                            ? new FenvoLixStore.State(FenvoLixStore.State.Companion.getShimmerItems(), true, false) : feature;
                    // The lambda reads actor only when it is called, not while the store is being
                    // assembled.
                    kotlin.jvm.functions.Function0 executorFactory = () -> fenvoLixStoreModule.actor;
                    FenvoLixReducer reducer = new FenvoLixReducer();
                    // LoadFenvoLix is the only bootstrap action, and it is sent whether or
                    // not a kept state was found.
                    FenvoLixStore.Action.LoadFenvoLix[] loadFenvoLix =
                            {FenvoLixStore.Action.LoadFenvoLix.INSTANCE};
                    com.arkivanov.mvikotlin.core.store.Store store1 = storeFactory.create("FenvoLixStore", true, initState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(loadFenvoLix),
                            executorFactory, reducer);
                    live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreImpl storeWrapper = new live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreImpl(
                            store1, fenvoLixStoreModule);
                    String storeName = fenvoLixStoreModule.stateKey;
                    // Registered under the same stateKey that was read above, so a later store can
                    // restore what StateSelector takes from this wrapper.
                    stateKeeper.register(storeWrapper, storeName, StateSelector.INSTANCE);
                    return (T) storeWrapper;
                case 2:
                    // FenvoLixStoreImpl takes its items from the paging flow built by id 3.
                    kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<HiddenChannelItem>> paging = module.fenvoLixPagingProvider.get();
                    ConfigProvider configProvider2 = _appComponent.configProvider.get();
                    return (T) new FenvoLixStoreImpl(paging, configProvider2);
                case 3:
                    // Id 3 builds the paging flow from the factory of id 4 and wraps it in
                    // FenvoLixPagingFlow.
                    FenvoLixPagingSource.Factory pagingSourceFactory = module.pagingSourceFactoryProvider.get();
                    // Fails on a null factory before the pager is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");
                    // Pages of 50 items, a prefetch distance of 2, placeholders enabled, and a
                    // first load of 50 items.
                    androidx.paging.PagingConfig config = new androidx.paging.PagingConfig(50, 2, true, 50);
                    // There is no initial key, and the pager calls create() on the factory for
                    // each new paging source it needs, which is why id 4 returns a fresh source
                    // per call.
                    kotlinx.coroutines.flow.Flow hiddenChannelItemFlow = new androidx.paging.Pager(config, null,
                            (kotlin.jvm.functions.Function0) pagingSourceFactory::create).getFlow();

                    return (T) new FenvoLixPagingFlow(hiddenChannelItemFlow);
                case 4:
                    // Each create() call fetches fenvoLixApi and returns a new
                    // FenvoLixPagingSource, so one source is never shared between create()
                    // calls.
                    FenvoLixPagingSource.Factory sourceFactory = new FenvoLixPagingSource.Factory() {
                        @Override
                        public final FenvoLixPagingSource create() {
                            return new FenvoLixPagingSource(FenvoLixProvider.this.appComponent.fenvoLixApi.get());
                        }
                    };
                    return (T) sourceFactory;
                case 5:
                    // Id 5 needs only the hidden-channels API.
                    PublicVideoStreamApi valueResolver = _appComponent.fenvoLixApi.get();
                    return (T) new DeleteFromFenvoLixDelegate(valueResolver);
            }
        }
    }

}
