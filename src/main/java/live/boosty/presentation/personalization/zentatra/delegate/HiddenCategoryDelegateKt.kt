/*
 * Defines an adapter delegate that draws a hidden category row and reports taps on its close
 * button. The outer block runs once per created view holder: it wires the throttled close click
 * and prepares the corner radius, placeholder, crop-and-round transformation and background
 * drawable that every later bind reuses. The bind block runs for each item and switches the row
 * between a loading state, which shimmers and has no background, click or close button, and a
 * loaded state.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import adapter.withAdapterPosition
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import clicks.throttleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemHiddenCategoryBinding
import drawables.PlaceholderDrawable
import live.boosty.presentation.glide.loadImage
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import live.boosty.presentation.personalization.zentatra.HiddenCategoryItem.HiddenCategory
import live.vkplay.app.R
import shimmer.setShimmering

/**
 * Displays hidden category
 *
 * @param onCloseClicked called with the category's id and name when the close button is clicked.
 */
fun hiddenCategoryDelegate(
    onCloseClicked: (categoryId: Long, categoryName: String) -> Unit
) = adapterDelegateViewBinding<HiddenCategory, HiddenCategoryItem, ItemHiddenCategoryBinding>(
    { inflater, parent -> ItemHiddenCategoryBinding.inflate(inflater, parent, false) }
) {

    binding.close.throttleClick {
        // item is read when the tap happens, so the id and name come from whichever item is bound
        // at that moment.
        withAdapterPosition { onCloseClicked(item.categoryId, item.categoryName) }
    }

    val cornerRadius =
        context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
    val coverPlaceholder =
        PlaceholderDrawable(context, R.drawable.ic_category_placeholder)
    val coverTransformation = MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius))
    val backgroundDrawable =
        ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background)

    bind {
        binding.run {
            val isLoading = item.isLoading
            root.isClickable = isLoading.not()
            // While loading, the row has no background and no click handling; the shared drawable
            // returns once loading ends.
            root.background = if (isLoading) null else backgroundDrawable
            close.isVisible = isLoading.not()
            Glide.with(cover).loadImage(item.categoryCover)
                .placeholder(coverPlaceholder)
                .transform(coverTransformation)
                .into(cover)
            viewers.isLoading = isLoading
            // The viewer count shows only for positive values: 0 hides it, 12 shows it.
            viewers.isVisible = item.viewerCount > 0
            viewers.count = item.viewerCount
            title.isVisible = item.title.isNotEmpty()
            title.text = item.title

            title.setShimmering(isLoading)
            cover.setShimmering(isLoading)
        }
    }
}
