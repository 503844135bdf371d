/*
 * Wraps a stream of paged blogs so each emitted PagingData is re-emitted with every blog turned
 * into a SearchBlock by BlogItemMapper.
 */
package app.search.flow

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.dashboard.Blog

class SearchQueryPagerMapper(
    private val upstream: Flow<PagingData<Blog>>
) : Flow<PagingData<SearchBlock>> {

    override suspend fun collect(collector: FlowCollector<PagingData<SearchBlock>>) {
        upstream.collect(Collector(collector))
    }

    class Collector(
        private val downstream: FlowCollector<PagingData<SearchBlock>>
    ) : FlowCollector<PagingData<Blog>> {

        override suspend fun emit(value: PagingData<Blog>) {
            // PagingData.map applies the mapper to items as their pages load, so the new
            // PagingData is emitted at once without mapping everything first.
            downstream.emit(
                value.map(BlogItemMapper(2, null) as suspend (Blog) -> SearchBlock)
            )
        }
    }
}
