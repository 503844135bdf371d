/*
 * Fills a previously visited stream row from its Blog item: avatar, channel name, category and
 * stream title. It then runs the stream delegate's onBound hook.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import databinding.ItemRecommendedStreamBinding
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.DashboardItemDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import live.boosty.presentation.dashboard.delegate.DashboardStreamDelegate
import live.boosty.presentation.glide.load
import live.vkplay.app.R

class PreviouslyVisitedStreamBinder(
    private val dashboardStreamBinding: (Any?) -> Any?,
    private val dashboardItemDelegate: DashboardItemDelegate,
    private val dsl: DashboardStreamDelegate<ItemRecommendedStreamBinding>
) : Function0<Unit> {
    override fun invoke() {
        // The mapped binding must be a DashboardStreamBinding, and the item must be a Blog. Either
        // wrong type throws ClassCastException.
        val binding = dashboardStreamBinding(dashboardItemDelegate.view) as DashboardStreamBinding

        val dashboardItem = dashboardItemDelegate.item as Blog

        // The placeholder is built from the owner's level and name. A null levelId counts as 0.
        val drawable = AvatarPlaceholderDrawable(
            binding.root.context,
            dashboardItem.owner.levelId ?: 0,
            dashboardItem.owner.name,
            dsl.placeholderSize
        )

        // dontAnimate() makes the avatar swap straight from placeholder to image.
        load(Glide.with(binding.avatar), dashboardItem.owner.avatarUrl)
            .placeholder(drawable)
            .dontAnimate()
            .into(binding.avatar)

        binding.channelName.text = dashboardItem.owner.name
        // If the stream, its category or its title is null, the category text is empty.
        binding.categoryName.text = dashboardItem.stream?.category?.title.orEmpty()

        var title = dashboardItem.streamDescription
        // An empty description falls back to the dashboard_title_noname string, so the title is
        // never left blank.
        if (title.isEmpty()) {
            title = binding.root.context.getString(R.string.dashboard_title_noname)
        }
        binding.streamTitle.text = title

        // This runs last, so the hook sees every field above already filled.
        dsl.onBound?.invoke()
    }
}
