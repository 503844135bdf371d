/*
 * Picks the root, cover and viewers views out of an inflated dashboard item binding for the
 * category binder to use.
 */
package live.boosty.presentation.listing

import g3.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemViews

internal object ListingBlockCategoryBindingFactory :
    (DashboardItemBinding) -> DashboardItemViews {
    override fun invoke(binding: DashboardItemBinding) =
        DashboardItemViews(
            binding.root,
            binding.cover,
            binding.viewers,
        )
}
