/*
 * Builds the subscription listing store and its phone and TV view models from a
 * SubscriptionListingSource. One SubscriptionProvider class, switched on an index from 0 to 6,
 * creates every object; the store, three action handlers and one effect handler are cached per
 * component. Both view-model kinds read the same cached store, so a phone and a TV view model from
 * one component share it. The store takes saved state from the activity's StateKeeper when
 * present, and otherwise starts at the source's index with an empty list.
 */
package app.di4;

import statekeeper.StateKeeper;
import app.config2.ConfigProvider;
import app.listprocessing.ListProcessor;
import live.boosty.domain.listing.subscriptions.SubscriptionListingReducer;
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStateSelector;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreImpl;
import com.github.terrakok.modo.Modo;
import navigation2.StreamScreenFactory;
import app.subscriptions2.ActionHandler;
import app.subscriptions2.BlocksChannelEffect;
import app.subscriptions2.CategoryEffect;
import app.subscriptions2.EffectHandler;
import app.subscriptions2.ItemEffect;
import app.subscriptions2.OpenRecordDelegate;
import subscription.listing.SubscriptionListingViewModel;
import video.sources.VideoIdSource;

public final class SubscriptionListingComponent extends AbstractMessageEntry {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final SubscriptionProvider presenterProvider;

    public final SubscriptionProvider viewModelProvider;

    /**
     * The only per-screen input; its index seeds the initial state, and the store factory receives
     * it whole.
     */
    public final SubscriptionListingSource source;

    /**
     * Index-1 provider, cached, read by both the phone (index 0) and TV (index 6) view-model
     * branches.
     */
    public final dagger.internal.Provider<SubscriptionListingStore> storeProvider;

    /**
     * Indices 2, 3 and 4, each cached, yield ItemEffect, CategoryEffect and OpenRecordDelegate,
     * which go into the store's action handler set in that order.
     */
    public final dagger.internal.Provider<ActionHandler> feedProvider;

    public final dagger.internal.Provider<ActionHandler> pagingProvider;

    public final dagger.internal.Provider<ActionHandler> searchProvider;

    /**
     * Index 5, cached: the BlocksChannelEffect built over the app's list processor, the store's
     * only effect handler.
     */
    public final dagger.internal.Provider<EffectHandler> cacheProvider;

