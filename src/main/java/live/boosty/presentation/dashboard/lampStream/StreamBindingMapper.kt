/*
 * Adapts the generated item binding to DashboardStreamBinding through toStreamBinding, so it can
 * be passed wherever that function type is expected.
 */
package live.boosty.presentation.dashboard.lampStream

import databinding.ItemRecommendedStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.recommended.toStreamBinding

internal object StreamBindingMapper : (ItemRecommendedStreamBinding) -> DashboardStreamBinding {
    override fun invoke(binding: ItemRecommendedStreamBinding): DashboardStreamBinding {
        return binding.toStreamBinding()
    }
}
