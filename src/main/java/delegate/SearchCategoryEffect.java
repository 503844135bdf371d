/*
 * Names the Bootstrapper type bound to the search-category store's intent, state, result and
 * effect types, adding no members.
 */
package delegate;

import live.sollevel.studio.domain.searchcategory.SearchCategoryStore;
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory;

import mvi.Bootstrapper;

public interface SearchCategoryEffect extends Bootstrapper<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStoreFactory.SearchCategoryResult, SearchCategoryStore.Effect> {
}
