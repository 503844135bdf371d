/*
 * Declares the factory calls that build screen objects from Screens. Listing screens for streams,
 * records, categories, TV and DraviRia content are keyed by a tab id and a section id. Category,
 * subscription, history and search screens and the stream-filter and main-news bottom sheets take
 * their own arguments.
 */
package navigation2;

import live.boosty.presentation.Screens;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs;
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs;

public interface BoostyScreenFactory {

    Screens.CategoriesListing categoriesListing(String tabId, String sectionId);

    Screens.Category category(CategoryArgs args);

    Screens.SubscriptionListing subscriptionListing(int level);

    Screens.TvRecordsListing tvRecordsListing(String tabId, String sectionId);

    Screens.StreamFiltersBottomSheet streamFilters(StreamFiltersBottomSheetArgs args);

    Screens.HistoryViews historyViews();

    Screens.TvCategoriesListing tvCategoriesListing(String tabId, String sectionId);

    Screens.DraviRiaListing draviRiaListing(String tabId, String sectionId);

    Screens.MainNewsBottomSheet mainNewsSheet(MainNewsBottomSheetArgs args);

    Screens.TvCategory tvCategory(Category args);

    Screens.TvSubscriptionListing tvSubscriptionListing(int level);

    Screens.StreamsListing streamsListing(String tabId, String sectionId);

    Screens.Search search();

    Screens.RecordsListing recordsListing(String tabId, String sectionId);
}
