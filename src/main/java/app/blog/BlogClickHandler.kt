/*
 * Looks up the item at a clicked index in holder.items, casts it to Blog and passes it to
 * onBlogClick.
 */
package app.blog

import live.sollevel.models.domain.dashboard.Blog

class BlogClickHandler(val holder: DashboardBlogList, val onBlogClick: (Blog) -> Unit) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val blog = holder.items[index] as Blog
        onBlogClick(blog)
    }
}
