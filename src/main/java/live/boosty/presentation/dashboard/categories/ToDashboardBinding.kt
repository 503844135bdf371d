/*
 * Maps the popular-category card binding onto the shared DashboardItemBinding, exposing its root,
 * cover image and viewer counter views.
 */
package live.boosty.presentation.dashboard.categories

import databinding.ItemPopularCategoryBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding

internal fun toDashboardBinding(binding: ItemPopularCategoryBinding) =
    DashboardItemBinding(
        root = binding.root,
        cover = binding.cover,
        viewers = binding.viewers,
    )
