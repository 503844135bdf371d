/*
 * Wires a recommended-stream row for the dashboard list by building two delegates per view holder
 * and chaining their bind callbacks. The item delegate holds the cover-level state: placeholder,
 * click listener and onBind. The stream delegate reads the same item, binding and context through
 * the item delegate and adds the live tag. On each bind, the holder first loads the cover and
 * counter, then runs the item delegate's onBind for avatar, name, category and title, which then
 * runs the stream delegate's onBind. All callbacks are assigned before holder.bind registers its
 * block, so every bind sees them.
 */
package live.boosty.presentation.dashboard.recommended

import adapter.withAdapterPosition
import android.view.View
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import databinding.ItemRecommendedStreamBinding
import graphics.PlaceholderDrawable
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import model.DashboardCoverItem
import viewutils.setOnClick

/**
 * Initializer of the recommended stream adapter delegate: binds the common cover item
 * and the stream-specific views (avatar, name, category, title and live tag).
 */
class RecommendedStreamDelegateInlined(
    private val dashboardItemBinding: Function1<ItemRecommendedStreamBinding, DashboardItemBinding>,
    private val dashboardItem: Function1<Blog, DashboardCoverItem>,
    private val onClick: Function1<Int, Unit>,
    private val dashboardStreamBinding: Function1<ItemRecommendedStreamBinding, DashboardStreamBinding>
) : Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Blog, ItemRecommendedStreamBinding>, Unit> {

    override fun invoke(holder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Blog, ItemRecommendedStreamBinding>) {
        // Item and context are given as lambdas, so each bind reads the holder's current item
        // rather than the one present when the delegate was built.
        val dashboardItemDelegate = DashboardItemDelegate(
            { holder.item },
            holder.binding,
            { holder.context }
        )

        val cornerRadius = holder.U.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        // Built once per holder and reused for every cover load: the cover is centre-cropped
        // first, then its corners are rounded with the common radius.
        val coverTransformation = com.bumptech.glide.load.MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius))

        val dashboardStreamDelegate = DashboardStreamDelegate(
            { dashboardItemDelegate.item },
            dashboardItemDelegate.binding,
            dashboardItemDelegate.contextProvider
        )
        // A null stream makes isLive null, which is not true, so the tag is hidden; only isLive ==
        // true shows it.
        dashboardStreamDelegate.onBind = {
            val liveTag = dashboardStreamDelegate.binding.liveTag
            liveTag.visibility = if (dashboardStreamDelegate.item.stream?.isLive == true) View.VISIBLE else View.GONE
        }

        dashboardItemDelegate.placeholder = PlaceholderDrawable(dashboardItemDelegate.context, R.drawable.ic_stream_placeholder)
        dashboardItemDelegate.onClick(onClick)
        // When the owner id is null, the avatar placeholder falls back to 0. A missing stream or
        // category leaves the category text empty.
        dashboardItemDelegate.onBind = {
            val streamBinding = dashboardStreamBinding(dashboardItemDelegate.binding)
            val context = streamBinding.root.context
            val blog = dashboardItemDelegate.item
            val avatarPlaceholder = AvatarPlaceholderDrawable(
                context,
                blog.owner.id ?: 0,
                blog.owner.name,
                dashboardStreamDelegate.avatarPlaceholderSize
            )
            Glide.with(streamBinding.avatar)
                .loadImage(blog.owner.avatarUrl)
                .s(avatarPlaceholder)
                .e()
                .into(streamBinding.avatar)
            streamBinding.name.text = blog.owner.name
            streamBinding.category.text = blog.stream?.category?.title.orEmpty()
            // Blogs without a title show a default one
            streamBinding.title.text = blog.title.ifEmpty {
                context.getString(R.string.dashboard_title_noname)
            }
            dashboardStreamDelegate.onBind?.invoke()
        }

        val itemBinding = dashboardItemBinding(holder.binding)
        itemBinding.root.setOnClick {
            // The listener gets the adapter position, not the item. If clickListener is null, the
            // click does nothing.
            holder.withAdapterPosition { position ->
                dashboardItemDelegate.clickListener?.invoke(position)
            }
        }
        holder.bind {
            val item = dashboardItem(holder.item)
            val request = Glide.with(itemBinding.cover).loadImage(item.coverUrl)
            dashboardItemDelegate.placeholder?.let { placeholder -> request.s(placeholder) }
            request.D(coverTransformation).into(itemBinding.cover)
            // The counter is only shown when there is something to count
            itemBinding.counter.visibility = if (item.count > 0L) View.VISIBLE else View.GONE
            // setCount runs even when the counter is hidden, so a count of 0 hides the view but
            // still sets 0 on it.
            itemBinding.counter.setCount(item.count)
            dashboardItemDelegate.onBind?.invoke()
        }
    }
}
