/*
 * Wraps a stream of paged categories so each emitted PagingData is re-emitted with every category
 * turned into a SearchBlock by CategoryItemMapper.
 */
package app.search.flow

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.category.Category

class SearchCategoryPagerMapper(
    private val upstream: Flow<PagingData<Category>>
) : Flow<PagingData<SearchBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<SearchBlock>>) {
        // Nothing reaches the downstream collector until this call, and each call starts a new
        // collection of upstream.
        upstream.collect(Collector(collector))
    }

    class Collector(
        private val downstream: FlowCollector<PagingData<SearchBlock>>
    ) : FlowCollector<PagingData<Category>> {

        override suspend fun emit(value: PagingData<Category>) {
            downstream.emit(
                value.map(CategoryItemMapper(2, null) as suspend (Category) -> SearchBlock)
            )
        }
    }
}
