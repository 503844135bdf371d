/*
 * Builds the dependency graph for a paged list of hidden categories. The constructor registers six
 * id-tagged ZentaTraProviders and caches five of them per component; the view model provider is
 * not cached. Case 0 (view model) pulls the store from case 1. The store takes the actor from case
 * 2 and the delete delegate from case 5. The actor takes the paging flow from case 3, and that
 * flow uses the paging source factory from case 4. The store restores a saved state from
 * StateKeeper if one exists and otherwise starts from HiddenCategoryDefaults.
 */
package app.di4;

import app.config2.ConfigProvider;
import app.obrazo.DeleteFromZentaTraDelegate;
import app.obrazo.ZentaTraActor;
import app.nortetix.ZentaTraFlow;
import app.nortetix.ZentaTraPagingSource;
import app.profile.hidden.HiddenCategoryDefaults;
import app.personalization2.ZentaTraViewModel;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraReducer;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule;
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreImpl;
import live.sollevel.profile.domain.personalization.zentatra.store.StateSelector;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import statekeeper.StateKeeper;

import java.util.ArrayList;

public final class ZentaTraComponent extends AbstractListComponent {
    public final AppComponent parentComponent;
    public final CoreComponent activityComponent;
    /**
     * SingleCheck memoizes without a lock, unlike the DoubleCheck wrappers on the other cached
     * fields.
     */
    public final dagger.internal.Provider<ZentaTraPagingSource.Factory> pagingSourceFactory;
    /**
     * One cached flow per component, shared by every reader of pagingData.
     */
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<HiddenCategoryItem>>> pagingData;
    /**
     * Holds the ZentaTraActor from case 2. Because DoubleCheck caches it, every get() returns the
     * same actor.
     */
    public final dagger.internal.Provider<ZentaTraActor> repository;
    /**
     * Holds the DeleteFromZentaTraDelegate built by case 5.
     */
    public final dagger.internal.Provider<DeleteFromZentaTraDelegate> api;
    public final dagger.internal.Provider<ZentaTraStore> store;
    public final ZentaTraProvider viewModelProvider;

