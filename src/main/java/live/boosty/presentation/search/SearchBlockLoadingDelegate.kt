/*
 * Adds a list row for SearchBlock.Loading items that only inflates the loading layout and binds no
 * data.
 */
package live.boosty.presentation.search

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import g3.ItemSearchLoadingBinding

import live.boosty.domain.search.SearchBlock

internal fun searchBlockLoadingDelegate() = adapterDelegateViewBinding<SearchBlock.Loading, SearchBlock, ItemSearchLoadingBinding>(
    viewBinding = { layoutInflater, parent ->
        ItemSearchLoadingBinding.inflate(layoutInflater, parent)
    },
) {
}
