/*
 * Binds a loading row of the live stream list by sizing each placeholder view to the pixel width
 * its placeholder string would take at the matching text size. Two Paint objects are built once
 * per holder, before bind, and are reused on every bind call. The title lines are measured at the
 * normal text size, and the owner name and category at the extra small size.
 */
package live.boosty.presentation.dashboard.live

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import g3.LiveSolvoZoBinding
import live.boosty.presentation.dashboard.ItemLoadingType
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object LiveSolvoZoBinder : (AdapterDelegateViewBindingViewHolder<ItemLoadingType, LiveSolvoZoBinding>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ItemLoadingType, LiveSolvoZoBinding>) {
    val context = holder.context
    // The Paint is created outside bind so a rebind does not allocate it again. Only textSize is
    // set, so widths are measured with the default typeface of Paint.
    val smallTextPaint = Paint().apply {
      textSize = context.resources.getDimension(R.dimen.x_small_text_size)
    }
    val normalTextPaint = Paint().apply {
      textSize = context.resources.getDimension(R.dimen.normal_text_size)
    }
    holder.bind {
      val titleWidth = normalTextPaint.measureText(holder.item.titlePlaceholder)
      val secondTitleWidth = normalTextPaint.measureText(holder.item.titleSecondPlaceholder)
      val usernameWidth = smallTextPaint.measureText(holder.item.ownerNamePlaceholder)
      val categoryWidth = smallTextPaint.measureText(holder.item.categoryTitlePlaceholder)

      (holder.binding.ownerName as View).setWidth(usernameWidth)
      (holder.binding.firstLine as View).setWidth(titleWidth)
      (holder.binding.secondLine as View).setWidth(secondTitleWidth)
      (holder.binding.categoryTitle as View).setWidth(categoryWidth)
      (holder.binding.secondLine as View).isVisible = holder.item.titleSecondPlaceholder.isNotEmpty()
    }
  }
}
