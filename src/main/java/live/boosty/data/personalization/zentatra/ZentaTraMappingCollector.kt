/*
 * Converts each emitted page of category entities into hidden-category items and passes the
 * converted page to the downstream collector, so the mapping runs once per upstream emission.
 */
package live.boosty.data.personalization.zentatra

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.data.category.CategoryEntity
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem

class ZentaTraMappingCollector(
    private val downstream: FlowCollector<PagingData<HiddenCategoryItem>>
) : FlowCollector<PagingData<CategoryEntity>> {
    override suspend fun emit(value: PagingData<CategoryEntity>) {
        // ArgumentChecks.mapPagingData applies the lambda to the items of the page, and every
        // built item gets false as its last argument.
        downstream.emit(ArgumentChecks.mapPagingData(value) { category ->
            HiddenCategoryItem.HiddenCategory(
                category.id,
                category.title,
                category.imageUrl,
                category.backgroundUrl,
                category.subtitle,
                false
            )
        })
    }
}
