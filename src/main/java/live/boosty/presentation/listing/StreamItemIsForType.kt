/*
 * Claims an adapter item for stream rows when it is a ListingBlock.Stream, ignoring the list and
 * position.
 */
package live.boosty.presentation.listing

import live.boosty.domain.listing.ListingBlock

class StreamItemIsForType : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is ListingBlock.Stream
    }
}
