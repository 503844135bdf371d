/*
 * Passes a category Content item through unchanged, so it can be used wherever a
 * Content-to-Content function is expected.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem

private object TvCategoryContentSelector : (
    CategoryDashboardItem.Content
) -> CategoryDashboardItem.Content {

    override fun invoke(content: CategoryDashboardItem.Content): CategoryDashboardItem.Content =
        content
}
