/*
 * Builds a loading-state adapter delegate for heading blocks whose title placeholder is sized from
 * text metrics of the bound heading title.
 */
package live.boosty.tv.dashboard.adapter.delegate.heading

import android.graphics.Paint
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.block.dashboardBlockLoadingDelegate
import live.vkplay.app.R
import live.vkplay.app.databinding.ItemTvHeadingLoadingBinding

fun tvDashboardHeadingLoadingDelegate() =
    dashboardBlockLoadingDelegate<DashboardBlock.Heading, ItemTvHeadingLoadingBinding>(
        { layoutInflater, parent ->
            ItemTvHeadingLoadingBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // getDimension returns pixels as a float, used both as the placeholder height and as the
        // Paint text size so measured widths match it.
        val maxTextWidth = context.resources.getDimension(R.dimen.tv_x_large_text_size)
        // Created once in this block, outside bind, so each bind reuses it.
        val paint = Paint()
        paint.textSize = maxTextWidth
        with(binding) {
            // The placeholder is as tall as the heading text and as wide as the bound title text
            title.updateLayoutParams {
                // Set once, because the height depends only on the dimension and not on the item.
                height = maxTextWidth.roundToInt()
            }
            bind {
                title.updateLayoutParams {
                    // Width is recomputed on each bind; a null textRes falls back to
                    // R.string.empty_string, and the measured float is rounded, e.g. 120.4 px
                    // gives 120.
                    width = paint.measureText(getString(item.title.textRes ?: R.string.empty_string)).roundToInt()
                }
            }
        }
    }
