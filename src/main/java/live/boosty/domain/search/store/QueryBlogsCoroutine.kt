/*
 * Maps the Pager's flow of blog pages through SearchQueryPagerMapper and hands the result to a
 * SearchQueryPagerSink bound to the delegate, suspending while collection lasts.
 */
package live.boosty.domain.search.store

import live.sollevel.models.domain.dashboard.Blog

import androidx.paging.Pager
import flows.collectPaged
import app.search.flow.SearchQueryPagerMapper
import app.search.flow.SearchQueryPagerSink

class QueryBlogsCoroutine(private val delegate: SearchQueryDelegate, private val results: Pager<String, Blog>) {
    suspend fun execute() {
        SearchQueryPagerMapper(results.flow).collectPaged(SearchQueryPagerSink(delegate))
    }
}
