/*
 * Wraps a stream entity, converted by StreamMappers.toStreamModel, in a listing stream block.
 */
package live.boosty.data.listing

import hi.StreamEntity
import live.boosty.domain.listing.ListingBlock
import sh.StreamMappers

internal val liveStreamMapper: suspend (StreamEntity) -> ListingBlock.Stream = { stream ->
    ListingBlock.Stream(StreamMappers.toStreamModel(stream), false)
}
