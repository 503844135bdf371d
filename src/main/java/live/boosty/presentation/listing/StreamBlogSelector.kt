/*
 * Picks the Blog out of a stream listing block by reading its blog field.
 */
package live.boosty.presentation.listing

import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.listing.ListingBlock

object StreamBlogSelector : (ListingBlock.Stream) -> Blog {
    override fun invoke(stream: ListingBlock.Stream): Blog {
        return stream.blog
    }
}
