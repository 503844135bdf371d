/*
 * Builds a list adapter delegate for live stream blogs on top of the shared dashboard stream
 * delegate. It inflates the live stream item layout, maps its views onto the shared binding, and
 * adds a tiny avatar placeholder and category visibility to that setup.
 */
package live.boosty.presentation.subscriptions.block

import androidx.core.view.isGone
import com.dravotra.commonui.AvatarPlaceholderDrawable.PlaceholderSize
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import live.boosty.presentation.dashboard.delegate.DashboardStreamBinding
import app.binding.items.ItemLiveStreamBinding
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.delegate.dashboardStreamDelegate

fun liveStreamDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<Blog>> {

    return dashboardStreamDelegate(
        viewBinding = { layoutInflater, parent ->
            ItemLiveStreamBinding.inflate(layoutInflater, parent, false)
        },
        dashboardStreamBinding = ItemLiveStreamBinding::toStreamBinding,
        onClick = onClick
    ) {
        placeholderSize = PlaceholderSize.TINY
        onBind {
            // Any null in the stream, category or title chain, or an empty title, counts as empty,
            // so the category label is hidden rather than shown blank.
            binding.categoryTitle.isGone = item.stream?.category?.title.isNullOrEmpty()
        }
    }
}

// Maps the live stream item views onto the shared dashboard stream views.
private fun ItemLiveStreamBinding.toStreamBinding(): DashboardStreamBinding {
    return DashboardStreamBinding(
        root = root,
        cover = preview,
        viewers = viewers,
        avatar = avatar,
        ownerName = ownerName,
        categoryTitle = categoryTitle,
        title = title
    )
}
