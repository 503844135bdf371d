/*
 * Wires a SearchCategoryViewModel to one MVIKotlin store built from three effect objects and one
 * reducer delegate, with the id-2 delegate built on the category API. A nested provider class
 * builds each binding by integer id: 0 the view model, 1 the store, 2 the API-backed delegate, 3
 * and 4 two effects that need no dependencies. Every binding except the view model is cached with
 * DoubleCheck. The store restores saved state from the StateKeeper when present and otherwise
 * starts from an empty state on the games tab.
 */
package app.di4;

import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import delegate.SearchCategoriesDelegate;
import delegate.SearchCategoryClickEffect;
import delegate.SearchCategoryEffect;
import delegate.SearchCategoryOpenEffect;
import delegate.SearchCategoryReducer;
import kotlin.collections.EmptyList;
import com.google.common.collect.ImmutableSet;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStateSelector;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreImpl;
import app.model.CategoryApi;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.modo.Modo;
import app.searchcategory.SearchCategoryViewModel;
import statekeeper.StateKeeper;

public final class SearchCategoryComponent extends InjectorBaseB {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final SearchCategoryProvider delegateProvider;
    public final Provider<SearchCategoryEffect> delegateEffectProvider;
    public final Provider<SearchCategoryEffect> openEffectProvider;
    public final Provider<SearchCategoryEffect> clickEffectProvider;
    public final Provider<SearchCategoryReducer> searchCategoryReducerProvider;
    public final Provider<SearchCategoryStore> storeProvider;
    public final SearchCategoryProvider viewModelProvider;

    public SearchCategoryComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.delegateProvider = new SearchCategoryProvider<>(appComponent, this, 2);
        // Two DoubleCheck wrappers around the same raw id-2 provider each cache their own
        // SearchCategoriesDelegate, so the effect set and the reducer set get different instances.
        this.delegateEffectProvider = DoubleCheck.provider(delegateProvider);
        this.openEffectProvider = DoubleCheck.provider(new SearchCategoryProvider<>(appComponent, this, 3));
        this.clickEffectProvider = DoubleCheck.provider(new SearchCategoryProvider<>(appComponent, this, 4));
        this.searchCategoryReducerProvider = DoubleCheck.provider(delegateProvider);
        // Cached, so every view model from this component shares one store.
        this.storeProvider = DoubleCheck.provider(new SearchCategoryProvider<>(appComponent, this, 1));
        // Uncached; each get() makes a new view model.
        this.viewModelProvider = new SearchCategoryProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<SearchCategoryViewModel> viewModelProvider() {
        return this.viewModelProvider;
    }

    // Creates each binding of the component by its id.
    public static final class SearchCategoryProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final SearchCategoryComponent component;
        public final int id;

        public SearchCategoryProvider(AppComponent appComponent, SearchCategoryComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            AppComponent appComponent = this.appComponent;
            SearchCategoryComponent component = this.component;
            int i = this.id;
            // Ids are tested in turn; any id other than 0 to 4 ends in AssertionError.
            if (i == 0) {
                Modo router = appComponent.routerProvider.get();
                SearchCategoryStore store = component.storeProvider.get();
                ConfigProvider configProvider = appComponent.configProvider.get();
                return (T) new SearchCategoryViewModel(router, store, configProvider);
            } else if (i == 1) {
                CoreComponent coreComponent = component.coreComponent;
                StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                // ImmutableSet.of keeps this order: the API delegate, then the open and click
                // effects.
                ImmutableSet effects = ImmutableSet.of(component.delegateEffectProvider.get(),
                        component.openEffectProvider.get(), component.clickEffectProvider.get());
                // The cached id-2 delegate is read back as a SearchCategoryReducer from the
                // delegate package; it is a separate instance from the one in the effect set.
                SearchCategoryReducer searchCategoryReducer = component.searchCategoryReducerProvider.get();
                ImmutableSet reducers = ImmutableSet.of(searchCategoryReducer);
                ConfigProvider configProvider = component.appComponent.configProvider.get();
                SearchCategoryStoreFactory factory = new SearchCategoryStoreFactory(configProvider, stateKeeper,
                        storeFactory, effects, reducers);
                // Taken from the factory so the lookup below and the register call use the same
                // key.
                String stateKey = factory.stateKey;
                SearchCategoryStore.State state = (SearchCategoryStore.State) stateKeeper.get(stateKey);
                if (state == null) {
                    EmptyList empty = EmptyList.INSTANCE;
                    SearchCategoryStore.TabState categoryType = SearchCategoryStore.TabState.GAMES;
                    // Fallback state: two empty lists sharing the EmptyList singleton, true, an
                    // empty string, the GAMES tab and null.
                    state = new SearchCategoryStore.State(empty, empty, true, "", categoryType, null);
                }
                // Reads the factory's executor field when the store asks for an executor, not when
                // the lambda is made.
                kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                // The store's own reducer is a fresh instance of the domain SearchCategoryReducer,
                // a different class from the delegate-package reducer passed to the factory.
                live.sollevel.studio.domain.searchcategory.SearchCategoryReducer storeReducer = new live.sollevel.studio.domain.searchcategory.SearchCategoryReducer();
                SearchCategoryStore.Action.Load[] actions = {SearchCategoryStore.Action.Load.INSTANCE};
                // SimpleBootstrapper dispatches the single Load action when the store bootstraps.
                Store store = storeFactory.create("SearchCategoryStore", true, state, new SimpleBootstrapper<>(actions), executorFactory, storeReducer);
                SearchCategoryStoreImpl searchCategoryStore = new SearchCategoryStoreImpl(store, factory);
                // Registering under the same key lets the keeper save this store's state through
                // the selector for the next get().
                stateKeeper.register(searchCategoryStore, stateKey, SearchCategoryStateSelector.INSTANCE);
                return (T) searchCategoryStore;
            } else if (i == 2) {
                CategoryApi categoryApi = appComponent.categoryApiProvider.get();
                // The delegate built here backs both the effect and the reducer bindings through
                // the two cached providers.
                return (T) new SearchCategoriesDelegate(categoryApi);
            } else if (i == 3) {
                return (T) new SearchCategoryOpenEffect();
            } else if (i == 4) {
                // Ids 3 and 4 take no dependencies, but their results are still cached per
                // component by DoubleCheck.
                return (T) new SearchCategoryClickEffect();
            } else {
                throw new AssertionError(i);
            }
        }
    }
}
