package app.listing

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock

class MappedListingCollector(private val downstream: FlowCollector<PagingData<ListingBlock>>) :
        FlowCollector<PagingData<ListingDto>> {
    override suspend fun emit(value: PagingData<ListingDto>) {
        // Items map lazily as pages arrive; nothing is buffered or switched here.
        downstream.emit(value.map { it.toListingBlock() })
    }
}
