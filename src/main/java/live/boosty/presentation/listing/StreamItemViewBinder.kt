/*
 * Sets up a stream row's view holder once: it wraps the holder in a DashboardItemDelegate, stores
 * a placeholder, a click handler and an updateViews callback on it, then registers a bind block.
 * Each bind loads the cover and viewer count from the mapped cover item and then calls
 * updateViews. updateViews reads the stream's loading state to style, show and enable the row's
 * views.
 */
package live.boosty.presentation.listing

import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import g3.ListingStreamBinding
import k8.EventFactory
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.listing.ListingBlock
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import n2.PlaceholderDrawable
import p2.setClickListener
import r2.ImageStyler
import r2.TextStyler
import com.bumptech.glide.load.MultiTransformation
import tf.DashboardCoverItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class StreamItemViewBinder(
    private val dashboardItemBinding: (ListingStreamBinding) -> DashboardItemBinding,
    private val dashboardItem: (ListingBlock.Stream) -> DashboardCoverItem,
    private val onClick: (ListingBlock.Stream, Int) -> Unit,
    private val onStreamMoreClick: (Blog, Int) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ListingBlock.Stream, ListingStreamBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ListingBlock.Stream, ListingStreamBinding>) {
        // Item and position are passed as a bound getter and a lambda, so each callback reads the
        // holder's current item and position at call time, not at setup.
        val dsl = DashboardItemDelegate<ListingBlock.Stream, ListingStreamBinding>(
            holder::item,
            holder.binding,
            { holder.adapterPosition }
        )

        // Resolved once per holder. CenterCrop runs before RoundedCorners, so the corners are cut
        // on the cropped frame, and the same transformation is reused on every bind.
        val radius = holder.itemView.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)

        val coverTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(radius)
        )

        // Read back in the bind block; if it were null the cover request would go out with no
        // placeholder.
        dsl.placeholder = PlaceholderDrawable(
            context = dsl.context(),
            drawableRes = R.drawable.ic_stream_placeholder
        )

        // Fetched once and reattached by updateViews whenever the item is not loading.
        val backgroundDrawable = ContextCompat.getDrawable(
            dsl.context(),
            R.drawable.selectable_item_round_background
        )

        // Invoked by the root click listener below with the position it gets, paired with the item
        // bound at that moment.
        dsl.onClick = { position ->
            onClick(dsl.item(), position)
        }

        dsl.binding.moreButton.setClickListener {
            onStreamMoreClick(dsl.item().blog, dsl.position())
        }

        // Runs at the end of every bind. For example, with isLoading true the more button is
        // hidden, the root is not clickable and has no background; with false all three are
        // restored.
        dsl.updateViews = {
            val binding = dsl.binding

            binding.moreButton.isVisible = dsl.item().isLoading.not()

            val placeholderOwner = AvatarPlaceholderDrawable(
                binding.root.context,
                dsl.item().blog.owner.id ?: 0,
                dsl.item().blog.owner.name,
                AvatarPlaceholderDrawable.PlaceholderSize.SMALL
            )

            Glide.with(binding.avatar)
                .loadImage(dsl.item().blog.owner.avatarUrl)
                .placeholder(placeholderOwner)
                .dontAnimate()
                .into(binding.avatar)

            TextStyler.apply(binding.title, dsl.item().isLoading)
            ImageStyler.apply(binding.preview, dsl.item().isLoading)
            binding.viewers.setLoading(dsl.item().isLoading)
            TextStyler.apply(binding.ownerName, dsl.item().isLoading)
            ImageStyler.apply(binding.avatar, dsl.item().isLoading)

            binding.title.text = dsl.item().blog.stream?.title
                .orEmpty()
                .ifEmpty { dsl.getString(R.string.dashboard_title_noname) }

            binding.ownerName.text = dsl.item().blog.owner.name

            binding.liveTag.isVisible = dsl.item().blog.stream?.isOnline ?: false

            // Блокируем клики во время загрузки
            binding.root.isClickable = dsl.item().isLoading.not()
            binding.root.background = if (dsl.item().isLoading) {
                null
            } else {
                backgroundDrawable
            }
        }

        // Root, cover and viewers come from the injected mapping, not straight from the list
        // binding.
        val binding = dashboardItemBinding(holder.binding)
        binding.root.setClickListener {
            // Only reports clicks while the holder still has a valid adapter position
            EventFactory.withAdapterPosition(holder) { position ->
                dsl.onClick?.invoke(position)
            }
        }

        holder.bind {
            val item = dashboardItem(holder.item)
            val request = Glide.with(binding.cover).loadImage(item.coverUrl)
            dsl.placeholder?.let { request.placeholder(it) }
            request.transform(coverTransformation).into(binding.cover)
            // A count of 0 or less hides the viewers view, though setCount still receives the
            // value.
            binding.viewers.isVisible = item.viewersCount > 0L
            binding.viewers.setCount(item.viewersCount)
            // Called last, so the loading styling runs after the cover request and viewer count
            // are set.
            dsl.updateViews?.invoke()
        }
    }
}
