/*
 * Shows hidden categories in a list. AsyncListDiffer compares each submitted HiddenCategoryItem
 * list with HiddenCategoryDiffCallback off the main thread, and the delegates manager picks a row
 * layout for each item. onCategoryClick goes to the category delegate and onRetry to the
 * fullscreen error delegate.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import live.boosty.domain.personalization.zentatra.delegate.HiddenCategoryDiffCallback
import live.boosty.presentation.common.delegates.commonFullscreenErrorDelegate
import live.boosty.presentation.common.delegates.commonPagingLoadingDelegate
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ZentaTraDelegateAdapter(
    onCategoryClick: (id: Long, title: String) -> Unit,
    onRetry: () -> Unit
) : AsyncListDifferDelegationAdapter<HiddenCategoryItem>(HiddenCategoryDiffCallback.create()) {

    init {
        // delegatesManager is the adapter's delegates manager, addDelegate adds a delegate to it
        delegatesManager.apply {
            // The order of adds sets the view type numbers, and when more than one delegate
            // accepts an item, the first one added wins.
            addDelegate(hiddenCategoryDelegate(onCategoryClick))
            addDelegate(commonFullscreenErrorDelegate<HiddenCategoryItem.Error, HiddenCategoryItem>(onRetry))
            addDelegate(commonPagingLoadingDelegate<HiddenCategoryItem.PagingLoading, HiddenCategoryItem>())
            addDelegate(hiddenCategoryEmptyPlaceholderDelegate())
        }
    }
}
