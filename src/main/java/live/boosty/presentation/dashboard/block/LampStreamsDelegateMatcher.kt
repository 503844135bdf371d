/*
 * Selects the lamp streams delegate only for DashboardBlock.LampStreams items; null never matches,
 * and the list and position go unused.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

internal class LampStreamsDelegateMatcher : (DashboardBlock?, List<DashboardBlock>, Int) -> Boolean {
    override fun invoke(item: DashboardBlock?, items: List<DashboardBlock>, pos: Int): Boolean {
        return item is DashboardBlock.LampStreams
    }
}
