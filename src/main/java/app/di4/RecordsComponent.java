/*
 * Wires the paged records feed. Two screen-facing objects (indices 0 and 8) read one cached
 * RecordsStore, and the store (1) is assembled from handlers that are each cached per component.
 * Paging runs from a per-component pager flow (3) over pages fetched by RecordsPagingSource (4),
 * and RecordsPagingExecutor (2) consumes that flow. Unlike the other screens here, the store's
 * state is neither read from nor registered with a StateKeeper, so it always starts from a fixed
 * initial state. The startup actions depend on whether the blog is the user's own.
 */
package app.di4;

import java.util.ArrayList;
import java.util.Arrays;

import app.config.AppConfig;
import live.sollevel.models.data.records.RecordDto;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.vkplay.records.domain.DeleteRecordDelegate;
import live.sollevel.records.domain.NavigationDelegate;
import live.sollevel.records.domain.RecordsActionHandler;
import live.sollevel.records.domain.RecordsIntentHandler;
import live.sollevel.records.domain.RecordsPagingExecutor;
import live.sollevel.records.domain.RecordsReducer;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.domain.RecordsStoreModule;
import live.sollevel.records.domain.RecordsStoreImpl;
import live.sollevel.records.domain.UserRecordsExecutor;
import live.sollevel.records.presentation.delegate.RecordItem;
import kotlinx.coroutines.flow.Flow;
import records2.RecordsPresenter;
import app.records.RecordsLabelHandler;
import recordspaging.PagingSourceFactory;
import app.records.stream.RecordItemFlow;
import app.records.stream.RecordsPagingSource;
import live.sollevel.records.domain.ExecutorPropertyReference;

// Screen component for the paged records feed
public final class RecordsComponent extends BaseDialogComponent {

    public final AppComponent parent;

    public final CoreComponent core;

    public final ArgsCommon.BlogArgs args;

    public final dagger.internal.Provider<androidx.paging.PagingSource<Integer, RecordDto>> pagingSourceProvider;

    public final dagger.internal.Provider<Flow<androidx.paging.PagingData<RecordItem>>> pagerProvider;

    public final dagger.internal.Provider<RecordsPagingExecutor> recordsRepositoryProvider;

    public final dagger.internal.Provider<DeleteRecordDelegate> recordsUseCaseProvider;

    public final dagger.internal.Provider<RecordsIntentHandler> filterProvider;

    public final dagger.internal.Provider<RecordsActionHandler> sortProvider;

    public final dagger.internal.Provider<RecordsStore> storeProvider;

    public final RecordsProviderFactory recordsListFactory;

    public final RecordsProviderFactory recordsActionFactory;

