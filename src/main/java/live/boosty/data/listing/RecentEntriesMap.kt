package live.boosty.data.listing

import live.boosty.domain.listing.ListingBlock
import record.RecordSource
import view.ViewUtils

internal class RecentEntriesMap : suspend (RecordSource) -> ListingBlock {
    /**
     * Each record becomes a RecordItem block, and the Boolean argument is always false.
     */
    override suspend fun invoke(data: RecordSource): ListingBlock {
        // null with mask 1: the optional second parameter keeps its default
        return ListingBlock.RecordItem(ViewUtils.toRecordItem(data, null, 1), false)
    }
}
