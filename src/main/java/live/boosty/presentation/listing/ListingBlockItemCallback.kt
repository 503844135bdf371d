package live.boosty.presentation.listing

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.boosty.domain.listing.ListingBlock

/**
 * Streams match by target_id and categories by category_id. Any other pair matches when both
 * blocks share a class, so two Loading blocks count as the same item.
 */
fun listingBlockItemCallback(): DiffUtil.ItemCallback<ListingBlock> = diffItemCallback<ListingBlock>({ oldItem, newItem ->
    when {
        oldItem is ListingBlock.Stream && newItem is ListingBlock.Stream -> oldItem.stream.target_id == newItem.stream.target_id
        oldItem is ListingBlock.Category && newItem is ListingBlock.Category -> oldItem.category_item.category_id == newItem.category_item.category_id
        else -> oldItem::class.java == newItem::class.java
    }
})
