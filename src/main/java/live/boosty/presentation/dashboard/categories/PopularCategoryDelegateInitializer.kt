/*
 * Sets up each placeholder view holder. It builds one Paint whose text size comes from the small
 * text dimension, then registers a bind action that reuses that Paint for measuring on every bind
 * of the holder.
 */
package live.boosty.presentation.dashboard.categories

import android.graphics.Paint
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.CategoryLoadingBinding
import live.vkplay.app.R

internal object PopularCategoryDelegateInitializer :
  (AdapterDelegateViewBindingViewHolder<CategoriesLoadingAdapter.ItemType, CategoryLoadingBinding>) -> Unit {
  override fun invoke(
    holder: AdapterDelegateViewBindingViewHolder<CategoriesLoadingAdapter.ItemType, CategoryLoadingBinding>
  ) {
    val paint = Paint().apply {
      textSize = holder.context.resources.getDimension(R.dimen.x_small_text_size)
    }
    holder.bind(PopularCategoryBindAction(holder, paint))
  }
}
