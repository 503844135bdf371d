/*
 * Maps a clicked carousel position to the Blog at that index of the host adapter's items and
 * passes it to the selection callback.
 */
package app.blogs

import live.sollevel.models.domain.dashboard.Blog

class BlogItemClickAction(
    private val host: BlogsCarousel,
    private val onBlogSelected: (Blog) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val clickedBlog = host.adapter.items[position] as Blog
        onBlogSelected(clickedBlog)
    }
}
