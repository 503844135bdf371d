/*
 * Wraps an Int flow so values pass to the collector only while the store's pager reports a page
 * count above zero. Each collect subscribes upstream through a new FilterCollector sharing the
 * same store.
 */
package app.listing.loadmore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.store.ListingBlocksStore

class FilteredLoadMoreFlow(
    private val upstream: Flow<Int>,
    private val store: ListingBlocksStore
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            FilterCollector(
                collector,
                store
            )
        )
    }

    // Passes values on only while the pager has items.
    class FilterCollector<T : Int>(private val downstream: FlowCollector<T>, val store: ListingBlocksStore): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The count is read again at each emit, so values dropped while it is zero are not
            // replayed later.
            if (store.blocksPager.pageCount() > 0) {
                downstream.emit(value)
            }
        }
    }
}
