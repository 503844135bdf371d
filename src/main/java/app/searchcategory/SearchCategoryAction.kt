package app.searchcategory

import app.mvi2.MviView
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore

/**
 * The view type the category search fragment and its binder meet on: renders the store's state,
 * sends its intents, and takes the back press.
 */
typealias SearchCategoryAction = MviView<SearchCategoryStore.State, SearchCategoryStore.Intent>
