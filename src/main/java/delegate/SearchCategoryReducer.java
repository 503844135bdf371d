/*
 * Names Executor2 bound to the search-category store's action, state, result and effect types,
 * with no members of its own.
 */
package delegate;

import live.sollevel.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;

import mvi.Executor2;

public interface SearchCategoryReducer extends Executor2<SearchCategoryStore.Action, SearchCategoryStore.State, SearchCategoryStoreFactory.SearchCategoryResult, SearchCategoryStore.Effect> {
}