    public RecordsComponent(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature, ArgsCommon.BlogArgs args) {
        this.parent = parent;
        this.core = core;
        this.args = args;
        // Not cached, so each get() builds a new RecordsPagingSource. That suits a Pager, which
        // asks for a fresh source after invalidation.
        this.pagingSourceProvider = new RecordsProviderFactory<>(parent, this, 4);
        // Cached, so the pager and its flow are built once per component.
        this.pagerProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 3));
        this.recordsRepositoryProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 2));
        this.recordsUseCaseProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 5));
        this.filterProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 6));
        this.sortProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 7));
        // Cached, so both screen-facing factories below read the same RecordsStore.
        this.storeProvider = dagger.internal.DoubleCheck.provider(new RecordsProviderFactory<>(parent, this, 1));
        // The list and action factories are returned without DoubleCheck.provider, like the paging source provider above.
        this.recordsListFactory = new RecordsProviderFactory<>(parent, this, 0);
        this.recordsActionFactory = new RecordsProviderFactory<>(parent, this, 8);
    }

    @Override
    public final javax.inject.Provider<RecordsLabelHandler> getRecordSource() {
        return recordsListFactory;
    }

    @Override
    public final javax.inject.Provider<RecordsPresenter> getEventSource() {
        return recordsActionFactory;
    }

    // Creates by index the parts that RecordsStore is assembled from
    public static final class RecordsProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final RecordsComponent owner;

        public final int index;

        public RecordsProviderFactory(AppComponent parent, RecordsComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0 -> {
                    // Each get() builds a new label handler around the one cached store.
                    return (T) new RecordsLabelHandler(
                            owner.storeProvider.get(),
                            parent.configProvider.get(),
                            parent.analyticsProvider.get(),
                            parent.routerProvider.get());
                }

                case 1 -> {
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = owner.core.storeFactoryProvider.get();
                    ArgsCommon.BlogArgs args = owner.args;
                    AppComponent app = owner.parent;
                    // recordsRepositoryProvider.get() goes into both sets, and because it is
                    // cached, the intent handlers and action handlers share one
                    // RecordsPagingExecutor. ImmutableSet.of throws NullPointerException if any
                    // provider returns null.
                    final RecordsStoreModule module = new RecordsStoreModule(
                            storeFactory,
                            args,
                            app.blogRepositoryProvider.get(),
                            app.dispatchersProvider.get(),
                            com.google.common.collect.ImmutableSet.of(
                                    owner.recordsRepositoryProvider.get(),
                                    owner.recordsUseCaseProvider.get(),
                                    owner.filterProvider.get()),
                            com.google.common.collect.ImmutableSet.of(
                                    owner.recordsRepositoryProvider.get(),
                                    owner.sortProvider.get()));
                    // The state is always built fresh from the arguments with EMPTY_RECORDS, and
                    // no saved state is consulted.
                    RecordsStore.State state = new RecordsStore.State(args, true, RecordsStore.State.EMPTY_RECORDS, null, "",
                            false);
                    // The module's executor (the imported reference reads a report-reason factory's)
                    kotlin.jvm.functions.Function0 executorFactory = () -> module.executor;
                    RecordsReducer reducer = new RecordsReducer();
                    // The bootstrapper dispatches these actions in list order: LoadRecords, then
                    // SubscribeUpdates, then SubscribeOwnerUpdates for the owner's blog only.
                    // Example: the user's own blog gives 3 startup actions, and any other blog
                    // gives 2.
                    ArrayList list = new ArrayList<>();
                    list.add(RecordsStore.Action.LoadRecords.INSTANCE);
                    list.add(RecordsStore.Action.SubscribeUpdates.INSTANCE);
                    if (BlogArgsMapper.isOwnBlog(args)) {
                        list.add(RecordsStore.Action.SubscribeOwnerUpdates.INSTANCE);
                    }
                    RecordsStore.Action[] actions = (RecordsStore.Action[]) list.toArray(new RecordsStore.Action[0]);
                    // Copies the actions into a plain Object[] of the same length to hand to
                    // SimpleBootstrapper.
                    Object[] bootstrapActions = Arrays.copyOf(actions, actions.length);
                    // With autoInit set to true, the startup actions are dispatched inside this
                    // call.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("RecordsStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), executorFactory,
                            reducer);
                    // The store is wrapped without a holder and is not registered with any state
                    // keeper.
                    return (T) new RecordsStoreImpl(store);
                }

                case 2 -> {
                    // Takes the cached pager flow, so every executor of this component reads the
                    // same flow.
                    return (T) new RecordsPagingExecutor(
                            owner.pagerProvider.get(),
                            parent.dispatchersProvider.get());
                }

                case 3 -> {
                    dagger.internal.Provider<androidx.paging.PagingSource<Integer, RecordDto>> pagingSourceProvider = owner.pagingSourceProvider;
                    // Example: on TV the page size is 30, and elsewhere it is 20. In both cases
                    // the prefetch distance is 2, placeholders are on and the initial load is 20,
                    // so on TV the first load is smaller than one page.
                    int pageSize = AppConfig.INSTANCE.isTvVersion() ? 30 : 20;
                    androidx.paging.PagingConfig config = new androidx.paging.PagingConfig(pageSize, 2, true, 20);
                    // The factory receives the uncached provider rather than a single source
                    // instance.
                    PagingSourceFactory sourceFactory = new PagingSourceFactory(pagingSourceProvider);
                    // The initial key is null, so the first load starts from whatever
                    // RecordsPagingSource does with a null key.
                    androidx.paging.Pager pager = new androidx.paging.Pager<>(config, null, sourceFactory);
                    return (T) new RecordItemFlow(pager.getFlow());
                }

                case 4 -> {
                    // Each source reads pages through the records API with the current account.
                    return (T) new RecordsPagingSource(
                            parent.recordsApiProvider.get(),
                            parent.accountProvider.get());
                }

                case 5 -> {
                    // Deleting a record uses the same records API and account as paging.
                    return (T) new DeleteRecordDelegate(
                            parent.recordsApiProvider.get(),
                            parent.accountProvider.get());
                }

                case 6 -> {
                    // The navigation handler combines the account with the app navigator.
                    return (T) new NavigationDelegate(
                            parent.accountProvider.get(),
                            parent.navigatorProvider.get());
                }

                case 7 -> {
                    // The action handler uses the user-records API, which is separate from the
                    // records API used by paging.
                    return (T) new UserRecordsExecutor(
                            parent.userRecordsApiProvider.get());
                }

                case 8 -> {
                    // Each get() builds a new presenter over the same cached store.
                    return (T) new RecordsPresenter(
                            owner.storeProvider.get(),
                            parent.analyticsProvider.get(),
                            parent.streamScreenFactoryProvider.get(),
                            parent.configProvider.get(),
                            parent.routerProvider.get());
                }

                // The constructor creates every index from 0 to 8, so nothing else reaches this
                // branch.
                default -> throw new AssertionError(index);
            }
        }
    }
}
