/*
 * Builds one search block list for each emitted category list, with the blogs first and the
 * categories after them.
 */
package app.search.flow

import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog

class SearchItemsMapper(
    private val delegate: FlowCollector<List<SearchBlock>>,
    private val blogs: List<Blog>
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        // For 2 blogs and 3 categories this emits 5 blocks, with blogs at positions 0 and 1; an
        // empty category list emits the blogs alone.
        delegate.emit(blogs.map(SearchBlock::Item).toMutableList<SearchBlock>().apply {
            addAll(value.map(SearchBlock::CategoryItem))
        })
    }
}
