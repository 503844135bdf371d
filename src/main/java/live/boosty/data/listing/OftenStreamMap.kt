package live.boosty.data.listing

import live.boosty.domain.listing.ListingBlock
import mapper.StreamMapper
import stream.Page

internal class OftenStreamMap : suspend (Page) -> ListingBlock {
    override suspend fun invoke(page: Page): ListingBlock {
        // Each page becomes a Stream block, and the trailing Boolean argument is always false.
        return ListingBlock.Stream(
            // null with mask 1: the optional second parameter keeps its default
            StreamMapper.toStream(page, null, 1),
            false,
        )
    }
}