    public ZentaTraComponent(AppComponent parentComponent, CoreComponent activityComponent, MainActivityComponent mainActivityComponent, ScreenComponent scopeComponent) {
        this.parentComponent = parentComponent;
        this.activityComponent = activityComponent;

        // Provider ids must match the cases in ZentaTraProvider.get(); an unmatched id
        // throws AssertionError when get() is called.
        this.pagingSourceFactory = dagger.internal.SingleCheck.provider(new ZentaTraProvider<>(parentComponent, this, 4));

        this.pagingData = dagger.internal.DoubleCheck.provider(new ZentaTraProvider<>(parentComponent, this, 3));

        this.repository = dagger.internal.DoubleCheck.provider(new ZentaTraProvider<>(parentComponent, this, 2));

        this.api = dagger.internal.DoubleCheck.provider(new ZentaTraProvider<>(parentComponent, this, 5));

        this.store = dagger.internal.DoubleCheck.provider(new ZentaTraProvider<>(parentComponent, this, 1));

        // Not wrapped, unlike the other fields: every get() on this provider builds a new
        // ZentaTraViewModel.
        this.viewModelProvider = new ZentaTraProvider<>(parentComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ZentaTraViewModel> viewModelProvider() {
        return this.viewModelProvider;
    }

    public static final class ZentaTraProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent parentComponent;
        public final ZentaTraComponent owner;
        public final int providerId;

        public ZentaTraProvider(AppComponent parentComponent, ZentaTraComponent owner, int providerId) {
            this.parentComponent = parentComponent;
            this.owner = owner;
            this.providerId = providerId;
        }

        /**
         * The casts to T are unchecked, so each field's declared type must match what its id
         * builds.
         */
        @Override
        public final T get() {
            AppComponent parentComponent = this.parentComponent;
            ZentaTraComponent owner = this.owner;
            int providerId = this.providerId;
            switch (providerId) {
                // Builds a new view model on every call, around the single cached store.
                case 0:
                    return (T) new ZentaTraViewModel(
                            owner.store.get(),
                            parentComponent.configProvider.get()
                    );

                case 1: {
                    CoreComponent activityComponent = owner.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider = owner.parentComponent.configProvider.get();
                    ZentaTraActor actionDelegate = owner.repository.get();
                    com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(actionDelegate);
                    // owner.repository.get() returns the same cached actor here as on the line
                    // above. That actor therefore sits in actionDelegates alone and in
                    // intentDelegates beside the delete delegate.
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(owner.repository.get(), owner.api.get());
                    ZentaTraStoreModule zentaTraStoreFactory = new ZentaTraStoreModule(
                            configProvider,
                            stateKeeper,
                            storeFactory,
                            actionDelegates,
                            intentDelegates
                    );
                    // Null means nothing is saved under stateKey. A saved state is reused as is
                    // and the defaults below are skipped.
                    ZentaTraStore.State state = (ZentaTraStore.State) stateKeeper.get(zentaTraStoreFactory.stateKey);
                    if (state == null) {
                        ArrayList items = HiddenCategoryDefaults.initialItems;
                        state = new ZentaTraStore.State(items, true, false);
                    }
                    // Returns whatever zentaTraStoreFactory.actor holds when the store calls it.
                    // No new actor is built here.
                    kotlin.jvm.functions.Function0 executorFactory = () -> zentaTraStoreFactory.actor;
                    ZentaTraReducer reducer = new ZentaTraReducer();
                    ZentaTraStore.ZentaTraAction.LoadZentaTra[] actions = {ZentaTraStore.ZentaTraAction.LoadZentaTra.INSTANCE};
                    // LoadZentaTra is the single action handed to the store factory, so the actor, as
                    // action delegate, is the one that gets it.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("ZentaTraStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), executorFactory, reducer);
                    ZentaTraStoreImpl storeImpl = new ZentaTraStoreImpl(store, zentaTraStoreFactory);
                    // Registration uses this literal key pattern, not
                    // zentaTraStoreFactory.stateKey, which is the key restore() reads from
                    // above.
                    stateKeeper.register(storeImpl, "hidden_categories_store_state_%d", StateSelector.INSTANCE);
                    return (T) storeImpl;
                }

                // Takes the cached pagingData flow, so the actor works on the component's single
                // Pager flow.
                case 2:
                    return (T) new ZentaTraActor(
                            owner.pagingData.get(),
                            parentComponent.configProvider.get()
                    );

                case 3: {
                    ZentaTraPagingSource.Factory pagingSourceFactory = owner.pagingSourceFactory.get();
                    // Page size 90, prefetch distance 9, placeholders on, initial load 90. The
                    // first load fetches exactly one page, and the next page loads once the reader
                    // comes within 9 items of the loaded end.
                    androidx.paging.PagingConfig pagingConfig = new androidx.paging.PagingConfig(90, 9, true, 90);
                    // Each load of the pager asks the factory for a new paging source.
                    kotlinx.coroutines.flow.Flow flow = new androidx.paging.Pager(pagingConfig, null,
                            (kotlin.jvm.functions.Function0) pagingSourceFactory::create).getFlow();
                    // pagingData caches this case, so one Pager and one flow exist per component.
                    return (T) new ZentaTraFlow(flow);
                }

                case 4:
                    // Each create() call builds a new paging source and reads zentaTraApi
                    // and streamFiltersRepository at that moment.
                    return (T) new ZentaTraPagingSource.Factory() {
                        @Override
                        public final ZentaTraPagingSource create() {
                            return new ZentaTraPagingSource(
                                    parentComponent.zentaTraApi.get(),
                                    parentComponent.streamFiltersRepository.get()
                            );
                        }
                    };

                // The only dependency is zentaTraSource, read once when the cached delegate is
                // first built.
                case 5:
                    return (T) new DeleteFromZentaTraDelegate(
                            parentComponent.zentaTraSource.get()
                    );

                // Reached only for an id outside 0 to 5. The constructor uses each of 0 to 5
                // exactly once.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
