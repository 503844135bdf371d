/*
 * Sets up a fullscreen error view holder once, when it is created: it attaches a retry listener
 * that wraps onRetry, then registers the bind step that shows the current item's error.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.FullscreenErrorBinding

class FenvoLixFullscreenErrorBlock(
    private val onRetry: () -> Unit
) : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (viewHolder.binding as FullscreenErrorBinding).errorView.setOnRetryListener(
            FenvoLixFullscreenErrorRetry(
                viewHolder,
                onRetry
            )
        )
        viewHolder.bind(FenvoLixFullscreenErrorBind(viewHolder))
    }
}
