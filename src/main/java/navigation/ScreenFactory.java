/*
 * Implements the screen factory interface by mapping each request directly to a Screens
 * destination. Listing screens take a title and source URL. Category, filter and news screens take
 * their argument objects. Subscription listings wrap an int title in SubscriptionListingSource.
 * Search and history views return singleton instances. No method keeps state, so the calls can be
 * made in any order.
 */
package navigation;

import navigation2.BoostyScreenFactory;

import live.boosty.domain.listing.subscriptions.SubscriptionListingSource;
import live.boosty.presentation.Screens;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs;
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenFactory implements BoostyScreenFactory {

    @Override
    public Screens.CategoriesListing categoriesListing(String title, String sourceUrl) {
        // A null title or sourceUrl throws before any screen is built; the same checks guard every
        // listing method below.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        return new Screens.CategoriesListing(title, sourceUrl);
    }

    @Override
    public Screens.Category category(CategoryArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new Screens.Category(args);
    }

    @Override
    public Screens.SubscriptionListing subscriptionListing(int title) {
        // Here the title is an int, and it is wrapped in SubscriptionListingSource instead of
        // being given to the screen directly.
        return new Screens.SubscriptionListing(new SubscriptionListingSource(title));
    }

    @Override
    public Screens.TvRecordsListing tvRecordsListing(String title, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        return new Screens.TvRecordsListing(title, sourceUrl);
    }

    @Override
    public Screens.StreamFiltersBottomSheet streamFilters(StreamFiltersBottomSheetArgs args) {
        // The args object goes on without the null check that category and mainNewsSheet make.
        return new Screens.StreamFiltersBottomSheet(args);
    }

    @Override
    public Screens.HistoryViews historyViews() {
        // Returns the shared INSTANCE, so every call yields the same object and no arguments
        // travel with it.
        return Screens.HistoryViews.INSTANCE;
    }

    @Override
    public Screens.TvCategoriesListing tvCategoriesListing(String title, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        return new Screens.TvCategoriesListing(title, sourceUrl);
    }

    @Override
    public Screens.DraviRiaListing draviRiaListing(String title, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        return new Screens.DraviRiaListing(title, sourceUrl);
    }

    @Override
    public Screens.MainNewsBottomSheet mainNewsSheet(MainNewsBottomSheetArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new Screens.MainNewsBottomSheet(args);
    }

    @Override
    public Screens.TvCategory tvCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        return new Screens.TvCategory(category);
    }

    @Override
    public Screens.TvSubscriptionListing tvSubscriptionListing(int title) {
        // The TV variant wraps its int title the same way as subscriptionListing.
        return new Screens.TvSubscriptionListing(new SubscriptionListingSource(title));
    }

    @Override
    public Screens.StreamsListing streamsListing(String title, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        return new Screens.StreamsListing(title, sourceUrl);
    }

    @Override
    public Screens.Search search() {
        // Also a shared singleton, like historyViews.
        return Screens.Search.INSTANCE;
    }

    @Override
    public Screens.RecordsListing recordsListing(String title, String sourceUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        // Builds a fresh screen per call with the given title and URL.
        return new Screens.RecordsListing(title, sourceUrl);
    }

}
