/*
 * Selects only headings whose data has finished loading; the list and position are ignored.
 */
package live.boosty.presentation.dashboard.block

import live.sollevel.models.domain.dashboard.DashboardBlock

internal object DashboardHeadingItemFilter : (
    item: DashboardBlock,
    items: List<DashboardBlock>,
    position: Int,
) -> Boolean by { item, _, _ ->
    item is DashboardBlock.Heading && !item.isLoading
}
