/*
 * Identity mapping that passes a category content item through unchanged.
 */
package live.boosty.presentation.dashboard.categories

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem

internal val ContentSelector = { item: CategoryDashboardItem.Content -> item }
