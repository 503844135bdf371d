package live.boosty.presentation.listing

import kotlin.jvm.functions.Function3
import live.boosty.domain.listing.ListingBlock

/**
 * Claims an adapter item for this delegate only when it is a ListingBlock.RecordItem. The list and
 * position are ignored.
 */
internal object RecordItemMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ListingBlock.RecordItem
    }
}
