/*
 * Wraps a shared flow of requested indices as a Flow that drops every value arriving while the
 * paging adapter has no items. Each collector of this flow gets its own filtering collector over
 * the source.
 */
package moments.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFilter(
    private val source: kotlinx.coroutines.flow.MutableSharedFlow<Int>,
    private val paging: MomentsEffectHandler
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = source.collect(LoadMoreFilterCollector(collector, paging))

    class LoadMoreFilterCollector(
        private val collector: FlowCollector<Int>,
        private val paging: MomentsEffectHandler
    ) : FlowCollector<Int> {

        // Load-more requests only pass while the list has items.
        override suspend fun emit(value: Int) {
            // The count is checked for each value, so a dropped value is not replayed once items
            // load.
            if (paging.pagingAdapter.itemCount > 0) {
                collector.emit(value)
            }
        }
    }
}
