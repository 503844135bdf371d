/*
 * Wraps an Int flow of loadMore requests and forwards each value only while the owner's differ
 * holds at least one item.
 */
package app.obrazo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterLoadMoreRequestsFlow(
    private val delegate: Flow<Int>,
    private val owner: LoadZentaTraPagingDelegate
) : Flow<Int> {

    /**
     * Пропускает запросы loadMore, только если в текущем списке уже есть элементы.
     */
    private class FilterLoadMoreCollector(
        private val downstream: FlowCollector<Int>,
        private val owner: LoadZentaTraPagingDelegate
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // itemCount is read at each emission, so requests made before the first page loads are
            // dropped, not queued.
            if (owner.differ.itemCount > 0) {
                downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
        delegate.collect(FilterLoadMoreCollector(collector, owner))
    }
}
