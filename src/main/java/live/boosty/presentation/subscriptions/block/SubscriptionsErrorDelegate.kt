/*
 * Renders the error block of the subscriptions list. Its retry button calls onRetry.
 */
package live.boosty.presentation.subscriptions.block

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ErrorViewersBinding
import live.boosty.domain.subscriptions.SubscriptionsBlock

fun subscriptionErrorDelegate(
    onRetry: () -> Unit
): AdapterDelegate<List<SubscriptionsBlock>> =
    adapterDelegateViewBinding<SubscriptionsBlock.Error, SubscriptionsBlock, ErrorViewersBinding>(
        { layoutInflater, parent -> ErrorViewersBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once, at creation. The block's data is never read, so nothing is
        // needed on bind.
        binding.retryButton.setOnClickListener {
            onRetry()
        }
    }
