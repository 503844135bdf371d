/*
 * Selects the frequent-streams delegate by checking the item's type only. The list and position
 * arguments are ignored.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

/**
 * Проверяет, что элемент является блоком частых стримов
 */
internal class OftenStreamsItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        index: Int
    ): Boolean {
        return item is DashboardBlock.OftenStreams
    }
}
