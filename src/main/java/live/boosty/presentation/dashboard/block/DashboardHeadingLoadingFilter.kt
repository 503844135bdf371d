/*
 * Selects only heading items still loading, the complement of DashboardHeadingItemFilter for
 * headings.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

object DashboardHeadingLoadingFilter : (
    item: DashboardBlock,
    items: List<DashboardBlock>,
    position: Int,
) -> Boolean by { item, _, _ ->
    item is DashboardBlock.Heading && item.isLoading
}
