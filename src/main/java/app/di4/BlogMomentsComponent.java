/*
 * Builds a blog's moments screen graph by hand: each dependency comes from a BlogMomentsProvider
 * whose switch on its id constructs the object from parent components and sibling providers. The
 * filter manager, paging delegate and store are wrapped in DoubleCheck, so each is made once per
 * component. The view model and paging source are made anew on every get.
 */
package app.di4;

import app.filter2.FilterManagerImpl;
import app.moments.paging.MomentFlowWrapper;
import app.moments.paging.MomentsPagingProvider;
import app.moments.paging.MomentsPagingSource;
import live.sollevel.moments.domain.moments.store.MomentsStateSelector;
import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory;
import live.sollevel.moments.domain.moments.store.MomentsStoreImpl;
import live.sollevel.moments.domain.moments.store.MomentsStoreReducer;
import live.sollevel.videofilter.domain.Orders;
import live.sollevel.videofilter.domain.TimeFilter;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import moments.MomentsViewModel;
import moments.delegate.BlogChannelEffect;
import moments.delegate.FilterMomentsDelegate;
import moments.delegate.MomentsEffectHandler;
import moments.delegate.OpenMomentDelegate;
import moments.delegate.VideoChannelEffect;
import statekeeper.StateKeeper;

/**
 * Component of a blog's moments (clips) screen, built per fragment from the blog args. Id 0 builds the view model,
 * 1 the store, 2 the paging source, 3 the paging delegate, 4 the filter manager the source and the filter delegate share.
 */
public final class BlogMomentsComponent extends BaseMomentsComponent {

    public final AppComponent appComponent;

    public final CoreComponent coreComponent;

    public final ScreenComponent screenComponent;

    public final ArgsCommon.BlogArgs blogArgs;

    public final dagger.internal.Provider<FilterManagerImpl> filterManagerProvider;

    public final dagger.internal.Provider<MomentsEffectHandler> pagingDelegateProvider;

    public final dagger.internal.Provider<MomentsStore> storeProvider;

    public final BlogMomentsProvider<androidx.paging.PagingSource> pagingSourceProvider;

    public final BlogMomentsProvider<MomentsViewModel> viewModelProvider;

    public BlogMomentsComponent(AppComponent appComponent, CoreComponent coreComponent,
                                MainActivityComponent activityComponent, ScreenComponent screenComponent,
                                ArgsCommon.BlogArgs blogArgs) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.screenComponent = screenComponent;
        this.blogArgs = blogArgs;
        // Providers resolve only on get(), so the order of these assignments does not matter as
        // long as all are set before the first get; ids 4, 3 and 1 are cached, while ids 2 and 0
        // are not.
        this.filterManagerProvider = dagger.internal.DoubleCheck.provider(new BlogMomentsProvider<>(this, 4));
        this.pagingSourceProvider = new BlogMomentsProvider<>(this, 2);
        this.pagingDelegateProvider = dagger.internal.DoubleCheck.provider(new BlogMomentsProvider<>(this, 3));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new BlogMomentsProvider<>(this, 1));
        this.viewModelProvider = new BlogMomentsProvider<>(this, 0);
    }

    @Override
    public final javax.inject.Provider<MomentsViewModel> provider() {
        return viewModelProvider;
    }

    public static final class BlogMomentsProvider<T> implements dagger.internal.Provider<T> {

        public final BlogMomentsComponent owner;

        public final int id;

        public BlogMomentsProvider(BlogMomentsComponent owner, int id) {
            this.owner = owner;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppComponent app = owner.appComponent;
            switch (id) {
                case 0:
                    // Each call makes a new view model, but storeProvider is cached, so all view
                    // models of this component drive one store.
                    return (T) new MomentsViewModel(app.routerProvider.get(), owner.storeProvider.get(), app.configProvider.get());
                case 1: {
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = owner.coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = owner.coreComponent.stateKeeperProvider.get();
                    MomentsEffectHandler paging = owner.pagingDelegateProvider.get();
                    // The filter delegate and the paging source in case 2 both take the cached
                    // FilterManagerImpl, so they work on one filter manager instance.
                    FilterMomentsDelegate filters = new FilterMomentsDelegate(owner.filterManagerProvider.get());
                    // The paging delegate and the filter delegate go into both sets; the first set
                    // adds the open-moment delegate with the blog args, and the second adds the
                    // blog and video channel effects.
                    MomentsStoreFactory factory = new MomentsStoreFactory(app.configProvider.get(), stateKeeper, storeFactory,
                            com.google.common.collect.ImmutableSet.of(paging, filters,
                                    new OpenMomentDelegate(app.videoManager.get(), owner.blogArgs)),
                            com.google.common.collect.ImmutableSet.of(paging, filters,
                                    new BlogChannelEffect(owner.screenComponent.blogCallbacks.get()),
                                    new VideoChannelEffect(app.blogRepositoryProvider.get(), owner.blogArgs)));
                    // A kept state comes back under the factory's key; otherwise the list starts on its loading rows.
                    MomentsStore.State state = (MomentsStore.State) stateKeeper.get(factory.stateKey);
                    // With no kept state, the store starts from the loading shimmers, an empty
                    // string, order VIEWED and the ALL time filter.
                    if (state == null) {
                        state = new MomentsStore.State(MomentsStore.State.Companion.getLoadingShimmers(), "", null, true,
                                Orders.VIEWED, TimeFilter.ALL, false);
                    }
                    // SimpleBootstrapper dispatches these four actions when the store initializes:
                    // load moments, subscribe to the moment channel, monitor filters and monitor
                    // the blog.
                    Object[] bootstrapActions = {MomentsStore.Action.LoadMoments.INSTANCE,
                            MomentsStore.Action.SubscribeMomentChannel.INSTANCE, MomentsStore.Action.MonitorFilters.INSTANCE,
                            MomentsStore.Action.MonitorBlog.INSTANCE};
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    // The second argument, true, is mvikotlin's autoInit flag, so the store
                    // initializes and runs its bootstrapper here; the executor factory lambda
                    // returns the factory's executor field.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("MomentsStore", true, state,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), executorFactory,
                            new MomentsStoreReducer());
                    MomentsStoreImpl storeImpl = new MomentsStoreImpl(store, factory);
                    // The store is registered under the same stateKey that was read above, so the
                    // state MomentsStateSelector picks can be handed back to a later store built
                    // here.
                    stateKeeper.register(storeImpl, factory.stateKey, MomentsStateSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2:
                    // This provider is left uncached because a PagingSource cannot be reused after
                    // invalidation; each get hands the Pager a fresh source over the same filter
                    // manager.
                    return (T) new MomentsPagingSource(app.clipApiProvider.get(), app.blogDataSourceProvider.get(),
                            owner.filterManagerProvider.get());
                case 3: {
                    // PagingConfig(20, 2, true, 20) means pages of 20 items, a prefetch distance
                    // of 2, placeholders on and a first load of 20; the null initial key leaves
                    // the first key to the source.
                    androidx.paging.Pager pager = new androidx.paging.Pager<>(new androidx.paging.PagingConfig(20, 2, true, 20),
                            null, new MomentsPagingProvider(owner.pagingSourceProvider));
                    return (T) new MomentsEffectHandler(new MomentFlowWrapper(pager.getFlow()), app.configProvider.get());
                }
                case 4:
                    return (T) new FilterManagerImpl();
                default:
                    // Only ids 0 to 4 are created by this component, so any other id means an
                    // internal error.
                    throw new AssertionError(id);
            }
        }
    }
}
