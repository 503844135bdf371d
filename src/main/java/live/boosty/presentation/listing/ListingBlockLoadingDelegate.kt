/*
 * Adapter delegate for ListingBlock.Loading items; it inflates the loading layout and binds
 * nothing, since its setup block is empty.
 */
package live.boosty.presentation.listing

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ListingLoadingBinding
import live.boosty.domain.listing.ListingBlock

fun listingBlockLoadingDelegate() = adapterDelegateViewBinding<ListingBlock.Loading, ListingBlock, ListingLoadingBinding>(
    { layoutInflater, parent -> ListingLoadingBinding.inflate(layoutInflater, parent, false) }
) {
}
