/*
 * Reports clicks on blogs shown on the search page by passing a TrackEvent to Tracker.track; each
 * public method fixes a BlogSource and hands off to one shared private builder.
 */
package live.boosty.domain.search

import live.sollevel.models.domain.dashboard.Blog
import live.boosty.tracker.Tracker
import live.boosty.tracker.Tracker.TrackEvent

object SearchTracker {
    enum class BlogSource(val uiType: String?) {
        SEARCH("search_result"),
        HISTORY("history"),
        POPULAR("popular")
    }

    fun trackHistoryClick(blog: Blog, position: Int) {
        trackSearchClick(BlogSource.HISTORY, blog, position)
    }

    fun trackPopularClick(blog: Blog, position: Int) {
        trackSearchClick(BlogSource.POPULAR, blog, position)
    }

    fun trackSearchResultClick(blog: Blog, position: Int) {
        trackSearchClick(BlogSource.SEARCH, blog, position)
    }

    /**
     * The zero-based position is sent one-based, so the first item (position 0) is reported as 1,
     * and the source's uiType fills the event's second field.
     */
    private fun trackSearchClick(blogSource: BlogSource, blog: Blog, position: Int) {
        Tracker.track(
            TrackEvent(
            "click",
            blogSource.uiType,
            "search_page",
            blog.owner.displayName,
            blog.viewersCount,
            (position + 1),
            "streamer",
            blog.owner.id
        ))
    }
}
