/*
 * Shows placeholder rows for the offline-blog list while it loads, each row sized from a sample
 * owner name. Binding, inflater and binder logic come from the three OfflineBlogLoading factories
 * and the binder.
 */
package live.boosty.presentation.subscriptions.block.offline

import com.dravotra.commonui.ext.diffItemCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

internal class OfflineBlogLoadingAdapter :
    AsyncListDifferDelegationAdapter<OfflineBlogLoadingAdapter.ItemType>(
        diffItemCallback<OfflineBlogLoadingAdapter.ItemType>({ previous, item -> previous == item })) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                OfflineBlogLoadingViewHolderFactory,
                { item: ItemType, _: List<ItemType>, _: Int -> item is ItemType },
                OfflineBlogLoadingParentFactory,
                OfflineBlogLoadingBinder
            )
        )
    }

    // Each constant carries sample text whose measured width sets the placeholder's width, giving
    // a short and a long row.
    enum class ItemType(
        val ownerNamePlaceholder: String
    ) {
        ONE_LINE(ownerNamePlaceholder = "Mirabel"),
        TWO_LINES(ownerNamePlaceholder = "Stormbreaker42")
    }
}
