/*
 * Fills the recent-releases list with placeholder rows while it loads, and each item is an
 * ItemType that one delegate turns into a row shape. On each bind the delegate sets the first
 * line's width and shows the second line only for two-line items. The short variant measures a
 * sample word with a Paint set to the extra-small text size.
 */
package live.boosty.presentation.dashboard.recentReleases

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravotra.commonui.ext.diffItemCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.RecentReleaseLoadingBinding
import live.vkplay.app.R
import kotlin.math.roundToInt

internal class RecentReleasesLoadingAdapter : AsyncListDifferDelegationAdapter<RecentReleasesLoadingAdapter.ItemType>(
    diffItemCallback({ oldItem: RecentReleasesLoadingAdapter.ItemType, newItem: RecentReleasesLoadingAdapter.ItemType ->
        oldItem != newItem
    }),
) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<ItemType, ItemType, RecentReleaseLoadingBinding>(
                { layoutInflater, parent ->
                    RecentReleaseLoadingBinding.inflate(layoutInflater, parent)
                },
            ) {
                // Created once per view holder rather than on every bind, so each measurement
                // reuses the same text size.
                val paint = Paint()
                paint.textSize =
                    context.resources.getDimension(R.dimen.x_small_text_size)

                bind {
                    // работа с шириной TextView
                    val layoutParams = binding.firstLine.layoutParams
                    layoutParams.width = when (item) {
                        ItemType.ONE_SHORT_LINE -> {
                            "PUBG".run {
                                val calculatedTextWidth = paint.measureText(this).roundToInt()
                                fun View.calculateAvailableWidth(): Int {
                                    // Reads the declared layout width, not the measured one, and
                                    // subtracts the horizontal padding.
                                    return this.layoutParams.width - paddingStart - paddingEnd
                                }

                                val availableWidth = binding.root.calculateAvailableWidth()
                                // Caps the text width at the space available: 90 px of text in 80
                                // px of space gives 80.
                                return@run if (calculatedTextWidth > availableWidth) {
                                    availableWidth
                                } else {
                                    calculatedTextWidth
                                }
                            }
                        }
                        ItemType.ONE_FULL_LINE -> ViewGroup.LayoutParams.MATCH_PARENT
                        ItemType.TWO_LINES -> ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // Reassigning the params requests a new layout, so the changed width takes
                    // effect.
                    binding.firstLine.layoutParams = layoutParams
                    // Set on every bind because a recycled holder may have shown a different item
                    // type before.
                    binding.secondLine.isVisible = item == ItemType.TWO_LINES
                }
            },
        )
    }

    // Sets the shape of one placeholder row; the order of the list decides how the loading state
    // looks.
    enum class ItemType {
        ONE_SHORT_LINE,
        ONE_FULL_LINE,
        TWO_LINES,
    }
}
