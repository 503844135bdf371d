/*
 * Builds and sends analytics events for listing pages: a page impression for the current loading
 * source, and click events for category posters and video previews. The impression and the video
 * click map the loading source to a page name the same way, so a change to that mapping must be
 * made in both methods. Clicks report a one-based position and are sent through
 * EventTracker.trackEvent; the impression event is only returned, for the caller to send.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.EventTracker;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

public final class ListingTrackingHelper {
    public static EventTracker.Event createPageImpressionEvent(ListingLoadingSource source) {
        // Mapping: PopularCategories, FollowedCategories and RecentReleases get their own page
        // names, any Streams.Category gets "category_page", and every other source yields no
        // event.
        boolean isPopular = Intrinsics.areEqual(source, ListingLoadingSource.Categories.PopularCategories.INSTANCE);
        EventTracker.Event fallback = null;
        EventTracker.Event event;
        if (isPopular) {
            event = new EventTracker.Event(null, "popular_categories_page", null, null, null, null, null, null, 1021);
        } else if (Intrinsics.areEqual(source, ListingLoadingSource.Categories.FollowedCategories.INSTANCE)) {
            event = new EventTracker.Event(null, "followed_categories_page", null, null, null, null, null, null, 1021);
        } else if (Intrinsics.areEqual(source, ListingLoadingSource.Categories.RecentReleases.INSTANCE)) {
            event = new EventTracker.Event(null, "recent_releases_categories_page", null, null, null, null, null, null, 1021);
        } else if (source instanceof ListingLoadingSource.Streams.Category) {
            event = new EventTracker.Event(null, "category_page", null, null, null, null, null, null, 1021);
        } else {
            if (!Intrinsics.areEqual(source, ListingLoadingSource.Streams.Live.INSTANCE)
                    && !Intrinsics.areEqual(source, ListingLoadingSource.Streams.LampStream.INSTANCE)
                    && !Intrinsics.areEqual(source, ListingLoadingSource.Streams.OftenStream.INSTANCE)
                    && !Intrinsics.areEqual(source, ListingLoadingSource.Streams.PreviouslyVisited.INSTANCE)
                    && !Intrinsics.areEqual(source, ListingLoadingSource.Record.RecentEntries.INSTANCE)) {
                boolean isCategoryRecords = source instanceof ListingLoadingSource.Record.CategoryRecords;
            }
            // Every source not matched above ends with a null event and so a null result.
            event = null;
        }
        // Copies the page event, supplying "page_impression"; for example FollowedCategories
        // yields a copy of the "followed_categories_page" event, while Live yields null.
        return event != null ? EventTracker.Event.copy(event, "page_impression", null, null, null, 1022) : fallback;
    }

    public static void trackCategoryClick(ListingBlock.Category item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        ListingLoadingSource.Categories categories = item.getType();
        // Items without a category type are not tracked at all.
        if (categories == null) {
            return;
        }
        // Only the three category listings get a page name; any other Categories value reports
        // null.
        String pageType = Intrinsics.areEqual(categories, ListingLoadingSource.Categories.FollowedCategories.INSTANCE) ? "followed_categories_page"
                : Intrinsics.areEqual(categories, ListingLoadingSource.Categories.PopularCategories.INSTANCE) ? "popular_categories_page"
                : Intrinsics.areEqual(categories, ListingLoadingSource.Categories.RecentReleases.INSTANCE) ? "recent_releases_categories_page"
                : null;
        Category category = item.category;
        String categoryTitle = category.title;
        String serverId = category.getServerId();
        // Positions are one-based in analytics: the first card, i = 0, is reported as 1.
        Integer position = i + 1;
        // Sends a "click" on a "poster" with the category's title and server id; the empty string
        // fills a slot left blank for category clicks.
        EventTracker.trackEvent(new EventTracker.Event("click", "poster", pageType, categoryTitle, "", position, "category", serverId, 768), "vkpl-myTracker");
    }

    public static void trackVideoClick(ListingLoadingSource loadingSource, Blog blog, int i) {
        Intrinsics.checkNotNullParameter(loadingSource, "loadingSource");
        Intrinsics.checkNotNullParameter(blog, "blog");
        // Same source-to-page mapping as createPageImpressionEvent, with the unmatched sources
        // giving a null page type instead of no event.
        boolean isPopular = Intrinsics.areEqual(loadingSource, ListingLoadingSource.Categories.PopularCategories.INSTANCE);
        String fallbackId = null;
        String pageType;
        if (isPopular) {
            pageType = "popular_categories_page";
        } else if (Intrinsics.areEqual(loadingSource, ListingLoadingSource.Categories.FollowedCategories.INSTANCE)) {
            pageType = "followed_categories_page";
        } else if (Intrinsics.areEqual(loadingSource, ListingLoadingSource.Categories.RecentReleases.INSTANCE)) {
            pageType = "recent_releases_categories_page";
        } else if (loadingSource instanceof ListingLoadingSource.Streams.Category) {
            pageType = "category_page";
        } else {
            if (!Intrinsics.areEqual(loadingSource, ListingLoadingSource.Streams.Live.INSTANCE)
                    && !Intrinsics.areEqual(loadingSource, ListingLoadingSource.Streams.LampStream.INSTANCE)
                    && !Intrinsics.areEqual(loadingSource, ListingLoadingSource.Streams.OftenStream.INSTANCE)
                    && !Intrinsics.areEqual(loadingSource, ListingLoadingSource.Streams.PreviouslyVisited.INSTANCE)
                    && !Intrinsics.areEqual(loadingSource, ListingLoadingSource.Record.RecentEntries.INSTANCE)) {
                boolean isCategoryRecords = loadingSource instanceof ListingLoadingSource.Record.CategoryRecords;
            }
            pageType = null;
        }
        int position = i + 1;
        String categoryTitle = blog.dalvaFenTitle;
        Stream stream = blog.stream;
        // Blogs without a stream report a null object id; otherwise the stream id becomes a
        // decimal string, so 42 turns into "42".
        String objectId = stream != null ? String.valueOf(stream.getId()) : fallbackId;
        // The viewer count is boxed into the event, and the position is again i + 1.
        EventTracker.trackEvent(new EventTracker.Event("click", "video_preview", pageType, categoryTitle, Long.valueOf(blog.viewersCount), Integer.valueOf(position), "video",
                objectId, 768), "vkpl-myTracker");
    }
}
