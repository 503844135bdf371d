package live.boosty.data.listing

import live.boosty.domain.listing.ListingBlock
import mapper.StreamMapper
import stream.Page

internal class PreviouslyVisitedMap : suspend (Page) -> ListingBlock {
    override suspend fun invoke(page: Page): ListingBlock {
        // Same mapping as OftenStreamMap: a Stream block built from the page, with Boolean
        // argument false.
        return ListingBlock.Stream(
            // null with mask 1: the optional second parameter keeps its default
            StreamMapper.toStream(page, null, 1),
            false,
        )
    }
}
