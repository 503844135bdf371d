/*
 * Sets the row's "more" button and live tag visibility after the stream fields are bound.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import androidx.core.view.isVisible
import databinding.ItemRecommendedStreamBinding
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate

internal class PreviouslyVisitedStreamVisibility(
    private val delegate: DashboardStreamDelegate<ItemRecommendedStreamBinding>
) : Function0<Unit> {
    override operator fun invoke() {
        // A binding that is not an ItemRecommendedStreamBinding throws ClassCastException.
        val binding = delegate.binding as ItemRecommendedStreamBinding
        // This is set to true on every bind, so the button is always visible.
        binding.moreButton.isVisible = true
        // The tag shows only when a stream exists and isOnline is true. A null stream or a null or
        // false isOnline hides it.
        binding.liveTag.isVisible = (delegate.item as Blog).stream?.isOnline == true
    }
}
