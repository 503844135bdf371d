/*
 * Renders DashboardBlog items in an async-diffing delegation adapter with a stream delegate and a
 * view-all delegate; item clicks look up the Blog by position, track it, then call onClick.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import com.dravotra.commonui.ext.diffItemCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlog
import tracking.ClickTracker

class TvCommonStreamsAdapter(
    onClick: (Blog) -> Unit,
    onShowAllClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<DashboardBlog>(parcelableItemBlogAdapter()) {

    init {
        val onItemClick = { pos: Int ->
            val blog = items[pos] as Blog
            ClickTracker.track(blog, pos)
            onClick(blog)
        }
        delegatesManager.addDelegate(tvEvlaRioDelegate(onItemClick))
        delegatesManager.addDelegate(viewAllDelegate { onShowAllClick() })
    }
}

private fun parcelableItemBlogAdapter() =
    diffItemCallback<DashboardBlog>({ oldItem, newItem -> oldItem == newItem })
