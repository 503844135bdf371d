/*
 * Diffs SearchBlock lists asynchronously with searchBlockItemCallback and renders them through a
 * loading delegate and an item delegate, which passes a clicked item's blog and position to
 * onClick.
 */
package live.boosty.presentation.search

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.search.SearchBlock

class SearchResultsAdapter(
    onClick: (Blog, Int) -> Unit,
) : AsyncListDifferDelegationAdapter<SearchBlock>(searchBlockItemCallback()) {

    init {
        delegatesManager.addDelegate(searchBlockLoadingDelegate())
        delegatesManager.addDelegate(searchBlockItemDelegate { blockItem, pos ->
            onClick(blockItem.blog, pos)
        })
    }
}
