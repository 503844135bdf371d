/*
 * Fixes Bootstrapper to the search store's intent, state, message and label types.
 */
package live.boosty.domain.search.store;

import mvi.Bootstrapper;

public interface SearchStoreIntentExecutor extends Bootstrapper<SearchStore.SearchIntent, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel> {
}
