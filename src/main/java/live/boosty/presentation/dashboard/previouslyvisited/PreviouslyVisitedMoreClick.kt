/*
 * Handles a tap on a row's "more" button by passing the row's Blog to onStreamMoreClick.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import android.view.View
import databinding.ItemRecommendedStreamBinding
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate

internal class PreviouslyVisitedMoreClick(
    private val delegate: DashboardStreamDelegate<ItemRecommendedStreamBinding>,
    private val onStreamMoreClick: (Blog) -> Unit
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The provider result must be a Number. Any other type throws ClassCastException.
        val position = (delegate.positionProvider.invoke() as Number).toInt()
        // When the position is -1, the callback is skipped and no blog is reported.
        if (position != -1) {
            onStreamMoreClick(delegate.item)
        }
    }
}
