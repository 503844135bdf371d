/*
 * Wraps a RecordDto paging flow so that collectors receive ListingBlock pages. Nothing runs until
 * collect is called, and each collection subscribes to the upstream again through a new
 * MappedListingCollector.
 */
package app.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import live.sollevel.models.data.records.RecordDto

class MappedListingFlow(private val upstream: Flow<PagingData<RecordDto>>) : Flow<PagingData<ListingBlock>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListingBlock>>) {
        upstream.collect(MappedListingCollector(collector))
    }
}
