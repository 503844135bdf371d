/*
 * Shows offline blogs on the subscriptions page as rows with an avatar and owner name. The row
 * binding comes from OfflineBlogViewHolderFactory and its inflater from OfflineBlogParentFactory.
 * A tap is logged with the owner's name and id before the Blog goes to onClick.
 */
package live.boosty.presentation.subscriptions.block.offline

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import live.boosty.presentation.glide.loadImage
import live.boosty.tracker.Tracker
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

internal class OfflineBlogAdapter(onClick: (Blog) -> Unit) : AsyncListDifferDelegationAdapter<Blog>(DashboardItemFactory.blogDiffCallback()) {

    init {
        // Reads the item from the differ's current list at tap time, so a tap reports the row as
        // it is now shown; position is sent one-based.
        val onItemClick: (Int) -> Unit = { position ->
            val item = differ.currentList[position]
            Tracker.track(
                Tracker.Event(
                    "click", "offline_blog", "subscriptions_page", item.owner.displayName,
                    "", position + 1, "streamer", item.owner.id
                )
            )
            onClick(item)
        }
        // The predicate accepts every Blog, so this delegate is the adapter's only view type.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                OfflineBlogViewHolderFactory,
                { item: Blog, _: List<Blog>, _: Int -> item is Blog },
                {
                    // bindingAdapterPosition is negative while the holder is detached from the
                    // adapter, and such taps are dropped so the list is never indexed with -1.
                    binding.root.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onItemClick) }
                    bind {
                        val context = binding.root.context
                        // The placeholder is built from the owner's garviVo, or 0 when that is
                        // null, plus the display name.
                        val drawable = AvatarPlaceholderDrawable(
                            context,
                            item.owner.garviVo ?: 0,
                            item.owner.displayName,
                            AvatarPlaceholderDrawable.PlaceholderSize.NORMAL
                        )
                        val avatar = binding.avatar
                        // Glide.with(avatar) ties the request to the view, so a rebound row
                        // replaces the earlier load; the placeholder drawable is handed to s.
                        Glide.with(avatar)
                            .loadImage(item.owner.avatarUrl)
                            .s(drawable)
                            .e()
                            .into(avatar)
                        binding.ownerName.text = item.owner.displayName
                    }
                },
                OfflineBlogParentFactory
            )
        )
    }
}
