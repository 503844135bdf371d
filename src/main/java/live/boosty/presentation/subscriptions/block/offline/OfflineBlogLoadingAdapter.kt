package live.boosty.presentation.subscriptions.block.offline

import com.dravotra.commonui.ext.DiffUtilExt
import xb.d_2
import yb.b_2

internal class OfflineBlogLoadingAdapter :
    d_2<OfflineBlogLoadingAdapter.ItemType>(
        DiffUtilExt.itemCallback<OfflineBlogLoadingAdapter.ItemType>({ previous, item -> previous == item })) {

    init {
        d.a(
            b_2(
                OfflineBlogLoadingViewHolderFactory,
                { item: ItemType, _: List<ItemType>, _: Int -> item is ItemType },
                OfflineBlogLoadingBinder,
                OfflineBlogLoadingParentFactory
            )
        )
    }

    // The binder only measures this sample text to size the name placeholder. It never sets it as
    // the view's text.
    enum class ItemType(
        val ownerNamePlaceholder: String
    ) {
        ONE_LINE(ownerNamePlaceholder = "Mirabel"),
        TWO_LINES(ownerNamePlaceholder = "Stormbreaker42")
    }
}
