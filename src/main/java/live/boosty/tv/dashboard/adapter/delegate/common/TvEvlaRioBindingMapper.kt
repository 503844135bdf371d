/*
 * Wraps the views of a recommended-stream item binding in a DashboardStreamBinding, so shared
 * stream code can fill them without knowing the concrete layout binding.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import com.dravotra.mvitemplate.databinding.ItemTvRecommendedStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding

object TvEvlaRioBindingMapper : ((ItemTvRecommendedStreamBinding) -> DashboardStreamBinding) {

    override fun invoke(binding: ItemTvRecommendedStreamBinding): DashboardStreamBinding {
        // The live tag is not passed along; TvEvlaRioItemBinder reaches it through the concrete
        // binding.
        return DashboardStreamBinding(
            root = binding.root,
            preview = binding.preview,
            viewers = binding.viewers,
            avatar = binding.avatar,
            ownerName = binding.ownerName,
            categoryTitle = binding.categoryTitle,
            title = binding.title,
        )
    }
}
