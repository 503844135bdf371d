/*
 * Compares two loading item types and returns true only when they are unequal by equals, so
 * identical types yield false.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import live.boosty.presentation.dashboard.categories.CategoriesLoadingAdapter

private object TvCategoriesLoadingItemTypeCallback : (
    CategoriesLoadingAdapter.ItemType,
    CategoriesLoadingAdapter.ItemType
) -> Boolean {

    override fun invoke(
        oldItem: CategoriesLoadingAdapter.ItemType,
        newItem: CategoriesLoadingAdapter.ItemType
    ): Boolean =
        oldItem != newItem
}
