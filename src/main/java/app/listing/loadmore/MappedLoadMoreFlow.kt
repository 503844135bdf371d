/*
 * Clamps positions coming from a FilteredLoadMoreFlow into the pager's valid index range before
 * passing them downstream.
 */
package app.listing.loadmore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.store.ListingBlocksStore

class MappedLoadMoreFlow(private val upstream: FilteredLoadMoreFlow, private val store: ListingBlocksStore) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MapCollector(collector, store))
    }

    // Clamps the requested position to the pager's item range.
    class MapCollector<T>(private val downstream: FlowCollector<Int>, private val store: ListingBlocksStore) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // With 5 pages, 7 becomes 4 and -2 becomes 0. If the count is 0 the range is empty and
            // coerceIn throws. The upstream filter checks for a nonzero count just before.
            val mappedValue = (value as Number).toInt().coerceIn(0 until store.blocksPager.pageCount())
            downstream.emit(mappedValue)
        }
    }
}
