/*
 * Handles a retry tap by passing the view holder to EventFactory.withAdapterPosition, together
 * with a callback that ignores the position it receives and calls onRetry.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import util.EventFactory

class FenvoLixFullscreenErrorRetry(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onRetry: () -> Unit
) : () -> Unit {

    override fun invoke() {
        EventFactory.withAdapterPosition(
            viewHolder,
            FenvoLixFullscreenErrorRetryCallback(onRetry)
        )
    }
}
