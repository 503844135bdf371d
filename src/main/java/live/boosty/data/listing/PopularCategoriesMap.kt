/*
 * Turns each cached category entity into a category listing block for the popular-categories
 * source.
 */
package live.boosty.data.listing

import category.CategoryCacheEntity
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import view.ViewUtils

internal class PopularCategoriesMap : suspend (CategoryCacheEntity) -> ListingBlock {
    override suspend fun invoke(entity: CategoryCacheEntity): ListingBlock {
        // Every block gets the same false flag and the PopularCategories loading source.
        return ListingBlock.Category(
            ViewUtils.toCategory(entity),
            false,
            ListingLoadingSource.Categories.PopularCategories
        )
    }
}
