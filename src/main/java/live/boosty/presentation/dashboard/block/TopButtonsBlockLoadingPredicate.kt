/*
 * Matches list items by type only, ignoring the item list and position, to claim loading
 * placeholders.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

private class TopButtonsBlockLoadingPredicate : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, pos: Int): Boolean =
        item is DashboardBlock.TopButtonsBlockLoading
}
