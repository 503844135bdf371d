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

/**
 * Click handler for the popular blogs row. It logs a tracking event with source "popular" and then
 * dispatches BlogClicked.
 */
public final class PopularBlogClickHandler extends Lambda implements Function2 {
    public final SearchFragment store;

    public PopularBlogClickHandler(SearchFragment store) {
        super(2);
        this.store = store;
    }

    @Override
    public final Object invoke(Object blog, Object position) {
        Blog clickedBlog = (Blog) blog;
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(clickedBlog, "blog");
        TrackerEventType[] eventTypes = TrackerEventType.values();
        BaseUser user = clickedBlog.user;
        String name = user.name;
        String id = user.getId();
        Long trackingId = clickedBlog.trackingId;
        // Tracked positions start at 1, so the first item, at index 0, is sent as 1.
        Integer trackedPosition = index + 1;
        // The event is sent before the dispatch, so it is logged even if handling the intent
        // fails.
        EventTracker.track(new EventTracker.Event("click", "popular", "search_page", name, trackingId, trackedPosition,
                "streamer", id, 768), "vkpl-myTracker");
        SearchStore.SearchIntent.BlogClicked blogClicked = new SearchStore.SearchIntent.BlogClicked(clickedBlog);
        this.store.dispatch(blogClicked);
        return Unit.INSTANCE;
    }
}
