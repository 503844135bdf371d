/*
 * Turns a flow of paged categories into a flow of paged hidden-category items. Collecting it
 * collects the upstream and wraps the downstream collector in a mapping collector, which converts
 * each emitted PagingData before passing it on.
 */
package app.nortetix

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.models.data.category.Category
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem

class ZentaTraFlow(
    val upstream: Flow<PagingData<Category>>,
) : Flow<PagingData<HiddenCategoryItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HiddenCategoryItem>>) {
        // Each collection of this flow starts its own collection of the upstream.
        upstream.collect(MappingCollector(collector))
    }

    // Maps every page item of the upstream paging data to a hidden category item.
    class MappingCollector(
        val collector: FlowCollector<PagingData<HiddenCategoryItem>>,
    ) : FlowCollector<PagingData<Category>> {
        override suspend fun emit(value: PagingData<Category>) {
            val out: PagingData<HiddenCategoryItem> = value.map { category ->
                HiddenCategoryItem.HiddenCategory(0L, category.id, category.coverUrl ?: "", category.count?.viewers ?: 0L, category.title, false)
            }
            collector.emit(out)
        }
    }
}