    public SubscriptionListingComponent(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent,
            SubscriptionListingSource source) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.source = source;
        // The providers read component fields only inside get(), which can run only after this
        // constructor has assigned them all.
        this.feedProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider<ActionHandler>(appComponent, this, 2));
        this.pagingProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider<ActionHandler>(appComponent, this, 3));
        this.searchProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider<ActionHandler>(appComponent, this, 4));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider<EffectHandler>(appComponent, this, 5));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new SubscriptionProvider<SubscriptionListingStore>(appComponent, this, 1));
        // presenterProvider and viewModelProvider skip DoubleCheck.provider, so every get() on them constructs
        // a new view model around the result of storeProvider.get().
        this.presenterProvider = new SubscriptionProvider<SubscriptionListingViewModel>(appComponent, this, 0);
        this.viewModelProvider = new SubscriptionProvider<app.listing.tv.SubscriptionListingViewModel>(appComponent, this, 6);
    }

    /**
     * Returns the raw index-0 provider, whose get() yields the phone view model.
     */
    public final javax.inject.Provider<SubscriptionListingViewModel> subscriptionListingViewModel() {
        return presenterProvider;
    }

    /**
     * Returns the raw index-6 provider, whose get() yields the TV view model.
     */
    public final javax.inject.Provider<app.listing.tv.SubscriptionListingViewModel> subscriptionListingTvViewModel() {
        return viewModelProvider;
    }

    // The names StoreProvider gives them: the phone listing reads the primary store, the TV listing the secondary.
    @Override
    public final javax.inject.Provider<SubscriptionListingViewModel> getPrimaryStore() {
        return subscriptionListingViewModel();
    }

    @Override
    public final javax.inject.Provider<app.listing.tv.SubscriptionListingViewModel> getSecondaryStore() {
        return subscriptionListingTvViewModel();
    }

    public static final class SubscriptionProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final SubscriptionListingComponent component;

        public final int index;

        public SubscriptionProvider(AppComponent appComponent, SubscriptionListingComponent component, int index) {
            this.appComponent = appComponent;
            this.component = component;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every branch builds a new object; only the DoubleCheck wrappers set in the
            // constructor make some of them single per component.
            SubscriptionListingComponent component = this.component;
            AppComponent appComponent = this.appComponent;

            switch(index) {
                case 0: {
                    SubscriptionListingStore store = component.storeProvider.get();
                    ConfigProvider config = appComponent.configProvider.get();
                    Modo router = appComponent.router.get();
                    return (T) new SubscriptionListingViewModel(store, config, router);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    SubscriptionListingSource source = component.source;
                    ConfigProvider config = component.appComponent.configProvider.get();
                    // Guava's ImmutableSet keeps insertion order, so the handlers iterate as the
                    // index-2, index-3 and index-4 objects, in that order.
                    com.google.common.collect.ImmutableSet actionHandlers = com.google.common.collect.ImmutableSet.of(component.feedProvider.get(), component.pagingProvider.get(), component.searchProvider.get());
                    EffectHandler effectHandler = component.cacheProvider.get();
                    com.google.common.collect.ImmutableSet effectHandlers = com.google.common.collect.ImmutableSet.of(effectHandler);
                    SubscriptionListingStoreFactory factory = new SubscriptionListingStoreFactory(storeFactory, stateKeeper,
                            source, config, actionHandlers, effectHandlers);
                    // The store name is taken from the factory rather than written here, so it is
                    // whatever the factory holds.
                    String storeName = factory.storeName;
                    String stateKey = factory.stateKey;
                    // Restore the saved state or start from the initial one.
                    SubscriptionListingStore.State state = (SubscriptionListingStore.State) stateKeeper.get(stateKey);
                    if (state == null) {
                        // A fresh state starts at source.index with an empty list; a restored
                        // state is used as saved.
                        state = new SubscriptionListingStore.State(source.index, kotlin.collections.EmptyList.INSTANCE);
                    }
                    // Returns factory.executor on each call, so the library gets one object
                    // however often it asks.
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    SubscriptionListingStore.Action.Init[] actions = {SubscriptionListingStore.Action.Init.INSTANCE};
                    // autoInit true starts the store at once, and the bootstrapper then dispatches
                    // its single Init action.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create(storeName, true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), executorFactory,
                            new SubscriptionListingReducer());
                    SubscriptionListingStoreImpl storeImpl = new SubscriptionListingStoreImpl(store, factory);
                    // Registered under the same key read above, with
                    // SubscriptionListingStateSelector passed alongside.
                    stateKeeper.register(storeImpl, stateKey, SubscriptionListingStateSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2:
                    // Indices 2 and 3 need no dependencies; their DoubleCheck wrappers still keep
                    // one instance each per component.
                    return (T) new ItemEffect();
                case 3:
                    return (T) new CategoryEffect();
                case 4: {
                    VideoIdSource idSource = appComponent.videoIdSource.get();
                    return (T) new OpenRecordDelegate(idSource);
                }
                case 5: {
                    ListProcessor listOperator = appComponent.listProcessor.get();
                    return (T) new BlocksChannelEffect(listOperator);
                }
                case 6: {
                    // Reads the same cached store as index 0, so the TV view model sees the store
                    // the phone one uses.
                    SubscriptionListingStore store = component.storeProvider.get();
                    ConfigProvider config = appComponent.configProvider.get();
                    StreamScreenFactory factory = appComponent.streamScreenFactory.get();
                    Modo router = appComponent.router.get();
                    // The TV view model also receives the stream screen factory, and a new one is
                    // built on each get().
                    return (T) new app.listing.tv.SubscriptionListingViewModel(store, config, factory, router);
                }
                default:
                    // Reached only for an index outside 0 to 6, none of which the constructor
                    // passes.
                    throw new AssertionError(index);
            }
        }
    }
}
