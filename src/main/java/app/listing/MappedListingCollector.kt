/*
 * Turns each emitted page of RecordDto into a page of ListingBlock and forwards it to the
 * downstream collector.
 */
package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import live.sollevel.models.data.records.RecordDto

class MappedListingCollector(private val downstream: FlowCollector<PagingData<ListingBlock>>) :
        FlowCollector<PagingData<RecordDto>> {
    override suspend fun emit(value: PagingData<RecordDto>) {
        // A new mapper is built for every emission and cast to a suspend function so that
        // PagingData.map accepts it as the transform.
        downstream.emit(value.map(RecentEntriesBlockMapper(2, null) as suspend (RecordDto) -> ListingBlock))
    }
}
