package live.boosty.presentation.listing

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.boosty.domain.listing.ListingBlock

/**
 * Streams match by blog url and categories by id. Any other pair matches when both
 * blocks share a class, so two Loading blocks count as the same item.
 */
fun listingBlockItemCallback(): DiffUtil.ItemCallback<ListingBlock> = diffItemCallback<ListingBlock>({ oldItem, newItem ->
    when {
        oldItem is ListingBlock.Stream && newItem is ListingBlock.Stream -> oldItem.blog.blogUrl == newItem.blog.blogUrl
        oldItem is ListingBlock.Category && newItem is ListingBlock.Category -> oldItem.category.id == newItem.category.id
        else -> oldItem::class.java == newItem::class.java
    }
})
