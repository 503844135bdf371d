/*
 * Converts each emitted PagingData of stream entities into listing stream blocks, removing
 * ownerless streams before mapping, and passes it downstream.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import hi.StreamEntity
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class LiveStreamsCollector<T>(
    private val downstream: FlowCollector<PagingData<out ListingBlock>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val originPagingData = value as PagingData<StreamEntity>
        // Filtering runs before mapping, so liveStreamMapper only receives entities that have an
        // owner.
        val pagingData = originPagingData
            .filter(liveStreamFilter)
            .map(liveStreamMapper)
        downstream.emit(pagingData)
    }
}
