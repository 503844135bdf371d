/*
 * Matches dashboard items for the loading delegate by type alone. Any LiveStreamsLoading item
 * matches at any position, whatever the list holds.
 */
package live.boosty.presentation.dashboard.block

import live.boosty.domain.dashboard.DashboardBlock

/**
 * Проверяет, что элемент является блоком загрузки стримов
 */
internal class LiveStreamsLoadingItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any,
        items: List<Any>,
        index: Int
    ): Boolean {
        return item is DashboardBlock.LiveStreamsLoading
    }
}
