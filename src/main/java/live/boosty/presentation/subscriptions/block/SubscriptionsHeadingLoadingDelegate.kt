/*
 * Creates an adapter delegate through loadingDelegate for headings whose isLoading flag is set;
 * the empty block adds no binding.
 */
package live.boosty.presentation.subscriptions.block

import databinding.ItemSubscriptionsHeadingLoadingBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock
import loading.loadingDelegate

/**
 * This predicate is the exact complement of subscriptionsHeadingDelegate's, so each heading
 * matches one delegate.
 */
fun subscriptionsHeadingLoadingDelegate() =
    loadingDelegate<SubscriptionsBlock.Heading, SubscriptionsBlock, ItemSubscriptionsHeadingLoadingBinding>(
        { layoutInflater, parent ->
            ItemSubscriptionsHeadingLoadingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is SubscriptionsBlock.Heading && item.isLoading }
    ) {
    }
