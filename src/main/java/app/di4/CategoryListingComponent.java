/*
 * Wires the category listing screen: a CategoryActor, an MVIKotlin CategoryStore, and a
 * LoadCategoryStreamsDelegate built for one category source. One nested provider class builds each
 * of these by integer id and reaches the others through this component's provider fields. The
 * store and the delegate are cached once per component, while the actor is built afresh on each
 * get. The store restores any kept state or starts from the category's title. It is seeded with
 * lifecycle actions and registers itself with the StateKeeper.
 */
package app.di4;

import app.auth.SessionManager;
import category.CategoryIdRef;
import category.ui.CategoryActor;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.boosty.domain.category.CategoryReducer;
import live.boosty.domain.category.CategoryStateSelector;
import live.boosty.domain.category.CategoryStore;
import live.boosty.domain.category.CategoryStoreBridge;
import live.boosty.domain.category.CategoryStoreContract;
import live.boosty.domain.category.CategoryStoreFactory;
import live.boosty.domain.category.CategoryStoreImpl;
import live.boosty.domain.category.LoadCategoryStreamsDelegate;
import live.boosty.domain.listing.ListingLoadingSource;
import statekeeper.StateKeeper;

public final class CategoryListingComponent extends AbstractCategoryEntry {
    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    /**
     * The category source passed in at construction. Both the store factory and the delegate read
     * it.
     */
    public final ListingLoadingSource.Streams.Category category;
    public final Provider<LoadCategoryStreamsDelegate> interactorProvider;
    public final Provider<CategoryStore> storeProvider;
    public final CategoryProvider viewModelFactory;

    public CategoryListingComponent(AppComponent appComponent, CoreComponent featureComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, ListingLoadingSource.Streams.Category category) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.category = category;
        // A single cached wrapper, so the contract set and the bridge set given to the store
        // factory hold the same delegate instance.
        this.interactorProvider = DoubleCheck.provider(new CategoryProvider(appComponent, this, 2));
        this.storeProvider = DoubleCheck.provider(new CategoryProvider(appComponent, this, 1));
        // Unwrapped, so each get builds a new CategoryActor sharing the cached store.
        this.viewModelFactory = new CategoryProvider(appComponent, this, 0);
    }


    // Provider ids: 0 builds the actor, 1 the store, 2 the streams delegate.
    public static final class CategoryProvider<T> implements Provider<T> {
        public final CategoryListingComponent owner;
        public final int providerId;
        public final AppComponent appComponent;

        public CategoryProvider(AppComponent appComponent, CategoryListingComponent owner, int i) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.providerId = i;
        }

        @Override // dagger.internal.Provider
        public final T get() {
            T t;
            CategoryListingComponent category = this.owner;
            AppComponent appComponent = this.appComponent;
            // Any id other than 0, 1 or 2 throws AssertionError carrying that id.
            switch (this.providerId) {
                case 0:
                    // The actor gets the cached store plus app-level config, the review and dialog
                    // screen factories, and the router.
                    t = (T) new CategoryActor(category.storeProvider.get(), appComponent.configProvider.get(), appComponent.reviewScreenFactoryProvider.get(),
                            appComponent.dialogScreenFactoryProvider.get(), appComponent.routerProvider.get());
                    break;
                case 1:
                    CoreComponent coreComponent = category.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ListingLoadingSource.Streams.Category categorySource = category.category;
                    ConfigProvider configProvider = category.appComponent.configProvider.get();
                    // Both lines read the same cached delegate. That one object is passed once as
                    // a CategoryStoreContract and once as a CategoryStoreBridge.
                    CategoryStoreContract categoryStoreContract = category.interactorProvider.get();
                    com.google.common.collect.ImmutableSet storeContracts = com.google.common.collect.ImmutableSet.of(categoryStoreContract);
                    CategoryStoreBridge categoryStoreBridge = category.interactorProvider.get();
                    com.google.common.collect.ImmutableSet storeBridges = com.google.common.collect.ImmutableSet.of(categoryStoreBridge);
                    CategoryStoreFactory categoryStoreFactory = new CategoryStoreFactory(storeFactory, stateKeeper, categorySource, configProvider, storeContracts, storeBridges);
                    // The cast requires any value kept under the factory's key to be a
                    // CategoryStore.State.
                    CategoryStore.State state = (CategoryStore.State) stateKeeper.get(categoryStoreFactory.stateKey);
                    // With nothing kept, the store starts with the source's display title, true in
                    // the fourth slot, and every other slot null.
                    if (state == null) {
                        state = new CategoryStore.State(categorySource.getDisplayTitle(), null, null, true, null, null);
                    }
                    // The bootstrapper is given Stopped and then Started, in that order. The
                    // CategoryIdRef names the factory's executorFactory getter by property name
                    // and JVM signature, and those strings must match the getter exactly.
                    CategoryStore categoryStore = new CategoryStoreImpl(storeFactory.create("CategoryStore", true,
                            state,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new CategoryStore.ScreenLifecycle[]{CategoryStore.ScreenLifecycle.Stopped.INSTANCE, CategoryStore.ScreenLifecycle.Started.INSTANCE}),
                            new CategoryIdRef(categoryStoreFactory, CategoryStoreFactory.class,
                                    "executorFactory", "getExecutorFactory()Llive/boosty/domain/category/CategoryStoreFactory$executorFactory$1;", 0)
                            , new CategoryReducer()), categoryStoreFactory
                    );
                    // Registration uses the same key read above, so a later lookup under that key
                    // gets this store's saved state.
                    stateKeeper.register(categoryStore, categoryStoreFactory.stateKey, CategoryStateSelector.INSTANCE);
                    t = (T) categoryStore;
                    break;
                case 2:
                    // Built from app-level APIs and event sources, the session manager (cast to
                    // SessionManager), and this component's category.
                    t = (T) new LoadCategoryStreamsDelegate(
                            appComponent.streamCatalogApiProvider.get(),
                            appComponent.userEventSourceProvider.get(),
                            (SessionManager) appComponent.sessionManagerProvider.get(),
                            appComponent.categoryApiProvider.get(),
                            category.category,
                            appComponent.booleanFlowCollectorProvider.get(),
                            appComponent.categoryEventHubProvider.get());
                    break;
                default:
                    throw new AssertionError(this.providerId);
            }
            return t;
        }
    }

    /**
     * Both entry points return the same unscoped factory, so each caller gets new actors.
     */
    @Override // di.AbstractCategoryEntry
    public final javax.inject.Provider<CategoryActor> viewModelProvider() {
        return this.viewModelFactory;
    }

    @Override // live.boosty.domain.category.CategoryComponent
    public final javax.inject.Provider<CategoryActor> provider() {
        return this.viewModelFactory;
    }
}
