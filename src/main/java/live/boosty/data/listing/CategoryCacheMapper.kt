/*
 * Converts one cached followed-category row into a listing category block tagged with the
 * followed-categories loading source, for paged listings.
 */
package live.boosty.data.listing

import ii.CategoryCacheEntity
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import tl.ViewUtils

internal val categoryCacheMapper: suspend (CategoryCacheEntity) -> ListingBlock.Category = { categoryCache ->
    ListingBlock.Category(
        ViewUtils.toCategory(categoryCache),
        false,
        ListingLoadingSource.Categories.FollowedCategories
    )
}
