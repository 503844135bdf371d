/*
 * Matches adapter items that are the ShowAll category entry, ignoring the list and position
 * arguments.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem

private class ShowAllCategoryPredicate : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is CategoryDashboardItem.ShowAll
}
