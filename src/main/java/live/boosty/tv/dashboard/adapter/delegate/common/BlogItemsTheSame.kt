/*
 * Treats two dashboard entries as the same item only when both are Blog and their blogUrl values
 * are equal.
 */
package live.boosty.tv.dashboard.adapter.delegate.common

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlog

object BlogItemsTheSame : ((DashboardBlog, DashboardBlog) -> Boolean) {

    override fun invoke(oldItem: DashboardBlog, newItem: DashboardBlog): Boolean {
        return if (oldItem is Blog && newItem is Blog) {
            oldItem.blogUrl == newItem.blogUrl
        } else {
            // A non-Blog entry never matches, not even when compared with itself.
            false
        }
    }
}
