package live.boosty.domain.search.store;

import executor.IntentExecutor;

/**
 * Binds IntentExecutor to the search store's intent, state, message and label types.
 */
public interface SearchStoreIntentExecutor extends IntentExecutor<SearchStore.SearchIntent, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
}
