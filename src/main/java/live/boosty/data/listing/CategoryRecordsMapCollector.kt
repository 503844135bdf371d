/*
 * Receives each page snapshot from the upstream flow and casts it to PagingData<RecordEntity>. It
 * then calls b0 with a lambda that builds a ListingBlock.RecordItem from ViewUtils.toRecordData,
 * with the adult overlay always off, and emits the result downstream.
 */
package live.boosty.data.listing

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.listing.ListingBlock
import record.RecordEntity
import util.ViewUtils
import za.b0

internal class CategoryRecordsMapCollector<T>(private val downstream: FlowCollector<PagingData<ListingBlock>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast does not check the item type, so callers must emit PagingData<RecordEntity>, as
        // CategoryRecordsMapFlow does.
        downstream.emit((value as PagingData<RecordEntity>).b0 {
            ListingBlock.RecordItem(
                data = ViewUtils.toRecordData(item = it),
                showAdultOverlay = false,
            )
        })
    }
}
