/*
 * Draws one placeholder cell for a CategoriesLoadingAdapter.ItemType value and shapes its bars
 * from the enum case. The paint is built once per created view holder and reused by every bind of
 * that holder.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemTvPopularCategoryLoadingBinding
import kotlin.math.roundToInt
import live.boosty.presentation.dashboard.categories.CategoriesLoadingAdapter
import live.vkplay.app.R

internal fun tvPopularCategoryLoadingDelegate() =
    adapterDelegateViewBinding<CategoriesLoadingAdapter.ItemType, CategoriesLoadingAdapter.ItemType, ItemTvPopularCategoryLoadingBinding>(
        { layoutInflater, parent -> ItemTvPopularCategoryLoadingBinding.inflate(layoutInflater, parent, false) },
    ) {
        val textPaint = Paint().apply {
            textSize =
                context.resources.getDimension(R.dimen.x_small_text_size)
        }

        bind {
            with(binding) {
                // Assigning the layout params back, rather than only changing them in place, makes
                // the view apply the new width.
                firstLine.layoutParams = firstLine.layoutParams.apply {
                    // For ONE_SHORT_LINE, the bar width is the sample word measured at the small
                    // text size, capped at the root's width minus its start and end padding. Every
                    // other case stretches the bar to its parent.
                    width = if (item == CategoriesLoadingAdapter.ItemType.ONE_SHORT_LINE) {
                        val maxWidth =
                            binding.root.layoutParams.width - binding.root.paddingStart - binding.root.paddingEnd
                        minOf(textPaint.measureText("PUBG").roundToInt(), maxWidth)
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                // Only TWO_LINES shows the second bar, and visibility is set again on every bind
                // because recycled holders can switch types.
                secondLine.isVisible = item == CategoriesLoadingAdapter.ItemType.TWO_LINES
            }
        }
    }
