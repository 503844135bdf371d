/*
 * Binds a category list item to an adapter view holder. It wraps the holder in a
 * DashboardItemDelegate and gives it a placeholder, a click forwarder and an onBind block. Then it
 * registers a root click listener and a bind block on the holder. On each bind, the cover loads
 * through Glide with a centre-crop and rounded-corner transformation, and the viewer count is set.
 * The delegate's onBind then styles the row for its loading state. The delegate's fields are set
 * before the holder's bind block is registered, because that block reads placeholder and onBind
 * when it runs.
 */
package live.boosty.presentation.listing

import androidx.core.view.isGone
import androidx.core.view.isVisible
import c4.CenterCropTransform
import c4.RoundedCornersTransform
import com.bumptech.glide.Glide
import g3.DashboardItemBinding
import k8.trackClick
import live.boosty.domain.listing.ListingBlock
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardItemViews
import live.boosty.presentation.glide.loadCover
import live.vkplay.app.R
import n2.PlaceholderDrawable
import p2.setOnClickListener
import r2.applyStyle
import t3.CoverTransformation
import tf.DashboardCoverItem
import w1.DelegateItemView
import yb.AdapterDelegateViewHolder

internal class ListingBlockCategoryBinder(
    private val dashboardItemBinding: (DelegateItemView) -> Any,
    private val dashboardItem: (Any) -> Any,
    private val onClick: (ListingBlock.Category, Int) -> Unit,
) : (AdapterDelegateViewHolder) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder) {
        val delegate =
            DashboardItemDelegate<ListingBlock.Category, DashboardItemBinding>(
                holder::item,
                holder.view,
                { holder.boundItem })

        // The corner radius and transformation are built once per holder and reused on every bind,
        // not rebuilt for each item.
        val corner = holder.itemView.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        val transformation = CoverTransformation(
            CenterCropTransform(),
            RoundedCornersTransform(corner)
        )

        with(delegate) {

            placeholder = PlaceholderDrawable(context, R.drawable.ic_category_placeholder)

            val selectableBackground =
                d0.a_2.b_2.b(context, R.drawable.selectable_item_round_background)

            // Forwards the current item, plus the value handed in by the root click listener, to
            // the constructor's onClick.
            onClick = {
                this@ListingBlockCategoryBinder.onClick(item, it)
            }

            onBind = {
                with(delegate.view as DashboardItemBinding) {
                    close.isGone = true
                    title.isVisible = item.info.title.isNotEmpty()
                    title.text = item.info.title
                    title.applyStyle(item.isLoading)
                    cover.applyStyle(item.isLoading)
                    viewers.isLoading = item.isLoading
                    root.isClickable = !item.isLoading
                    // While the item is loading, the row has no ripple background and is not
                    // clickable, so loading rows do not react to taps.
                    root.background = if (item.isLoading) {
                        null
                    } else {
                        selectableBackground
                    }
                }
            }

        }

        with(
            dashboardItemBinding(holder.view) as DashboardItemViews
        ) {
            root.setOnClickListener(true) {
                holder.trackClick {
                    delegate.onClick?.invoke(it)
                }
            }

            holder.bind {
                val item = dashboardItem(holder.item) as DashboardCoverItem
                val request = Glide.with(cover)
                    .loadCover(item.coverUrl)
                // The placeholder is only applied when one was set
                delegate.placeholder?.let { request.placeholder(it) }
                request
                    .transform(transformation)
                    .into(cover)

                // A count of zero or below hides the viewers badge, but the count is still
                // assigned either way.
                viewers.isVisible = item.count > 0
                viewers.count = item.count

                // Runs after the cover and count are set. If onBind is null, the bind ends here.
                delegate.onBind?.invoke()
            }
        }
    }
}
