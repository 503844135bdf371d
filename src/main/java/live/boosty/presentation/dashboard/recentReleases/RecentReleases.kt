/*
 * Builds a list delegate that draws each Category as a card with a cover image, a viewer counter
 * and a text label. The dsl object holds the placeholder, the item click listener and an onBind
 * hook. The DashboardItemBinding bind block reads these values each time a card is bound. Root
 * clicks are turned into adapter positions and passed to onClick.
 */
package live.boosty.presentation.dashboard.recentReleases

import androidx.core.view.isVisible
import databinding.ItemPopularCategoryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dashboarditem.DashboardCoverItem
import drawable.PlaceholderDrawable
import live.sollevel.models.domain.category.Category
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import recycler.withAdapterPosition
import ui.setClickListener

fun recentReleaseDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<Category>> =
    adapterDelegateViewBinding<Category, Category, ItemPopularCategoryBinding>(
        { layoutInflater, parent -> ItemPopularCategoryBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is Category }
    ) {
        val dsl = DashboardItemDelegate<Category, ItemPopularCategoryBinding>(this::item, binding) { context }
        // The radius is read once per view holder, and the same transformation is reused on every
        // bind.
        val radius = itemView.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        val coverTransformation = MultiTransformation(CenterCrop(), RoundedCorners(radius))
        dsl.placeholder = PlaceholderDrawable(dsl.context, R.drawable.ic_category_placeholder)
        dsl.onItemClick(onClick)
        dsl.onBind = {
            dsl.binding.label.run {
                // An empty label is hidden, so it takes no space.
                isVisible = dsl.item.label.isNotEmpty()
                text = dsl.item.label
            }
        }
        with(DashboardItemBinding(binding.root, binding.cover, binding.viewers)) {
            setClickListener(root, true, {
                // The safe call skips the click if onItemClick has not set a listener.
                this@adapterDelegateViewBinding.withAdapterPosition { position ->
                    dsl.itemClickListener?.invoke(position)
                }
            }, 1)
            bind {
                // A Category is used as a DashboardCoverItem, which supplies the cover URL and the
                // viewer count.
                val streamCoverItem: DashboardCoverItem = item
                val request = Glide.with(cover).loadImage(streamCoverItem.coverUrl)
                dsl.placeholder?.let { request.placeholder(it) }
                request.transform(coverTransformation).into(cover)
                // A count of 0 hides the counter and a count of 5 shows it. setCount runs either
                // way.
                viewers.isVisible = streamCoverItem.viewersCount > 0
                viewers.setCount(streamCoverItem.viewersCount)
                // The label hook runs after the cover and viewers are set, on every bind.
                dsl.onBind?.invoke()
            }
        }
    }
