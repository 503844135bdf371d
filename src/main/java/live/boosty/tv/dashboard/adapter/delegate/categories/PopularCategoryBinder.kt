/*
 * Wraps an inflated popular-category layout in a DashboardItemBinding made from its root, cover
 * and viewers views, in that order.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import databinding.ItemTvPopularCategoryBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding

private object PopularCategoryBinder : (
    ItemTvPopularCategoryBinding
) -> DashboardItemBinding {

    override fun invoke(binding: ItemTvPopularCategoryBinding): DashboardItemBinding =
        with(binding) {
            DashboardItemBinding(root, cover, viewers)
        }
}
