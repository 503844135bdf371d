/*
 * Clamps each index into the differ's valid positions before forwarding it: with 20 items, 25
 * becomes 19 and -3 becomes 0.
 */
package live.boosty.domain.stream.records.delegate

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreMapCollector(
    private val downstream: FlowCollector<Int>,
    private val delegate: LoadRecordPagingDelegate
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An empty range makes coerceIn throw, which is why the filter stage runs before this one.
        val index = value.coerceIn(0 until delegate.differ.itemCount)
        downstream.emit(index)
    }
}
