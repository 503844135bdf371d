package live.boosty.presentation.personalization.zentatra.delegate

import live.boosty.domain.personalization.zentatra.delegate.HiddenCategoryDiffCallback
import live.boosty.presentation.common.delegates.commonFullscreenErrorDelegate
import live.boosty.presentation.common.delegates.commonPagingLoadingDelegate
import live.boosty.presentation.personalization.zentatra.HiddenCategoryItem
import xb.d_2

/**
 * Renders HiddenCategoryItem lists. Both callbacks are captured once here, so changing
 * onCategoryClick or onRetry needs a new adapter instance.
 */
class ZentaTraDelegateAdapter(
    onCategoryClick: (id: Long, title: String) -> Unit,
    onRetry: () -> Unit
) : d_2<HiddenCategoryItem>(HiddenCategoryDiffCallback.create()) {

    init {
        // d is the adapter's delegates manager, a adds a delegate to it
        d.apply {
            // Each delegate handles its own item type: category rows, fullscreen error, paging
            // loader and empty placeholder.
            a(hiddenCategoryDelegate(onCategoryClick))
            a(commonFullscreenErrorDelegate<HiddenCategoryItem.Error, HiddenCategoryItem>(onRetry))
            a(commonPagingLoadingDelegate<HiddenCategoryItem.PagingLoading, HiddenCategoryItem>())
            a(hiddenCategoryEmptyPlaceholderDelegate())
        }
    }
}
