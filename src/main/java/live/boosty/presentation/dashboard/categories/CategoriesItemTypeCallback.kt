/*
 * Returns true when two loading-row types differ, comparing their enum ordinals.
 */
package live.boosty.presentation.dashboard.categories

internal val CategoriesItemTypeCallback = { x: CategoriesLoadingAdapter.ItemType, y: CategoriesLoadingAdapter.ItemType -> x.ordinal != y.ordinal }
