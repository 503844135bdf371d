package live.boosty.tv.dashboard.adapter.delegate.common

import live.sollevel.models.domain.dashboard.DashboardBlog

/** Tells whether an item belongs to the "view all" delegate. */
internal object ViewAllBlogMatcher : (DashboardBlog, List<DashboardBlog>, Int) -> Boolean {

    /**
     * Only the item's type decides; the list and position are ignored.
     */
    override fun invoke(item: DashboardBlog, items: List<DashboardBlog>, position: Int): Boolean =
        item is DashboardBlog.ViewAllBlog
}
