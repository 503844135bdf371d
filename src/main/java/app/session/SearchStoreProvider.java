/*
 * Builds the search screen's MVIKotlin store. It starts from the state saved in the StateKeeper
 * under stateKey when one exists, and from an empty default otherwise. The store gets a
 * bootstrapper that dispatches the three block-load actions, is wrapped in SearchStoreImpl, and is
 * registered back with the StateKeeper under the same key, so its state can be restored on a later
 * call.
 */
package app.session;

import kotlin.collections.EmptyList;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import app.search.flow.SearchStoreStateProperty;


import live.boosty.domain.search.store.SearchStateSelector;
import live.boosty.domain.search.store.SearchStore;
import live.boosty.domain.search.store.SearchStoreDependencies;
import live.boosty.domain.search.store.SearchStoreImpl;
import live.boosty.domain.search.store.SearchStoreReducer;

public final class SearchStoreProvider {
    public static SearchStoreImpl createStore(SearchStoreDependencies searchStoreFactory) {
        StoreFactory storeFactory = searchStoreFactory.storeFactory;
        statekeeper.StateKeeper stateKeeper = searchStoreFactory.stateKeeper;
        String key = searchStoreFactory.stateKey;
        SearchStore.State state = (SearchStore.State) stateKeeper.get(key);
        // The default state is two flags set to false and true, an empty string, four empty lists,
        // three search blocks that are empty with a null value and both flags false, and tab NONE.
        if (state == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            SearchStore.StateSearchBlock stateSearchBlock = new SearchStore.StateSearchBlock(emptyList, null, false, false);
            SearchStore.StateSearchBlock stateSearchBlock2 = new SearchStore.StateSearchBlock(emptyList, null, false, false);
            SearchStore.StateSearchBlock stateSearchBlock3 = new SearchStore.StateSearchBlock(emptyList, null, false, false);
            SearchStore.SearchTabState searchTabState = SearchStore.SearchTabState.NONE;
            state = new SearchStore.State(false, true, "", emptyList, emptyList, emptyList, emptyList, stateSearchBlock, stateSearchBlock2, stateSearchBlock3, searchTabState);
        }
        SearchStoreStateProperty executorFactory = new SearchStoreStateProperty(searchStoreFactory, SearchStoreDependencies.class, "executorFactory",
                "getExecutorFactory()Llive/boosty/domain/search/store/SearchStoreFactory$executorFactory$1;", 0);
        SearchStoreReducer reducer = new SearchStoreReducer();
        // The true argument is MVIKotlin's autoInit, so the bootstrapper fires at creation.
        // LoadFirstBlock, LoadSecondBlock and LoadThirdBlock are dispatched in that order whether
        // or not the state was restored.
        Store store = storeFactory.create("SearchStore", true, state,
                new SimpleBootstrapper<>(new SearchStore.SearchAction[]{SearchStore.SearchAction.LoadFirstBlock.instance, SearchStore.SearchAction.LoadSecondBlock.instance, SearchStore.SearchAction.LoadThirdBlock.instance}),
                executorFactory, reducer);
        SearchStoreImpl searchStoreImpl = new SearchStoreImpl(store, searchStoreFactory);
        // Registering under the same key that was read means the saved state comes back on the
        // next call.
        stateKeeper.register(searchStoreImpl, key, SearchStateSelector.INSTANCE);
        return searchStoreImpl;
    }
}
