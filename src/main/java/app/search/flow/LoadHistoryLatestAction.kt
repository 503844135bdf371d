package app.search.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import flow.operators.r1_2

class LoadHistoryLatestAction(
    private val flow: Flow<List<Category>>
) {

    /**
     * Collection suspends until the category flow completes, and each category list it emits is
     * combined with the same blogs.
     */
    suspend operator fun invoke(collector: FlowCollector<List<SearchBlock>>, value: List<Blog>) {
        // A throwing collector carries a failure that must be rethrown instead of collecting
        if (collector is r1_2) {
            throw collector.a
        }
        val mapped = SearchItemsMapper(collector, value)
        flow.collect(mapped)
    }
}
