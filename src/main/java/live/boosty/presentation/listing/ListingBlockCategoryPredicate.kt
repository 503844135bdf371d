/*
 * Matches any item that is a ListingBlock.Category and ignores the list and position arguments.
 */
package live.boosty.presentation.listing

import live.boosty.domain.listing.ListingBlock

internal class ListingBlockCategoryPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int) =
        item is ListingBlock.Category
}
