package live.boosty.domain.search.store;

import executor.ActionExecutor;

/**
 * Binds ActionExecutor to the search store's action, state, message and label types.
 */
public interface SearchStoreActionExecutor extends ActionExecutor<SearchStore.SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
}
