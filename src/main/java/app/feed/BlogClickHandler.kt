package app.feed

import app.dashboard.ui.BlogAdapter
import live.sollevel.models.domain.dashboard.Blog

/** Click on a tablet blog row: the blog at the clicked position of the nested list. */
class BlogClickHandler(
    private val adapter: BlogAdapter,
    private val onBlogClick: (Blog) -> Any?,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        onBlogClick(adapter.items[position])
    }
}
