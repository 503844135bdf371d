package delegate;

import live.vkplay.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;

import mvi.Executor;

/**
 * Binds Executor to the search-category action, state, result and label types.
 */
public interface SearchCategoryReducer extends Executor<SearchCategoryStore.Action, SearchCategoryStore.State, SearchCategoryStoreFactory.SearchCategoryResult, SearchCategoryStore.Label> {
}
