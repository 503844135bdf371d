/*
 * Sets the width of a loading row's owner-name placeholder to the measured width of the row's
 * sample text, as if drawn at the large text size.
 */
package live.boosty.presentation.subscriptions.block.offline

import android.graphics.Paint
import k8.EventFactory
import g3.OfflineBlogLoadingItemBinding
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal val OfflineBlogLoadingBinder: AdapterDelegateViewBindingViewHolder<OfflineBlogLoadingAdapter.ItemType, OfflineBlogLoadingItemBinding>.() -> Unit =
    {
        val paint = Paint().apply {
            // The Paint is made once per view holder, not on each bind, and measures with the same
            // large text size.
            textSize = itemView.resources.getDimension(R.dimen.large_text_size)
        }

        bind {
            with(binding.ownerName) {
                // Sizes the placeholder to the width of the sample owner name
                val textWidth = paint.measureText(item.ownerNamePlaceholder)
                val lp = layoutParams
                // Width is in pixels; reassigning layoutParams makes the view take the new width.
                lp.width = EventFactory.roundToInt(textWidth)
                layoutParams = lp
            }
        }
    }
