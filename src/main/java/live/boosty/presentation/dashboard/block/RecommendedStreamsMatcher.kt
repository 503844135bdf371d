/*
 * Matches only DashboardBlock.RecommendedStreams items; the list and position arguments are
 * ignored, so the item's type alone decides.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

class RecommendedStreamsMatcher : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is DashboardBlock.RecommendedStreams
    }
}
