/*
 * Maps each index passed on by a LoadMoreFilter into the range of loaded adapter items before
 * sending it downstream.
 */
package moments.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageIndexMapper(
    private val source: LoadMoreFilter,
    private val paging: MomentsEffectHandler
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = source.collect(PageIndexMapperCollector(collector, paging))

    class PageIndexMapperCollector(
        private val collector: FlowCollector<Int>,
        private val paging: MomentsEffectHandler
    ) : FlowCollector<Int> {

        // Clamps the requested index to the indices of the loaded items.
        override suspend fun emit(value: Int) {
            // With 10 items, 15 becomes 9 and -3 becomes 0. The upper bound is read at each
            // emission.
            val index = value.coerceIn(0 until paging.pagingAdapter.itemCount)
            collector.emit(index)
        }
    }
}
