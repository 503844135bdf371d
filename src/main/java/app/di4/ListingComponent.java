/*
 * Builds the object graph for one listing screen from a single ListingLoadingSource, using Dagger
 * providers that all resolve through one numbered switch in ComponentProvider.get. Data moves from
 * a paging source, through an androidx Pager flow chosen by the loading source's runtime class,
 * into LoadListingBlocksDelegate. That delegate and ListingIntentProcessor are then placed in an
 * MVIKotlin store. ListingPresenter, ListingActor and ListingLabelHandler are built over that same
 * store. Providers wrapped in DoubleCheck hold one instance per component, and nothing is created
 * until the first get() on an exposed provider.
 */
package app.di4;

import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.boosty.domain.listing.store.LoadListingBlocksDelegate;
import live.boosty.domain.listing.store.ListingIntentProcessor;
import live.boosty.domain.listing.store.ListingReducer;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.domain.listing.store.ListingStoreCore;
import live.boosty.domain.listing.store.ListingStoreProvider;
import live.boosty.domain.listing.store.ListingStoreImpl;
import live.sollevel.models.domain.category.Category;
import app.listing.CategoryPagingSourceProvider;
import app.listing.CategoryRecordsPagingProvider;
import app.listing.CategoryRecordsPagingSource;
import app.listing.CategoryStreamsPagingProvider;
import app.listing.CategoryStreamsPagingSource;
import app.listing.DashboardCategoriesPagingFlow;
import app.listing.DashboardCategoriesPagingSource;
import app.listing.DashboardRecordsPagingFlow;
import app.listing.DashboardRecordsPagingSource;
import app.listing.DashboardStreamsPagingSource;
import app.listing.DashboardStreamsPagingSource2;
import listingpaging.FollowedCategoriesPagingFlow;
import app.listing.FollowedCategoriesPagingSource;
import app.listing.HistoryViewsFlow;
import app.listing.HistoryViewsPagingSource;
import app.listing.HistoryViewsPagingSourceProvider;
import app.listing.LampStreamsFlow;
import app.listing.LampStreamsPagingSource;
import app.listing.LiveStreamsPagingFlow;
import app.listing.LiveStreamsPagingSource;
import app.listing.MappedListingFlow;
import app.listing.OftenStreamPagingFlow;
import app.listing.OftenStreamPagingSource;
import app.listing.OftenStreamsPagingSourceProvider;
import app.listing.PopularCategoriesPagingFlow;
import app.listing.PopularCategoriesPagingSource;
import app.listing.PopularCategoriesPagingSourceProvider;
import app.listing.PopularRecordsPagingSourceProvider;
import app.listing.PreviouslyVisitedPagingFlow;
import app.listing.PreviouslyVisitedPagingSource;
import app.listing.RecentEntriesPagingSource;
import app.listing.RecentEntriesPagingSource2;
import app.listing.RecentReleasesFlow;
import app.listing.RecentReleasesPagingSource;
import app.listing.StreamPagingSourceProvider;
import app.listing.ui.ListingPresenter;
import app.altavia.ListingActor;
import categorylisting.ListingLabelHandler;
import app.config2.ConfigProvider;
import app.auth.SessionManager;

/**
 * Owns every provider for one listing screen; the loading source passed in is fixed for the
 * component's life and decides which paging flow the store receives.
 */
