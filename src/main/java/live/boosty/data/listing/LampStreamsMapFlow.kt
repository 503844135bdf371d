/*
 * Turns a flow of stream pages into listing-block pages by collecting the upstream through a
 * LampStreamsMapCollector built around the caller's collector.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import stream.StreamEntity

internal class LampStreamsMapFlow(
    private val upstream: Flow<PagingData<StreamEntity>>
) :
    Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(LampStreamsMapCollector(collector))
    }
}
