/*
 * Builds click analytics events for a subscriptions page and sends them through EventTracker. Two
 * events with no subsection, position or target are prebuilt as shared constants, while each click
 * method builds a fresh event from a Blog and its zero-based list index and tracks it under one
 * tracker name.
 */
package app.tracking.subscriptions;

import app.analytics.EventTracker;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;

public final class SubscriptionTracking {
    public static final EventTracker.Event searchEvent = new EventTracker.Event("click", "search", "Subscriptions_page", null, "", null, null, null, 1000);
    public static final EventTracker.Event regAuthEvent = new EventTracker.Event("click", "reg_auth", "Subscriptions_page", null, "", null, null, null, 1000);

    public static void onAirClick(Blog blog, int i) {
        // Positions are one-based, so the first item (i = 0) reports position 1.
        int position = i + 1;
        String subsectionTitle = blog.subsectionTitle;
        Stream stream = blog.stream;
        // The target id is null when the blog has no stream, so offline entries still produce an
        // event.
        EventTracker.trackEvent(new EventTracker.Event("click", "on_air", "Subscriptions_page", subsectionTitle, "", Integer.valueOf(position), "video", stream != null ? String.valueOf(stream.getId()) : null, 768), "vkpl-myTracker");
    }

    public static void offlineBlogClick(Blog blog, int i) {
        // Requires a non-null owner; the owner's name and id label this event instead of the
        // subsection title.
        BaseUser owner = blog.owner;
        String displayName = owner.displayName;
        String ownerId = owner.id;
        Integer position = i + 1;
        EventTracker.trackEvent(new EventTracker.Event("click", "offline_blog", "Subscriptions_page", displayName, "", position, "streamer", ownerId, 768), "vkpl-myTracker");
    }

    public static void recommendationClick(Blog blog, int i) {
        int position = i + 1;
        String subsectionTitle = blog.subsectionTitle;
        Stream stream = blog.stream;
        EventTracker.trackEvent(new EventTracker.Event("click", "recommendations", "Subscriptions_page", subsectionTitle, "", Integer.valueOf(position), "video", stream != null ? String.valueOf(stream.getId()) : null, 768), "vkpl-myTracker");
    }
}
