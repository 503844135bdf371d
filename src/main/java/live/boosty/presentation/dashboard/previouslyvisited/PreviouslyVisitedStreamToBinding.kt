/*
 * Converts an ItemRecommendedStreamBinding into the shared DashboardStreamBinding form.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import databinding.ItemRecommendedStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.recommended.toStreamBinding

internal class PreviouslyVisitedStreamToBinding : Function1<ItemRecommendedStreamBinding, DashboardStreamBinding> {
    override operator fun invoke(p1: ItemRecommendedStreamBinding): DashboardStreamBinding {
        // The conversion is done entirely by the toStreamBinding extension.
        return p1.toStreamBinding()
    }
}
