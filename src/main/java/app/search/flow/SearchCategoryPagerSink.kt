/*
 * Hands each page of search blocks to the category query store's blocks and suspends until that
 * call returns.
 */
package app.search.flow

import androidx.paging.PagingData
import live.boosty.domain.search.SearchBlock
import live.boosty.domain.search.store.SearchCategoryQueryDelegate

class SearchCategoryPagerSink(
    private val store: SearchCategoryQueryDelegate
) {

    suspend operator fun invoke(page: PagingData<SearchBlock>) {
        store
            .blocks
            .submitData(page)
    }
}
