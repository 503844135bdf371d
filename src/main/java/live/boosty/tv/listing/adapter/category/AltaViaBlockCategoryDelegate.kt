/*
 * Builds an adapter delegate that draws ListingBlock.Category items as category tiles within a
 * list of ListingBlock. A DashboardItemDsl holds the placeholder, the click handler and the
 * loading-state binding. A DashboardItemBinding over the root, cover and viewer count loads the
 * cover with Glide and shows the count. Both bind the same current item, and the root's focus and
 * click listeners call back into the dsl.
 */
package live.boosty.tv.listing.adapter.category

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import click.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dashboard.DashboardItemBinding
import dashboard.DashboardItemDsl
import dashboard.loadDashboardItem
import databinding.TvListingBlockCategoryBinding
import delegate.CoverPlaceholder
import live.boosty.domain.listing.ListingBlock
import live.vkplay.app.R
import loading.showImageLoading
import loading.showTextLoading
import recycler.withAdapterPosition
import com.bumptech.glide.load.resource.bitmap.CenterCrop

fun altaViaBlockCategoryDelegate(
    onClick: (category: ListingBlock.Category, position: Int) -> Unit
) = adapterDelegateViewBinding<ListingBlock.Category, ListingBlock, TvListingBlockCategoryBinding>(
    { layoutInflater, viewGroup -> TvListingBlockCategoryBinding.inflate(layoutInflater, viewGroup, false) }
) {
    // The item is passed as a property reference and the position as a lambda, so both are read
    // when used, not when the holder is created.
    val dsl = DashboardItemDsl(this::item, binding) { bindingAdapterPosition }
    // The transformation is built once per holder: center crop first, then rounded corners in
    // pixels, so the corners fit the cropped size.
    val transformations = MultiTransformation(
        CenterCrop(),
        RoundedCorners(context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius))
    )

    with(dsl) {
        placeholder = CoverPlaceholder(context, R.drawable.ic_category_placeholder)

        // The ripple is loaded once and reused across binds. It is dropped while the item is
        // loading, so placeholder tiles give no press feedback.
        val ripple = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background)
        binding.root.onFocusChangeListener = FocusChangeListener(this)
        setOnClick { position -> onClick(item, position) }

        onBind {
            binding.title.isVisible = item.category.title.isNotEmpty()
            binding.title.text = item.category.title
            binding.title.showTextLoading(item.isLoading)
            binding.cover.showImageLoading(item.isLoading)
            binding.viewers.setLoading(item.isLoading)

            binding.root.isClickable = !item.isLoading
            binding.root.background = if (item.isLoading) null else ripple
        }
    }

    with(DashboardItemBinding(binding.root, binding.cover, binding.viewers)) {
        // Clicks are forwarded with the current adapter position
        root.setDebouncedClickListener(shared = true) {
            // The click goes to dsl.onFocusPosition, not to the onClick passed in. Nothing happens
            // if that callback is null.
            withAdapterPosition { position -> dsl.onFocusPosition?.invoke(position) }
        }
        bind {
            val category = item.category
            val request = Glide.with(cover).loadDashboardItem(category)
            // This is always set at the top of the dsl block, so in practice the placeholder is
            // applied.
            dsl.placeholder?.let { request.placeholder(it) }
            request.transform(transformations).into(cover)
            // A count of 0 hides the viewers view, and setCount is still called with 0.
            viewers.isVisible = category.count() > 0L
            viewers.setCount(category.count())
            // This fires once the image request has started, since Glide's into() loads
            // asynchronously.
            dsl.onLoaded?.invoke()
        }
    }
}
