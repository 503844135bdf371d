/*
 * Configures a recommended-stream card's view holder by wiring click, focus, selection and bind
 * callbacks. A DashboardItemDelegate holds the placeholder, click handler and a bind hook that
 * fills the avatar and texts. A DashboardStreamDelegate over the same binding adds a hook that
 * toggles the live tag. On bind, the cover and viewer count are set first, then the item hook
 * runs, and that hook calls the stream hook last.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import androidx.core.view.isVisible
import bindings.DelegateItemView
import bitmap.CenterCropTransform
import bitmap.RoundedCornersTransform
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.mvitemplate.databinding.ItemTvRecommendedStreamBinding
import com.bumptech.glide.Glide
import covers.DashboardCoverItem
import focus.setupFocus
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlog
import live.boosty.presentation.dashboard.delegate.DashboardItemBinding
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import placeholders.PlaceholderDrawable
import selection.observeSelection
import transform.CoverTransformation
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class TvEvlaRioItemBinder(
    private val dashboardItemBinding: (DelegateItemView) -> DashboardItemBinding,
    private val dashboardItem: (Blog) -> DashboardCoverItem,
    private val onClick: (DashboardBlog) -> Unit,
    private val dashboardStreamBinding: (DelegateItemView) -> DashboardStreamBinding,
): ((AdapterDelegateViewHolder<Blog>) -> Unit) {

    override fun invoke(viewHolder: AdapterDelegateViewHolder<Blog>) {
        // The item is read through viewHolder::item, so every callback sees the Blog bound at call
        // time, not one captured here.
        val itemDelegate = DashboardItemDelegate(viewHolder::item, viewHolder.delegateView) { viewHolder.context }
        val coverTransformation = CoverTransformation(
            placeholderTransform = CenterCropTransform(),
            coverTransform = RoundedCornersTransform(
                radius = viewHolder.itemView.resources.getDimensionPixelOffset(R.dimen.common_corner_radius),
            ),
        )
        val streamDelegate: DashboardStreamDelegate<ItemTvRecommendedStreamBinding> =
            DashboardStreamDelegate(
                itemDelegate::item,
                itemDelegate.binding as ItemTvRecommendedStreamBinding,
                itemDelegate.contextProvider,
            ).apply {
                binding.root.onFocusChangeListener = ActionDelegate(this)
                // Only an online stream shows the live tag; a null stream or a null isOnline
                // counts as offline.
                onBind = {
                    binding.liveTag.isVisible = item.stream?.isOnline == true
                }
            }
        itemDelegate.apply {
            placeholder = PlaceholderDrawable(requireContext(), R.drawable.ic_stream_placeholder)
            setOnClick(onClick)
            // This hook does not run by itself; the observe block below calls it after the cover
            // is set.
            onBind = {
                val streamBinding = dashboardStreamBinding(binding)
                Glide.with(streamBinding.avatar).loadImage(item.owner.avatarUrl)
                    .s(
                        AvatarPlaceholderDrawable(
                            context = streamBinding.root.context,
                            color = item.owner.level ?: 0,
                            letter = item.owner.name,
                            size = streamDelegate.placeholderSize,
                        )
                    )
                    .e()
                    .into(streamBinding.avatar)
                streamBinding.ownerName.text = item.owner.name
                streamBinding.categoryTitle.text = item.stream?.category?.title ?: ""
                streamBinding.title.text =
                    item.videoTitle.ifEmpty { streamBinding.root.context.getString(R.string.dashboard_title_noname) }
                streamDelegate.onBind?.invoke()
            }
        }
        dashboardItemBinding(viewHolder.delegateView).apply {
            setupFocus(
                root,
                true,
                {
                    // Selection changes go to the item delegate's onSelected only if it is set;
                    // nothing in this binder sets it.
                    viewHolder.observeSelection { position -> itemDelegate.onSelected?.invoke(position) }
                },
                1,
            )
            viewHolder.observe {
                // The cover model is built anew from the current item on every run, so a recycled
                // holder never keeps the previous item's cover.
                val coverItem = dashboardItem(viewHolder.item)
                val request = Glide.with(cover).loadImage(coverItem.coverUrl)
                // The placeholder is optional; the request is configured in place
                val placeholder = itemDelegate.placeholder
                if (placeholder != null) {
                    request.s(placeholder)
                }
                request.D(coverTransformation).into(cover)
                val count = coverItem.count
                // Counts of zero or below hide the viewers view; for example, 0 hides it and 12
                // shows it. The count is set in either case.
                viewers.isVisible = count > 0
                viewers.setCount(count)
                // Runs last, so the avatar, texts and live tag are updated after the cover request
                // has been started.
                itemDelegate.onBind?.invoke()
            }
        }
    }
}