public final class ListingComponent extends ListingComponentBase {
    /**
     * App-wide graph that the switch cases draw APIs, codec, router, dispatchers, config and
     * screen factories from.
     */
    public final AppComponent appComponent;
    /**
     * Wrapped in SingleCheck, so the factory is cached after its first get() but built without
     * locking; concurrent first calls may each create one.
     */
    public final dagger.internal.Provider<CategoryRecordsPagingSource.Factory> categoryRecordsFactory;
    /**
     * Wrapped in DoubleCheck, so the category-records Pager flow is created at most once per
     * component and shared by every reader.
     */
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> categoryRecordsSource;
    public final dagger.internal.Provider<CategoryStreamsPagingSource.Factory> categoryStreamsFactory;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> categoryStreamsSource;
    /**
     * Left unwrapped, so each get() creates a new paging source; Paging needs this because an
     * invalidated PagingSource cannot be loaded again, and the Pager's factory is built over this
     * provider.
     */
    public final ComponentProvider dashboardCategoriesPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> dashboardCategoriesSource;
    public final ComponentProvider dashboardRecordsPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> dashboardRecordsSource;
    public final ComponentProvider dashboardStreamsPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> dashboardStreamsSource;
    public final ComponentProvider followedCategoriesPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> followedCategoriesSource;
    public final ComponentProvider historyViewsPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> historyViewsSource;
    public final ComponentProvider lampStreamPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> lampStreamSource;
    /**
     * Given at construction and read by the store's initial state, the flow lookup in case 4,
     * every PagingConfig, the category checks and the dashboard sources.
     */
    public final ListingLoadingSource loadingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> listingBlocksFlow;
    /**
     * Provider id 33, which builds a ListingActor, not a presenter; getEffects returns it, and
     * each get() yields a new actor.
     */
    public final ComponentProvider listingPresenterFactory;
    /**
     * Provider id 3, a LoadListingBlocksDelegate; scoping makes the intent-processor set and the
     * core set in case 1 hold the same instance.
     */
    public final dagger.internal.Provider<LoadListingBlocksDelegate> listingRepository;
    /**
     * Provider id 1; scoped, so the objects built by ids 0, 33 and 34 all observe and drive the
     * same store.
     */
    public final dagger.internal.Provider<ListingStore> listingStore;
    /**
     * Provider id 34, which builds a ListingLabelHandler; both getNavigation and binderProvider
     * return this one object.
     */
    public final ComponentProvider listingStoreProvider;
    /**
     * Provider id 0, a new ListingPresenter per get() over the shared store; returned by getState
     * and by viewModelProvider.
     */
    public final ComponentProvider listingViewModelFactory;
    public final ComponentProvider livePagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> liveSource;
    public final ComponentProvider oftenStreamPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> oftenStreamSource;
    /**
     * Read only in case 1, to obtain the MVIKotlin StoreFactory.
     */
    public final CoreComponent parentComponent;
    public final ComponentProvider popularCategoriesPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> popularCategoriesSource;
    public final ComponentProvider previouslyVisitedPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> previouslyVisitedSource;
    public final ComponentProvider recentEntriesPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> recentEntriesSource;
    public final ComponentProvider recentReleasesPagingSource;
    public final dagger.internal.Provider<kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<ListingBlock>>> recentReleasesSource;
    /**
     * Provider id 2, the ListingIntentProcessor; scoped, so the store holds one processor for the
     * component's lifetime.
     */
    public final dagger.internal.Provider<ListingIntentProcessor> storeProvider;

