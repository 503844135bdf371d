/*
 * Click callback for a blog in the search results. It tracks the click with the owner and the list
 * position, then dispatches a BlogClicked intent to the SearchScreen.
 */
package search2;

import app.analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;

public final class SearchResultBlogClickHandler extends Lambda<Unit> implements Function2<Blog, Integer, Unit> {
    public final SearchScreen this$0;

    public SearchResultBlogClickHandler(SearchScreen searchScreen) {
        super(2);
        this.this$0 = searchScreen;
    }

    @Override
    public final Unit invoke(Blog blog, Integer index) {
        // A null index throws on unboxing here, so neither the tracking nor the dispatch happens.
        int position = index.intValue();
        BaseUser baseUser = blog.owner;
        // Tagged with the search_result label. The position is one-based, so index 0 is reported
        // as 1, along with the owner's name and id and the viewers count.
        EventTracker.trackEvent(new EventTracker.Event("click", "search_result", "search_page", baseUser.displayName, blog.viewersCount, Integer.valueOf(position + 1), "streamer", baseUser.id, 768), "vkpl-myTracker");
        SearchStore.SearchIntent.BlogClicked blogClicked = new SearchStore.SearchIntent.BlogClicked(blog);
        this.this$0.dispatch(blogClicked);
        return Unit.INSTANCE;
    }
}
