package live.boosty.presentation.subscriptions.block.offline

import android.graphics.Paint
import k8.EventFactory
import g3.OfflineBlogLoadingItemBinding
import live.vkplay.app.R
import yb.a_2

internal val OfflineBlogLoadingBinder: a_2<OfflineBlogLoadingAdapter.ItemType, OfflineBlogLoadingItemBinding>.() -> Unit =
    {
        val paint = Paint().apply {
            textSize = U.resources.getDimension(R.dimen.large_text_size)
        }

        s {
            with(S.ownerName) {
                // Sizes the placeholder to the width of the sample owner name
                val textWidth = paint.measureText(t().ownerNamePlaceholder)
                val lp = layoutParams
                lp.width = EventFactory.roundToInt(textWidth)
                // Assigning layoutParams back triggers a relayout with the new width.
                layoutParams = lp
            }
        }
    }
