/*
 * Builds an async-diffed list adapter for dashboard category items. A category click is first
 * recorded with its position through CategoryClickTracker and then handed to the caller's onClick,
 * and a separate view-all callback is wired in.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import analytics.CategoryClickTracker
import live.sollevel.models.domain.category.Category
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem
import live.boosty.presentation.dashboard.categories.categoryDashboardItemCallback
import live.boosty.presentation.dashboard.categories.placeholderCategoryDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class TvCategoriesAdapter(
    onClick: (Category) -> Unit,
    onViewAll: () -> Unit
) : AsyncListDifferDelegationAdapter<CategoryDashboardItem>(categoryDashboardItemCallback()) {

    init {
        // Tracking runs before the caller's handler. The delegate supplies the position, but
        // onClick receives only the category.
        val onCategoryClick = { category: Category, position: Int ->
            CategoryClickTracker.track(category, position)
            onClick(category)
        }
        d_3.a(tvCategoryDelegate(onCategoryClick))
        d_3.a(placeholderCategoryDelegate())
        d_3.a(viewAllCategoryDelegate(onViewAll))
    }
}
