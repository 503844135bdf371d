/*
 * Configures each recommended-stream card in a RecyclerView, combining a blog cover and view count
 * with the owner's avatar, name, category and title. Setup runs once per view holder, wrapping it
 * in a DashboardItemDelegate and then a DashboardStreamDelegate, and attaching click listeners. On
 * every bind, holder.bind loads the cover and count and then calls itemDelegate.onBind. That fills
 * the stream fields and finally calls dashboardStreamDelegate.onBind for the more button and live
 * tag, so each layer runs after the one below it.
 */
package live.boosty.presentation.dashboard.lampStream

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import databinding.ItemRecommendedStreamBinding
import dashboarditem.DashboardCoverItem
import drawable.PlaceholderDrawable
import events.sendClickEvent
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import com.bumptech.glide.load.MultiTransformation
import views.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class LampStreamItemBinder(
    private val dashboardItemBinding: (ItemRecommendedStreamBinding) -> DashboardItemBinding,
    private val dashboardItem: (Blog) -> DashboardCoverItem,
    private val onClick: (Int) -> Unit,
    private val dashboardStreamBinding: (ItemRecommendedStreamBinding) -> DashboardStreamBinding,
    private val onStreamMoreClick: (Blog) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<Blog, ItemRecommendedStreamBinding>) -> Unit {

    /**
     * Runs once per created holder, not per bind. The delegates receive holder::item as a
     * reference, so they read whichever Blog is currently bound.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Blog, ItemRecommendedStreamBinding>) {
        val itemDelegate = DashboardItemDelegate(holder::item, holder.binding, { holder.context })

        val cornerSize = holder.U.resources
            .getDimensionPixelOffset(R.dimen.common_corner_radius)
        // Built once and reused for every cover load on this holder: it centre-crops first, then
        // rounds the corners by cornerSize pixels.
        val coverTransformation = MultiTransformation(CenterCrop(), RoundedCorners(cornerSize))

        val dashboardStreamDelegate = DashboardStreamDelegate(itemDelegate::item, itemDelegate.binding, itemDelegate.position)

        dashboardStreamDelegate.binding.moreButton.setClickListener(strong = true) {
            // Ignores taps while the holder has no adapter position, such as during removal, so a
            // stale item is never reported.
            if (dashboardStreamDelegate.position() != RecyclerView.NO_POSITION) {
                onStreamMoreClick(dashboardStreamDelegate.item)
            }
        }

        // Called last in itemDelegate.onBind. The live tag shows only when stream is non-null and
        // isOnline is true; a null stream hides it.
        dashboardStreamDelegate.onBind = {
            dashboardStreamDelegate.binding.moreButton.isVisible = true
            dashboardStreamDelegate.binding.liveTag.isVisible = dashboardStreamDelegate.item.stream?.isOnline == true
        }

        itemDelegate.placeholder = PlaceholderDrawable(itemDelegate.context, R.drawable.ic_stream_placeholder)

        itemDelegate.onClick(onClick)
        // Invoked at the end of holder.bind, after the cover and count have been set.
        itemDelegate.onBind = {
            val streamBinding = dashboardStreamBinding(itemDelegate.binding)
            val context = streamBinding.root.context
            val item = itemDelegate.item
            val owner = item.owner
            val color = owner.color ?: Color.TRANSPARENT
            val placeholder = AvatarPlaceholderDrawable(context, color, owner.name, dashboardStreamDelegate.placeholderSize)
            Glide.with(streamBinding.avatar).loadImage(owner.avatarUrl)
                .s(placeholder)
                .e()
                .into(streamBinding.avatar)
            streamBinding.name.text = owner.name
            streamBinding.category.text = item.stream?.category?.title.orEmpty()
            val title = item.streamDescription
            streamBinding.title.text = title.ifEmpty { context.getString(R.string.dashboard_title_noname) }
            dashboardStreamDelegate.onBind?.invoke()
        }

        val dashboardBinding = dashboardItemBinding(holder.binding)
        dashboardBinding.root.setClickListener(strong = true) {
            // sendClickEvent supplies the position; if clickListener is null, the tap does
            // nothing.
            holder.sendClickEvent { position ->
                itemDelegate.clickListener?.invoke(position)
            }
        }

        holder.bind {
            val dashboardItem = dashboardItem(holder.item)
            Glide.with(dashboardBinding.cover).loadImage(dashboardItem.imageUrl)
                .apply {
                    // The placeholder is applied only when one has been assigned.
                    itemDelegate.placeholder?.let { s(it) }
                }
                .D(coverTransformation)
                .into(dashboardBinding.cover)
            // A count of 0 hides the badge, while 5 shows it; setCount is called in both cases.
            dashboardBinding.count.isVisible = dashboardItem.count > 0L
            dashboardBinding.count.setCount(dashboardItem.count)

            itemDelegate.onBind?.invoke()
        }
    }
}
