/*
 * Claims list items of the loaded top buttons block type; the list and position are not consulted.
 */
package live.boosty.presentation.dashboard.block

import live.sollevel.models.domain.dashboard.DashboardBlock

private class TopButtonsBlockPredicate : Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>, pos: Int): Boolean =
        item is DashboardBlock.TopButtonsBlock
}
