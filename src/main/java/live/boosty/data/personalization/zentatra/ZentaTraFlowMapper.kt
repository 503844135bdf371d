/*
 * Wraps a flow of category paging data so that each page emitted upstream reaches the collector
 * already converted into hidden-category items.
 */
package live.boosty.data.personalization.zentatra

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.data.category.CategoryEntity
import live.boosty.presentation.personalization.zentatra.HiddenCategoryItem

class ZentaTraFlowMapper(private val upstream: Flow<PagingData<CategoryEntity>>) :
    Flow<PagingData<HiddenCategoryItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<HiddenCategoryItem>>) {
        // Each collect starts a new upstream collection, and the wrapping collector forwards every
        // page it receives.
        upstream.collect(ZentaTraMappingCollector(collector))
    }
}
