/*
 * Handles a tap on a blog in the live search results. It logs a click event with the blog user's
 * name and id, the blog's tracking id and a one-based position, then dispatches a BlogClicked
 * intent through the owning SearchFragment.
 */
package app.search.ui;

import analytics.TrackerEventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;

import app.analytics.EventTracker;

public final class BlogResultClickHandler extends Lambda implements Function2 {
    public final SearchFragment store;

    public BlogResultClickHandler(SearchFragment store) {
        super(2);
        this.store = store;
    }

    @Override
    public final Object invoke(Object blog, Object position) {
        Blog clickedBlog = (Blog) blog;
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(clickedBlog, "blog");
        TrackerEventType[] eventTypes = TrackerEventType.values();
        // The user is dereferenced without a check, so a blog with a null user throws here before
        // anything is tracked.
        BaseUser user = clickedBlog.user;
        String name = user.name;
        String id = user.getId();
        Long trackingId = clickedBlog.trackingId;
        // The adapter position is zero-based and the tracked position is one-based. For example,
        // the first item, index 0, is reported as 1.
        Integer trackedPosition = index + 1;
        // Tracking runs before the intent is dispatched. The event's source label "search_result"
        // is what tells it apart from clicks on popular blogs.
        EventTracker.track(new EventTracker.Event("click", "search_result", "search_page", name, trackingId,
                trackedPosition, "streamer", id, 768), "vkpl-myTracker");
        SearchStore.SearchIntent.BlogClicked blogClicked = new SearchStore.SearchIntent.BlogClicked(clickedBlog);
        this.store.dispatch(blogClicked);
        return Unit.INSTANCE;
    }
}