    /**
     * Only assigns fields; no get() runs here, so every provider field is set before any case can
     * read a sibling through the back-reference. Each integer passed is the case it selects in
     * ComponentProvider.get.
     */
    public ListingComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, ListingLoadingSource listingLoadingSource) {
        this.appComponent = appComponent;
        this.parentComponent = coreComponent;
        this.loadingSource = listingLoadingSource;
        // DoubleCheck uses double-checked locking, so the wrapped case body runs at most once,
        // even if several threads call get() together.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 2));
        this.popularCategoriesPagingSource = new ComponentProvider<>(appComponent, this, 6);
        this.popularCategoriesSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 5));
        this.followedCategoriesPagingSource = new ComponentProvider<>(appComponent, this, 8);
        this.followedCategoriesSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 7));
        this.recentReleasesPagingSource = new ComponentProvider<>(appComponent, this, 10);
        this.recentReleasesSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 9));
        this.previouslyVisitedPagingSource = new ComponentProvider<>(appComponent, this, 12);
        this.previouslyVisitedSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 11));
        this.recentEntriesPagingSource = new ComponentProvider<>(appComponent, this, 14);
        this.recentEntriesSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 13));
        this.historyViewsPagingSource = new ComponentProvider<>(appComponent, this, 16);
        this.historyViewsSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 15));
        this.oftenStreamPagingSource = new ComponentProvider<>(appComponent, this, 18);
        this.oftenStreamSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 17));
        this.lampStreamPagingSource = new ComponentProvider<>(appComponent, this, 20);
        this.lampStreamSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 19));
        this.livePagingSource = new ComponentProvider<>(appComponent, this, 22);
        this.liveSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 21));
        // SingleCheck caches the first result but takes no lock, unlike the DoubleCheck wrappers
        // around it.
        this.categoryStreamsFactory = dagger.internal.SingleCheck.provider(new ComponentProvider<>(appComponent, this, 24));
        this.categoryStreamsSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 23));
        this.categoryRecordsFactory = dagger.internal.SingleCheck.provider(new ComponentProvider<>(appComponent, this, 26));
        this.categoryRecordsSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 25));
        this.dashboardStreamsPagingSource = new ComponentProvider<>(appComponent, this, 28);
        this.dashboardStreamsSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 27));
        this.dashboardCategoriesPagingSource = new ComponentProvider<>(appComponent, this, 30);
        this.dashboardCategoriesSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 29));
        this.dashboardRecordsPagingSource = new ComponentProvider<>(appComponent, this, 32);
        this.dashboardRecordsSource = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 31));
        // The flow (id 4) is set before the delegate (id 3) and the store (id 1) that read it,
        // keeping fields in dependency order; lazy resolution means nothing is read until later.
        this.listingBlocksFlow = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 4));
        this.listingRepository = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 3));
        this.listingStore = dagger.internal.DoubleCheck.provider(new ComponentProvider<>(appComponent, this, 1));
        this.listingViewModelFactory = new ComponentProvider<>(appComponent, this, 0);
        this.listingPresenterFactory = new ComponentProvider<>(appComponent, this, 33);
        this.listingStoreProvider = new ComponentProvider<>(appComponent, this, 34);
    }

    /**
     * Returns the presenter provider (id 0); viewModelProvider returns the same object.
     */
    @Override
    public final javax.inject.Provider<ListingPresenter> getState() {
        return this.listingViewModelFactory;
    }

    /**
     * Returns the provider for id 33, which builds a ListingActor with the stream screen factory.
     */
    @Override
    public final javax.inject.Provider<ListingActor> getEffects() {
        return this.listingPresenterFactory;
    }

    /**
     * Returns the provider for id 34 (ListingLabelHandler), the same object binderProvider
     * returns.
     */
    @Override
    public final ComponentProvider getNavigation() {
        return this.listingStoreProvider;
    }

    /**
     * Same provider as getState, so both paths produce presenters over one store.
     */
    @Override
    public final javax.inject.Provider<ListingPresenter> viewModelProvider() {
        return this.listingViewModelFactory;
    }

    /**
     * Returns the id 34 provider; each get() makes a new ListingLabelHandler bound to the shared
     * store.
     */
    @Override
    public final javax.inject.Provider<ListingLabelHandler> binderProvider() {
        return this.listingStoreProvider;
    }

    // Creates the binding selected by providerId.
    public static final class ComponentProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        /**
         * Back-reference the cases use to reach scoped siblings and the loading source; reads
         * through it go via the wrapped fields, so scoped dependencies come back as shared
         * instances.
         */
        public final ListingComponent listingComponent;
        /**
         * Selects a case in get(); values 0 to 34 are handled and any other value throws
         * AssertionError.
         */
        public final int providerId;

        public ComponentProvider(AppComponent appComponent, ListingComponent listingComponent, int i) {
            this.appComponent = appComponent;
            this.listingComponent = listingComponent;
            this.providerId = i;
        }

        /**
         * Runs one case per call and caches nothing itself; caching comes only from the
         * DoubleCheck or SingleCheck wrapper around this object. Case 1 depends on 2 and 3, case 3
         * on 4, and case 4 on one of the flow cases, so the first store request builds the whole
         * chain.
         */
        @Override
        public final T get() {
            ListingComponent listingComponent = this.listingComponent;
            AppComponent appComponent = this.appComponent;
            switch (this.providerId) {
                // Each call builds a new presenter, but listingStore is scoped, so all presenters
                // share one store.
                case 0:
                    return (T) new ListingPresenter(listingComponent.listingStore.get(), appComponent.configProvider.get(), appComponent.dialogScreenFactory.get(), appComponent.router.get());
                case 1:
                    // Builds the store with the listing bootstrapper, executor and reducer.
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = listingComponent.parentComponent.storeFactoryProvider.get();
                    ListingLoadingSource listingLoadingSource = listingComponent.loadingSource;
                    com.dravotra.coroutines.DispatchersProvider configProvider = listingComponent.appComponent.dispatchersProvider.get();
                    // Both processors go into one ordered set; the delegate here is the same
                    // instance that is passed alone as the core set two lines below, because its
                    // provider is scoped.
                    com.google.common.collect.ImmutableSet intentProcessors = com.google.common.collect.ImmutableSet.of((ListingIntentProcessor) listingComponent.storeProvider.get(), listingComponent.listingRepository.get());
                    // A second get() on the scoped delegate returns the instance already placed in
                    // intentProcessors, not a new one.
                    ListingStoreCore listingStoreCore = listingComponent.listingRepository.get();
                    ListingStoreProvider listingStoreFactory = new ListingStoreProvider(storeFactory, listingLoadingSource, configProvider, intentProcessors, com.google.common.collect.ImmutableSet.of(listingStoreCore));
                    String storeName = listingStoreFactory.storeName;
                    // Starts the store from the blocks, display title and paginated flag the
                    // loading source already holds, so content can show before paging emits; the
                    // null and boolean arguments are fixed starting values.
                    ListingStore.State initialState = new ListingStore.State(listingLoadingSource.getBlocks(), listingLoadingSource.getDisplayTitle(), null, true, false, listingLoadingSource.getPaginated(), false);
                    // The lambda returns the same executor field on every call, so every executor
                    // request from the store gets one object.
                    kotlin.jvm.functions.Function0 executorFactory = () -> listingStoreFactory.executor;
                    ListingReducer reducer = new ListingReducer();
                    // A single NoOutput action, which SimpleBootstrapper dispatches once when the
                    // store bootstraps.
                    ListingStore.Output.NoOutput[] bootstrapActions = {ListingStore.Output.NoOutput.INSTANCE};
                    // The true argument is MVIKotlin's autoInit, so the store initializes and runs
                    // its bootstrapper at creation instead of waiting for init().
                    com.arkivanov.mvikotlin.core.store.Store mviStore = storeFactory.create(storeName, true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), executorFactory, reducer);
                    // Wraps the raw MVIKotlin store; because case 1 sits behind DoubleCheck, this
                    // wrapper is created once per component.
                    return (T) new ListingStoreImpl(mviStore);
                case 2:
                    // Built from the app's video-id source, user event source and session manager;
                    // scoped through storeProvider.
                    return (T) new ListingIntentProcessor(appComponent.videoIdSource.get(), appComponent.userEventSource.get(), appComponent.sessionManager.get());
                case 3:
                    // Reading listingBlocksFlow runs case 4, so building the delegate fails with
                    // IllegalArgumentException when the loading source type has no flow.
                    return (T) new LoadListingBlocksDelegate(appComponent.dispatchersProvider.get(), appComponent.publicVideoStream.get(), listingComponent.loadingSource, listingComponent.listingBlocksFlow.get(), appComponent.categoryEventHub.get());
                case 4:
                    ListingLoadingSource listingLoadingSource2 = listingComponent.loadingSource;
                    // 14 is the number of classMapBuilder.put entries below. Keep it in step when a
                    // loading source type is added or removed.
                    com.google.common.collect.ImmutableMap.Builder classMapBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(14);
                    // Values are the scoped providers, not flows, so only the provider whose key
                    // matches is asked to build its Pager.
                    classMapBuilder.put(ListingLoadingSource.Categories.PopularCategories.class, listingComponent.popularCategoriesSource);
                    classMapBuilder.put(ListingLoadingSource.Categories.FollowedCategories.class, listingComponent.followedCategoriesSource);
                    classMapBuilder.put(ListingLoadingSource.Categories.RecentReleases.class, listingComponent.recentReleasesSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.PreviouslyVisited.class, listingComponent.previouslyVisitedSource);
                    classMapBuilder.put(ListingLoadingSource.Record.RecentEntries.class, listingComponent.recentEntriesSource);
                    classMapBuilder.put(ListingLoadingSource.Record.HistoryViews.class, listingComponent.historyViewsSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.OftenStream.class, listingComponent.oftenStreamSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.LampStream.class, listingComponent.lampStreamSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.Live.class, listingComponent.liveSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.Category.class, listingComponent.categoryStreamsSource);
                    classMapBuilder.put(ListingLoadingSource.Record.CategoryRecords.class, listingComponent.categoryRecordsSource);
                    classMapBuilder.put(ListingLoadingSource.Streams.DashboardStreams.class, listingComponent.dashboardStreamsSource);
                    classMapBuilder.put(ListingLoadingSource.Categories.DashboardCategories.class, listingComponent.dashboardCategoriesSource);
                    classMapBuilder.put(ListingLoadingSource.Record.DashboardRecords.class, listingComponent.dashboardRecordsSource);
                    // buildOrThrow throws IllegalArgumentException if two entries share a class
                    // key, so each type may appear once.
                    com.google.common.collect.ImmutableMap map = classMapBuilder.buildOrThrow();
                    // Picks the paging data flow registered for the concrete loading source type.
                    javax.inject.Provider flowProvider = (javax.inject.Provider) map.get(listingLoadingSource2.getClass());
                    kotlinx.coroutines.flow.Flow pagingData = null;
                    if (flowProvider != null) {
                        pagingData = (kotlinx.coroutines.flow.Flow) flowProvider.get();
                    }
                    // Reached when no entry matches the class; the message carries the loading
                    // source's string form so the failing type is visible.
                    if (pagingData == null) {
                        throw new IllegalArgumentException(("No paging data flow available for loading source " + listingLoadingSource2).toString());
                    }
                    return (T) pagingData;
                // Popular categories: the Pager factory wraps the unscoped id 6 provider, so a
                // fresh paging source is available after each invalidation.
                case 5:
                    ComponentProvider componentProvider = listingComponent.popularCategoriesPagingSource;
                    ListingLoadingSource loadingSource = listingComponent.loadingSource;
                    // Arguments are pageSize, prefetchDistance, enablePlaceholders and
                    // initialLoadSize. With pageSize 20 and spanCount 2, the first load asks for
                    // 20 items instead of Paging's default of three pages, and the next page is
                    // fetched once access comes within 2 items of the loaded edge.
                    androidx.paging.PagingConfig pagingConfig = new androidx.paging.PagingConfig(loadingSource.pageSize, loadingSource.spanCount, true, loadingSource.pageSize);
                    PopularCategoriesPagingSourceProvider sourceFactory = new PopularCategoriesPagingSourceProvider(componentProvider);
                    // The null initial key means the paging source's first load receives no key
                    // and starts from its own first page.
                    return (T) new PopularCategoriesPagingFlow(new androidx.paging.Pager<>(pagingConfig, null, sourceFactory).getFlow());
                case 6:
                    // Each get() is a new source over the stream catalog API and codec.
                    return (T) new PopularCategoriesPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 7:
                    // Followed categories use the same config and CategoryPagingSourceProvider as
                    // recent releases (case 9).
                    ComponentProvider componentProvider2 = listingComponent.followedCategoriesPagingSource;
                    ListingLoadingSource loadingSource2 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig2 = new androidx.paging.PagingConfig(loadingSource2.pageSize, loadingSource2.spanCount, true, loadingSource2.pageSize);
                    CategoryPagingSourceProvider sourceFactory2 = new CategoryPagingSourceProvider(componentProvider2);
                    return (T) new FollowedCategoriesPagingFlow(new androidx.paging.Pager<>(pagingConfig2, null, sourceFactory2).getFlow());
                case 8:
                    // New per get(); the Pager reaches it through the id 8 provider.
                    return (T) new FollowedCategoriesPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 9:
                    // Recent releases: same paging setup, fed by the unscoped id 10 provider.
                    ComponentProvider componentProvider3 = listingComponent.recentReleasesPagingSource;
                    ListingLoadingSource loadingSource3 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig3 = new androidx.paging.PagingConfig(loadingSource3.pageSize, loadingSource3.spanCount, true, loadingSource3.pageSize);
                    CategoryPagingSourceProvider sourceFactory3 = new CategoryPagingSourceProvider(componentProvider3);
                    return (T) new RecentReleasesFlow(new androidx.paging.Pager<>(pagingConfig3, null, sourceFactory3).getFlow());
                case 10:
                    // Needs only the stream catalog API, with no codec, unlike its neighbours.
                    return (T) new RecentReleasesPagingSource(appComponent.streamCatalogApi.get());
                case 11:
                    // Previously visited reuses OftenStreamsPagingSourceProvider, as dashboard
                    // streams do in case 27.
                    ComponentProvider componentProvider4 = listingComponent.previouslyVisitedPagingSource;
                    ListingLoadingSource loadingSource4 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig4 = new androidx.paging.PagingConfig(loadingSource4.pageSize, loadingSource4.spanCount, true, loadingSource4.pageSize);
                    OftenStreamsPagingSourceProvider sourceFactory4 = new OftenStreamsPagingSourceProvider(componentProvider4);
                    return (T) new PreviouslyVisitedPagingFlow(new androidx.paging.Pager<>(pagingConfig4, null, sourceFactory4).getFlow());
                case 12:
                    return (T) new PreviouslyVisitedPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 13:
                    // Recent entries use PopularRecordsPagingSourceProvider, shared with dashboard
                    // records in case 31.
                    ComponentProvider componentProvider5 = listingComponent.recentEntriesPagingSource;
                    ListingLoadingSource loadingSource5 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig5 = new androidx.paging.PagingConfig(loadingSource5.pageSize, loadingSource5.spanCount, true, loadingSource5.pageSize);
                    PopularRecordsPagingSourceProvider sourceFactory5 = new PopularRecordsPagingSourceProvider(componentProvider5);
                    return (T) new RecentEntriesPagingSource2(new androidx.paging.Pager<>(pagingConfig5, null, sourceFactory5).getFlow());
                case 14:
                    return (T) new RecentEntriesPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 15:
                    // History views follow the same pattern over the id 16 source.
                    ComponentProvider componentProvider6 = listingComponent.historyViewsPagingSource;
                    ListingLoadingSource loadingSource6 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig6 = new androidx.paging.PagingConfig(loadingSource6.pageSize, loadingSource6.spanCount, true, loadingSource6.pageSize);
                    HistoryViewsPagingSourceProvider sourceFactory6 = new HistoryViewsPagingSourceProvider(componentProvider6);
                    return (T) new HistoryViewsFlow(new androidx.paging.Pager<>(pagingConfig6, null, sourceFactory6).getFlow());
                case 16:
                    // Built from streamApi rather than streamCatalogApi, the only source here that
                    // uses it.
                    return (T) new HistoryViewsPagingSource(appComponent.streamApi.get());
                case 17:
                    // Often-visited streams; cases 17, 19 and 21 all use
                    // StreamPagingSourceProvider over their own source ids.
                    ComponentProvider componentProvider7 = listingComponent.oftenStreamPagingSource;
                    ListingLoadingSource loadingSource7 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig7 = new androidx.paging.PagingConfig(loadingSource7.pageSize, loadingSource7.spanCount, true, loadingSource7.pageSize);
                    StreamPagingSourceProvider sourceFactory7 = new StreamPagingSourceProvider(componentProvider7);
                    return (T) new OftenStreamPagingFlow(new androidx.paging.Pager<>(pagingConfig7, null, sourceFactory7).getFlow());
                case 18:
                    return (T) new OftenStreamPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 19:
                    // Lamp streams use the same config and provider type, fed by id 20.
                    ComponentProvider componentProvider8 = listingComponent.lampStreamPagingSource;
                    ListingLoadingSource loadingSource8 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig8 = new androidx.paging.PagingConfig(loadingSource8.pageSize, loadingSource8.spanCount, true, loadingSource8.pageSize);
                    StreamPagingSourceProvider sourceFactory8 = new StreamPagingSourceProvider(componentProvider8);
                    return (T) new LampStreamsFlow(new androidx.paging.Pager<>(pagingConfig8, null, sourceFactory8).getFlow());
                case 20:
                    return (T) new LampStreamsPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 21:
                    // Live streams: the Pager result is wrapped as LiveStreamsPagingFlow, the type
                    // case 23 also returns.
                    ComponentProvider componentProvider9 = listingComponent.livePagingSource;
                    ListingLoadingSource loadingSource9 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig9 = new androidx.paging.PagingConfig(loadingSource9.pageSize, loadingSource9.spanCount, true, loadingSource9.pageSize);
                    StreamPagingSourceProvider sourceFactory9 = new StreamPagingSourceProvider(componentProvider9);
                    return (T) new LiveStreamsPagingFlow(new androidx.paging.Pager<>(pagingConfig9, null, sourceFactory9).getFlow());
                case 22:
                    return (T) new LiveStreamsPagingSource(appComponent.streamCatalogApi.get(), appComponent.codec.get());
                // Needs the Category carried by the loading source, so the Pager factory is built
                // from the per-category factory (id 24) plus the loading source itself.
                case 23:
                    CategoryStreamsPagingSource.Factory factory = listingComponent.categoryStreamsFactory.get();
                    ListingLoadingSource loadingSource10 = listingComponent.loadingSource;
                    // When reached through the case 4 lookup, the exact-class key ensures this
                    // check passes; other loading sources throw.
                    if (loadingSource10 instanceof ListingLoadingSource.Streams.Category) {
                        androidx.paging.PagingConfig pagingConfig10 = new androidx.paging.PagingConfig(loadingSource10.pageSize, loadingSource10.spanCount, true, loadingSource10.pageSize);
                        CategoryStreamsPagingProvider sourceFactory10 = new CategoryStreamsPagingProvider(factory, loadingSource10);
                        return (T) new LiveStreamsPagingFlow(new androidx.paging.Pager<>(pagingConfig10, null, sourceFactory10).getFlow());
                    }
                    throw new IllegalArgumentException("Loading source must be Streams.Category in order to load categorized streams".toString());
                case 24:
                    // Anonymous factory that reads streamCatalogApi on each create, giving every
                    // call a new source bound to the given category.
                    return (T) new CategoryStreamsPagingSource.Factory() {
                        @Override
                        public final CategoryStreamsPagingSource create(Category category) {
                            return new CategoryStreamsPagingSource(ComponentProvider.this.appComponent.streamCatalogApi.get(), category);
                        }
                    };
                case 25:
                    // Category records follow case 23 but with the records factory (id 26) and the
                    // records source type.
                    CategoryRecordsPagingSource.Factory factory2 = listingComponent.categoryRecordsFactory.get();
                    ListingLoadingSource loadingSource11 = listingComponent.loadingSource;
                    // Only Record.CategoryRecords passes; any other loading source throws
                    // IllegalArgumentException.
                    if (loadingSource11 instanceof ListingLoadingSource.Record.CategoryRecords) {
                        androidx.paging.PagingConfig pagingConfig11 = new androidx.paging.PagingConfig(loadingSource11.pageSize, loadingSource11.spanCount, true, loadingSource11.pageSize);
                        CategoryRecordsPagingProvider sourceFactory11 = new CategoryRecordsPagingProvider(factory2, loadingSource11);
                        // The Pager result is wrapped as MappedListingFlow, not one of the record
                        // flow types.
                        return (T) new MappedListingFlow(new androidx.paging.Pager<>(pagingConfig11, null, sourceFactory11).getFlow());
                    }
                    throw new IllegalArgumentException("Loading source must be Streams.Category in order to load categorized streams".toString());
                case 26:
                    // Like case 24, but creates CategoryRecordsPagingSource per category.
                    return (T) new CategoryRecordsPagingSource.Factory() {
                        @Override
                        public final CategoryRecordsPagingSource create(Category category) {
                            return new CategoryRecordsPagingSource(ComponentProvider.this.appComponent.streamCatalogApi.get(), category);
                        }
                    };
                case 27:
                    // Dashboard streams reuse OftenStreamsPagingSourceProvider over the id 28
                    // source.
                    ComponentProvider componentProvider10 = listingComponent.dashboardStreamsPagingSource;
                    ListingLoadingSource loadingSource12 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig12 = new androidx.paging.PagingConfig(loadingSource12.pageSize, loadingSource12.spanCount, true, loadingSource12.pageSize);
                    OftenStreamsPagingSourceProvider sourceFactory12 = new OftenStreamsPagingSourceProvider(componentProvider10);
                    return (T) new DashboardStreamsPagingSource2(new androidx.paging.Pager<>(pagingConfig12, null, sourceFactory12).getFlow());
                case 28:
                    // Dashboard sources take the loading source itself as well as the API and
                    // codec, unlike the other paging sources.
                    return (T) new DashboardStreamsPagingSource(listingComponent.loadingSource, appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 29:
                    // Dashboard categories reuse PopularCategoriesPagingSourceProvider from case
                    // 5, fed by id 30.
                    ComponentProvider componentProvider11 = listingComponent.dashboardCategoriesPagingSource;
                    ListingLoadingSource loadingSource13 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig13 = new androidx.paging.PagingConfig(loadingSource13.pageSize, loadingSource13.spanCount, true, loadingSource13.pageSize);
                    PopularCategoriesPagingSourceProvider sourceFactory13 = new PopularCategoriesPagingSourceProvider(componentProvider11);
                    return (T) new DashboardCategoriesPagingFlow(new androidx.paging.Pager<>(pagingConfig13, null, sourceFactory13).getFlow());
                case 30:
                    return (T) new DashboardCategoriesPagingSource(listingComponent.loadingSource, appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 31:
                    // Dashboard records reuse PopularRecordsPagingSourceProvider from case 13, fed
                    // by id 32.
                    ComponentProvider componentProvider12 = listingComponent.dashboardRecordsPagingSource;
                    ListingLoadingSource loadingSource14 = listingComponent.loadingSource;
                    androidx.paging.PagingConfig pagingConfig14 = new androidx.paging.PagingConfig(loadingSource14.pageSize, loadingSource14.spanCount, true, loadingSource14.pageSize);
                    PopularRecordsPagingSourceProvider sourceFactory14 = new PopularRecordsPagingSourceProvider(componentProvider12);
                    return (T) new DashboardRecordsPagingFlow(new androidx.paging.Pager<>(pagingConfig14, null, sourceFactory14).getFlow());
                case 32:
                    return (T) new DashboardRecordsPagingSource(listingComponent.loadingSource, appComponent.streamCatalogApi.get(), appComponent.codec.get());
                case 33:
                    // Same shape as the presenter, but takes the stream screen factory instead of
                    // the dialog screen factory.
                    return (T) new ListingActor(listingComponent.listingStore.get(), appComponent.configProvider.get(), appComponent.streamScreenFactory.get(), appComponent.router.get());
                case 34:
                    // Same arguments as case 0's presenter; a new handler per get() over the
                    // shared store.
                    return (T) new ListingLabelHandler(listingComponent.listingStore.get(), appComponent.configProvider.get(), appComponent.dialogScreenFactory.get(), appComponent.router.get());
                default:
                    // Reached only for an id outside 0 to 34; the error carries the bad id.
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
