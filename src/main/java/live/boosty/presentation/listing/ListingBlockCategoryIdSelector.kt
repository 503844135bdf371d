/*
 * Uses the category's info object as the identity key for list items.
 */
package live.boosty.presentation.listing

import live.boosty.domain.listing.ListingBlock

internal object ListingBlockCategoryIdSelector : (ListingBlock.Category) -> Any {
    override fun invoke(item: ListingBlock.Category) =
        item.info
}
