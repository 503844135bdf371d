/*
 * Fixes Executor2 to the search store's action, state, message and label types.
 */
package live.boosty.domain.search.store;

import mvi.Executor2;

public interface SearchStoreActionExecutor extends Executor2<SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
}
