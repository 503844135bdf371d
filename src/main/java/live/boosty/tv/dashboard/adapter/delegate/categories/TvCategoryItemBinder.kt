/*
 * Binds a TV category tile. It builds a DashboardItemDelegate around the holder and sets its
 * placeholder, focus listener, click callback and title callback. It then wires root clicks. On
 * every payload bind it loads the cover through Glide, shows the viewer count and runs the title
 * callback last.
 */
package live.boosty.tv.dashboard.adapter.delegate.categories

import adapterdelegate.AdapterDelegateViewHolder
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import cover.DashboardCoverItem
import databinding.ItemTvPopularCategoryBinding
import drawable.PlaceholderDrawable
import live.boosty.domain.dashboard.Category
import live.boosty.presentation.dashboard.block.CategoryDashboardItem
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.glide.loadCover
import live.vkplay.app.R
import transform.CenterCropTransform
import transform.RoundedCornersTransform
import transformation.CoverTransformation
import viewbinding.DelegateItemView
import viewholder.onClick
import views.runWhenVisible

private class TvCategoryItemBinder(
    private val dashboardItemBinding: (DelegateItemView) -> DashboardItemBinding,
    private val dashboardItem: (Any?) -> DashboardCoverItem,
    private val onClick: (Category, Int) -> Unit
) : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
        // Throws ClassCastException unless the holder was created with the popular-category
        // layout.
        val viewBinding = holder.binding as ItemTvPopularCategoryBinding
        val delegate: DashboardItemDelegate<CategoryDashboardItem.Content, ItemTvPopularCategoryBinding> =
            DashboardItemDelegate(holder::item, viewBinding) { holder.context }

        val v = holder.itemView
        val r = v.resources
        // Corner radius in whole pixels, shared by every cover load on this holder.
        val dimension = r.getDimensionPixelOffset(R.dimen.common_corner_radius)
        // Crops the cover to fill the view first, then rounds the corners of the cropped result.
        val coverTransform =
            CoverTransformation(CenterCropTransform(), RoundedCornersTransform(dimension))

        delegate.apply {
            placeholder = PlaceholderDrawable(
                context,
                R.drawable.ic_category_placeholder
            )
            binding.root.onFocusChangeListener = TokenStorage(this)
            // Receives the adapter position and reports it with the category of the item current
            // at click time.
            onItemClick = { adapterPosition -> onClick(item.category, adapterPosition) }
            onBound = {
                with(binding.title) {
                    // An empty title hides the view instead of leaving a blank row.
                    isVisible = item.category.title.isNotEmpty()
                    text = item.category.title
                }
            }
        }

        val itemBinding = dashboardItemBinding(viewBinding)
        // Forwards clicks on the item root to the delegate's click handler with the holder's position
        itemBinding.root.runWhenVisible(true) {
            holder.onClick {
                delegate.onItemClick?.invoke(it)
            }
        }

        holder.onBindPayloads {
            // Resolved on each bind, so a reused holder shows its current item's cover.
            val itemContent = dashboardItem(holder.item)
            val request = with(Glide.with(itemBinding.cover)) {
                loadCover(
                    itemContent.url
                )
            }
            // Applied only when a placeholder is set; a null placeholder leaves the request
            // unchanged.
            delegate.placeholder
                ?.let(request::placeholder)
            request.transform(coverTransform)
                .into(itemBinding.cover)

            itemBinding.viewers.apply {
                // A count of zero or less hides the badge; for example, 1200 shows it with count
                // 1200.
                isVisible = itemContent.viewers > 0
                count = itemContent.viewers
            }

            // Runs after the cover and viewers are updated, so the title is filled in last.
            delegate.onBound?.invoke()
        }
    }
}
