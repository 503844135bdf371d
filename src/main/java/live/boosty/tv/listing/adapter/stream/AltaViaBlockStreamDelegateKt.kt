/*
 * Builds the adapter delegate that renders a ListingBlock.Stream as a TV listing card from
 * ItemTvListingStreamBinding. Each holder has two scopes. A DashboardItemDsl is configured first
 * with the cover fallback, focus background, click handler and bind block. A DashboardItemBinding
 * over root, preview and viewers then reads the DSL's coverFallback, clickListener and bindBlock
 * back. On each bind it loads the cover and viewer count before running the DSL's bind block.
 */
@file:JvmName("AltaViaBlockStreamDelegateKt")

package live.boosty.tv.listing.adapter.stream

import adapter.withAdapterPosition
import android.view.View
import click.setOnDebounceClickListener
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import common.PlaceholderDrawable
import dashboarditem.DashboardItemBinding
import dashboarditem.DashboardItemDsl
import databinding.ItemTvListingStreamBinding
import com.bumptech.glide.load.MultiTransformation
import live.boosty.domain.listing.ListingBlock
import live.boosty.presentation.glide.loadCover
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import loading.setImageLoading
import loading.setTextLoading
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.core.content.ContextCompat

internal fun altaViaBlockStreamDelegate(
    onClick: (model: ListingBlock.Stream, position: Int) -> Unit
) = adapterDelegateViewBinding<ListingBlock.Stream, ListingBlock, ItemTvListingStreamBinding>(
    { layoutInflater, viewGroup ->
        ItemTvListingStreamBinding.inflate(layoutInflater, viewGroup, false)
    }
) {
    // Scope handed to the item block; its click and bind callbacks are wired to the holder below
    val dsl = DashboardItemDsl(this::item, binding) { f() }
    // Resolved once per view holder, so the cover transformation below is built once and reused on
    // every bind.
    val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)

    val coverTransformation = MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius))

    with(dsl) {
        coverFallback = PlaceholderDrawable(context(), R.drawable.ic_stream_placeholder)

        val backgroundDrawable =
            ContextCompat.getDrawable(context(), R.drawable.selectable_item_round_background)

        // A resource id of 0 clears the preview background when the card loses focus.
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            binding.preview.setBackgroundResource(
                if (hasFocus) R.drawable.tv_focus_drawable_background else 0
            )
        }

        // click on holder listener
        onClickListener { position -> onClick(item(), position) }

        onBind {
            // Rebuilt on every bind. A null avatarColor falls back to 0.
            val avatarPlaceholder = AvatarPlaceholderDrawable(
                binding.root.context,
                item().channel.owner.avatarColor ?: 0,
                item().channel.owner.name,
                AvatarPlaceholderDrawable.PlaceholderSize.SMALL
            )
            Glide.with(binding.avatar)
                .loadImage(item().channel.owner.avatarUrl)
                .t(avatarPlaceholder)
                .c()
                .into(binding.avatar)

            binding.title.setTextLoading(item().isLoading)
            binding.preview.setImageLoading(item().isLoading)
            binding.viewers.setLoading(item().isLoading)
            binding.ownerName.setTextLoading(item().isLoading)
            binding.avatar.setImageLoading(item().isLoading)

            // A null stream or an empty title both become "", which is replaced by the no-name
            // string resource.
            binding.title.text = item().channel.stream?.title.orEmpty()
                .ifEmpty { string(R.string.dashboard_title_noname) }

            binding.ownerName.text = item().channel.owner.name
            binding.liveTag.visibility =
                if (item().channel.stream?.isLive == true) View.VISIBLE else View.GONE

            // While loading, takeUnless yields null, so the card has no selectable background and
            // cannot be clicked. With isLoading false it gets the round background drawable.
            binding.root.isClickable = !item().isLoading
            binding.root.background = item().isLoading.takeUnless { it }
                ?.let { backgroundDrawable }
        }
    }

    with(DashboardItemBinding(binding.root, binding.preview, binding.viewers)) {
        root.setOnDebounceClickListener(isGlobal = true) {
            // A null clickListener makes this a no-op.
            withAdapterPosition { position -> dsl.clickListener?.invoke(position) }
        }

        bind {
            val channel = item.channel
            val request = Glide.with(cover).loadCover(channel)
            // The placeholder is applied only when the DSL set a fallback.
            dsl.coverFallback?.let { request.placeholder(it) }
            request.transform(coverTransformation).into(cover)

            // A count of 0 or less hides the view, but the count is still written.
            viewers.visibility = if (channel.viewersCount > 0L) View.VISIBLE else View.GONE
            viewers.setCount(channel.viewersCount)

            // Runs last, after the cover and viewer count are bound.
            dsl.bindBlock?.invoke()
        }
    }
}
