/*
 * Matches only category content items and ignores the list and position arguments.
 */
package live.boosty.presentation.dashboard.categories

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem

internal val ContentItemPredicate = { item: Any?, _: List<Any?>, _: Int ->
    item is CategoryDashboardItem.Content
}
