/*
 * Passes each page of search blocks to f on the query store's pager and suspends until it returns.
 */
package app.search.flow

import androidx.paging.PagingData
import live.boosty.domain.search.SearchBlock
import live.boosty.domain.search.store.SearchQueryDelegate

class SearchQueryPagerSink(
    private val store: SearchQueryDelegate
) {

    suspend operator fun invoke(page: PagingData<SearchBlock>) {
        store
            .pager
            .f(page)
    }
}
