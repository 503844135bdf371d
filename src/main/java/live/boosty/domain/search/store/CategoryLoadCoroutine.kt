/*
 * Feeds the category pager's flow, wrapped in SearchCategoryPagerMapper, through
 * ViewFinder.collectOn to a SearchCategoryPagerSink built on the delegate;
 * SearchCategoryQueryDelegate starts run on Init.
 */
package live.boosty.domain.search.store

import androidx.paging.Pager
import app.flowutil.ViewFinder
import app.search.flow.SearchCategoryPagerMapper
import app.search.flow.SearchCategoryPagerSink
import live.sollevel.models.domain.category.Category

class CategoryLoadCoroutine(
    private val delegate: SearchCategoryQueryDelegate,
    private val pager: Pager<String, Category>,
) {
    suspend fun run() {
        ViewFinder.collectOn(
            source = SearchCategoryPagerMapper(pager.flow),
            receiver = SearchCategoryPagerSink(delegate)::invoke,
        )
    }
}
