/*
 * Binds a category item. bind wraps the holder in a CommonItemViewHolder, sets the root width when
 * not on a tablet, and attaches placeholder, click and title binders. It then adds a debounced
 * click listener and binds a ViewersBinder that receives a center-crop plus rounded-corner image
 * transformation.
 */
package dashboard.delegates

import app.binding.items.TabletCategoryBinding
import app.dashboard.items.CommonItemBinding
import app.dashboard.items.CommonItemViewHolder
import app.ui.setDebouncedClickListener
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dashboard.CategoryClickAction
import live.vkplay.app.R
import ui.extensions.context
import ui.widgets.RoundedCornerDrawable

internal class CategoryAdapterDelegate(
    clickAction: CategoryClickAction,
    private val isTablet: Boolean = false
) {

    private val clickListener = clickAction

    private val binderFactory = CategoryViewHolderFactory.FACTORY

    /**
     * holder::item is passed as a reference, so the wrapper reads the holder's current item when
     * asked rather than a snapshot.
     */
    fun bind(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = CommonItemViewHolder(
            binderProvider = holder::item,
            viewBinding = holder.binding,
            positionProvider = PositionProvider(holder)
        )
        val corner = holder.context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image.
        val transformation = MultiTransformation(CenterCrop(), RoundedCorners(corner))
        // The cast throws ClassCastException for any binding that is not TabletCategoryBinding.
        val categoryLayoutBinding = holder.binding as TabletCategoryBinding
        if (!isTablet) {
            categoryLayoutBinding.root.apply {
                // A view with no layout params makes this throw rather than skip the width change.
                val layoutParams = this.layoutParams ?: throw NullPointerException(
                    "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                )
                layoutParams.width = categoryLayoutBinding.context.resources
                    .getDimensionPixelSize(R.dimen.tablet_category_min_width)
                // Setting the params back makes the view apply the new width.
                setLayoutParams(layoutParams)
            }
        }
        with(binding) {
            placeholder = RoundedCornerDrawable(context, R.drawable.ic_category_placeholder)
            clickHandler = CategoryClickHandler(clickListener, binding)
            titleBinder = CategoryTitleBinder(binding)
        }
        val itemBinding = binderFactory(holder.binding) as CommonItemBinding
        itemBinding.root.setDebouncedClickListener(debounceFromTheBeginning = true, clickListener = ViewClickBinder(holder, binding))
        holder.bind(ViewersBinder(ContentIdentity, holder, itemBinding, transformation, binding))
    }
}
