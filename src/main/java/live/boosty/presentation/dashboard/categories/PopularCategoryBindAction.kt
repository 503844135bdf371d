/*
 * Binds a loading placeholder row by its item type. For one short line, the first line is narrowed
 * to a measured text width; for other types it stretches to full width, and the second line shows
 * only for two lines. Payloads are ignored, so every bind redoes the whole layout.
 */
package live.boosty.presentation.dashboard.categories

import android.graphics.Paint
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CategoryLoadingBinding
import live.boosty.presentation.dashboard.categories.CategoriesLoadingAdapter.ItemType
import util.toPixels

internal class PopularCategoryBindAction(
  private val holder: AdapterDelegateViewBindingViewHolder<CategoriesLoadingAdapter.ItemType,
      CategoryLoadingBinding>,
  private val paint: Paint
) : (List<Any>) -> Unit {
  override fun invoke(it: List<Any>) {
    val item: CategoriesLoadingAdapter.ItemType = holder.item
    val binding: CategoryLoadingBinding = holder.binding
    binding.firstLine.updateLayoutParams<ViewGroup.LayoutParams> {
      // A short placeholder line is as wide as a short title, but never wider than the container
      width = if (item == ItemType.ONE_SHORT_LINE) {
        val textWidth = paint.measureText("PUBG").toPixels()
        val containerWidth = binding.container.run {
          layoutParams.width - paddingStart - paddingEnd
        }
        // Example: a text width of 120, with a container width of 300 and paddings of 16 and 16,
        // leaves 268, so the line gets 120.
        if (textWidth > containerWidth) containerWidth else textWidth
      } else {
        MATCH_PARENT
      }
    }
    binding.secondLine.isVisible = item == ItemType.TWO_LINES
  }
}
