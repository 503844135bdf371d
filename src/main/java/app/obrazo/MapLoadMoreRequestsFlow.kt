/*
 * Wraps an Int flow of loadMore indices and clamps each one into the index range of the owner's
 * differ before passing it on.
 */
package app.obrazo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapLoadMoreRequestsFlow(
    private val delegate: Flow<Int>,
    private val owner: LoadZentaTraPagingDelegate
) : Flow<Int> {

    /**
     * Нормализует индексы запросов loadMore в границах текущего списка.
     */
    private class MapLoadMoreCollector(
        private val downstream: FlowCollector<Int>,
        private val owner: LoadZentaTraPagingDelegate
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // With 20 items the range is 0..19, so 25 becomes 19 and -3 becomes 0.
            downstream.emit(value.coerceIn(0 until owner.differ.itemCount))
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        delegate.collect(MapLoadMoreCollector(collector, owner))
    }
}
