package live.boosty.presentation.subscriptions.block.offline

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import live.boosty.presentation.glide.loadImage
import live.boosty.tracker.Tracker
import xb.d_2
import yb.b_2

internal class OfflineBlogAdapter(onClick: (Blog) -> Unit) : d_2<Blog>(DashboardItemFactory.blogDiffCallback()) {

    init {
        // Offline rows report the owner's display name and id with the "streamer" type instead of
        // a stream id. The position is 1-based here too.
        val onItemClick: (Int) -> Unit = { position ->
            val item = e.f[position]
            Tracker.track(
                Tracker.Event(
                    "click", "offline_blog", "subscriptions_page", item.owner.displayName,
                    "", position + 1, "streamer", item.owner.id
                )
            )
            onClick(item)
        }
        d.a(
            b_2(
                OfflineBlogViewHolderFactory,
                { item: Blog, _: List<Blog>, _: Int -> item is Blog },
                {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after rows move.
                    S.root.setOnClickListener { onItemClick(bindingAdapterPosition) }
                    s {
                        val context = S.root.context
                        // A null nick colour falls back to 0.
                        val drawable = AvatarPlaceholderDrawable(
                            context,
                            t().owner.garviVo ?: 0,
                            t().owner.displayName,
                            AvatarPlaceholderDrawable.PlaceholderSize.NORMAL
                        )
                        val avatar = S.avatar
                        Glide.with(avatar)
                            .loadImage(t().owner.avatarUrl)
                            .s(drawable)
                            .e()
                            .into(avatar)
                        S.ownerName.text = t().owner.displayName
                    }
                },
                OfflineBlogParentFactory
            )
        )
    }
}
