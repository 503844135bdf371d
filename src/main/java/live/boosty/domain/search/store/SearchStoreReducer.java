/*
 * Turns each search store message into a new State built through State.copy$default and
 * StateSearchBlock.copy$default, so only the arguments whose mask bits are clear change.
 * mergeBlocks interleaves channel or blog items with category items. Its output feeds both the
 * combined search block and the merged popular list. Any other message type throws.
 */
package live.boosty.domain.search.store;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class SearchStoreReducer implements Reducer<SearchStore.State, SearchStoreDependencies.SearchStoreMessage> {


    // Up to five channel items first, then up to two category items, then the remaining channel items
    public static ArrayList<SearchBlock> mergeBlocks(List<? extends SearchBlock> channelItems, List<? extends SearchBlock> categoryItems) {
        ArrayList<SearchBlock> newItems = new ArrayList<>();
        // Example: 7 channels and 3 categories give c0–c4, k0, k1, c5, c6, and the third category
        // is dropped. Lists shorter than the cut go in whole through their full index range, so 3
        // channels and 1 category give c0–c2, k0.
        if (!channelItems.isEmpty() && channelItems.size() >= 5) {
            newItems.addAll(CollectionsKt.slice(channelItems, RangesKt.until(0, 5)));
        } else {
            newItems.addAll(CollectionsKt.slice(channelItems, CollectionsKt.getIndices(channelItems)));
        }
        if (!categoryItems.isEmpty() && categoryItems.size() >= 2) {
            newItems.addAll(CollectionsKt.slice(categoryItems, RangesKt.until(0, 2)));
        } else {
            newItems.addAll(CollectionsKt.slice(categoryItems, CollectionsKt.getIndices(categoryItems)));
        }
        // Reached only with more than five channels; a list of exactly five already went in whole
        // above.
        if (channelItems.size() > 5) {
            newItems.addAll(CollectionsKt.slice(channelItems, RangesKt.until(5, channelItems.size())));
        }
        return newItems;
    }

    // The last argument of each copy$default call marks the arguments that keep their current value
    @Override
    public SearchStore.State reduce(SearchStore.State state, SearchStoreDependencies.SearchStoreMessage message) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(message, "result");
        // Mask 126 keeps arguments 1–6 and applies 0 and 7–10. The first flag becomes true, and
        // each of the three blocks is set loading with its second flag cleared; block mask 12
        // keeps items and error. A NONE tab becomes ALL, and any other tab stays.
        if (Intrinsics.areEqual(message, SearchStoreDependencies.SearchStoreMessage.ResetSearchResults.INSTANCE)) {
            return SearchStore.State.copy$default(state, true, false, null, null, null, null, null, SearchStore.StateSearchBlock.copy$default(state.combinedBlock, true, false, null, null, 12), SearchStore.StateSearchBlock.copy$default(state.channelsBlock, true, false, null, null, 12), SearchStore.StateSearchBlock.copy$default(state.categoriesBlock, true, false, null, null, 12), state.tabState == SearchStore.SearchTabState.NONE ? SearchStore.SearchTabState.ALL : state.tabState, 126);
        }
        // Same mask 126, but the first flag turns false, all three blocks become fresh empty ones
        // with no error, and the tab goes to NONE.
        if (Intrinsics.areEqual(message, SearchStoreDependencies.SearchStoreMessage.ShowEmptyResults.INSTANCE)) {
            List<SearchBlock> emptyItems = CollectionsKt.emptyList();
            return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, new SearchStore.StateSearchBlock(emptyItems, null, false, false), new SearchStore.StateSearchBlock(emptyItems, null, false, false), new SearchStore.StateSearchBlock(emptyItems, null, false, false), SearchStore.SearchTabState.NONE, 126);
        }
        // Mask 1407 applies only arguments 7 and 9, the combined and categories blocks, and block
        // mask 6 applies just the loading flag and the error. The categories block stops loading
        // and takes the error. The combined block keeps loading while channels still load, and it
        // shows this error only if the channels block has already failed too; otherwise its error
        // is cleared.
        if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateErrorCategory) {
            SearchStore.StateSearchBlock copyCategory = SearchStore.StateSearchBlock.copy$default(state.categoriesBlock, false, false, null, ((SearchStoreDependencies.SearchStoreMessage.UpdateErrorCategory) message).error, 6);
            boolean isLoading = state.channelsBlock.isLoading;
            return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, SearchStore.StateSearchBlock.copy$default(state.combinedBlock, isLoading, false, null, state.channelsBlock.error != null ? ((SearchStoreDependencies.SearchStoreMessage.UpdateErrorCategory) message).error : null, 6), null, copyCategory, null, 1407);
        } else if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateErrorChannel) {
            SearchStore.StateSearchBlock copyChannel = SearchStore.StateSearchBlock.copy$default(state.channelsBlock, false, false, null, ((SearchStoreDependencies.SearchStoreMessage.UpdateErrorChannel) message).error, 6);
            boolean isLoading2 = state.categoriesBlock.isLoading;
            return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, SearchStore.StateSearchBlock.copy$default(state.combinedBlock, isLoading2, false, null, state.categoriesBlock.error != null ? ((SearchStoreDependencies.SearchStoreMessage.UpdateErrorChannel) message).error : null, 6), copyChannel, null, null, 1663);
        } else if (Intrinsics.areEqual(message, SearchStoreDependencies.SearchStoreMessage.ClearSearchHistory.INSTANCE)) {
            return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, null, null, null, null, 2045);
        } else {
            // Same mask 2045 with true, so only the second flag turns on.
            if (Intrinsics.areEqual(message, SearchStoreDependencies.SearchStoreMessage.ShowLoading.INSTANCE)) {
                return SearchStore.State.copy$default(state, false, true, null, null, null, null, null, null, null, null, null, 2045);
            }
            // Mask 2043 applies only argument 2, the new query.
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateQuery) {
                return SearchStore.State.copy$default(state, false, false, ((SearchStoreDependencies.SearchStoreMessage.UpdateQuery) message).query, null, null, null, null, null, null, null, null, 2043);
            }
            // New channels are merged with the categories already held, so whichever result list
            // arrives second rebuilds the combined list from both. Block mask 8 keeps the error
            // and applies loading, the second flag and the items.
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateChannelSearchResults) {
                List<SearchBlock> categories = state.categoriesBlock.items;
                List<SearchBlock> newChannels = ((SearchStoreDependencies.SearchStoreMessage.UpdateChannelSearchResults) message).channels;
                ArrayList<SearchBlock> merged = mergeBlocks(newChannels, categories);
                // The channels block stops loading; its second flag is set only for an empty
                // result while state.isInitial holds and the block has no error.
                SearchStore.StateSearchBlock copyChannels = SearchStore.StateSearchBlock.copy$default(state.channelsBlock, false, newChannels.isEmpty() && state.isInitial && state.channelsBlock.error == null, ((SearchStoreDependencies.SearchStoreMessage.UpdateChannelSearchResults) message).channels, null, 8);
                // The combined block stays loading while categories still load. Its second flag
                // needs the merged list empty, categories done, state.isInitial and no combined
                // error.
                return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, SearchStore.StateSearchBlock.copy$default(state.combinedBlock, state.categoriesBlock.isLoading, merged.isEmpty() && !state.categoriesBlock.isLoading && state.isInitial && state.combinedBlock.error == null, merged, null, 8), copyChannels, null, null, 1663);
            }
            // Mirror of the channel branch: new categories are merged after the channels already
            // held, and mask 1407 applies the combined and categories blocks.
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateCategorySearchResults) {
                List<SearchBlock> channels = state.channelsBlock.items;
                List<SearchBlock> newCategories = ((SearchStoreDependencies.SearchStoreMessage.UpdateCategorySearchResults) message).categories;
                ArrayList<SearchBlock> merged = mergeBlocks(channels, newCategories);
                SearchStore.StateSearchBlock copyCategories = SearchStore.StateSearchBlock.copy$default(state.categoriesBlock, false, newCategories.isEmpty() && state.isInitial && state.categoriesBlock.error == null, ((SearchStoreDependencies.SearchStoreMessage.UpdateCategorySearchResults) message).categories, null, 8);
                return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, SearchStore.StateSearchBlock.copy$default(state.combinedBlock, state.channelsBlock.isLoading, merged.isEmpty() && !state.channelsBlock.isLoading && state.isInitial && state.combinedBlock.error == null, merged, null, 8), null, copyCategories, null, 1407);
            }
            // Mask 2039 applies only argument 3, the history.
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateHistory) {
                return SearchStore.State.copy$default(state, false, false, null, ((SearchStoreDependencies.SearchStoreMessage.UpdateHistory) message).history, null, null, null, null, null, null, null, 2039);
            }
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdatePopular) {
                // Each blog is wrapped as a SearchBlock.Item. Mask 1999 applies arguments 4 and 5,
                // the merged list and the wrapped blogs. The merge uses state.categoryItems, so
                // either popular list can arrive first.
                Iterable<Blog> blogs = (Iterable) ((SearchStoreDependencies.SearchStoreMessage.UpdatePopular) message).blogs;
                // collectionSizeOrDefault presizes to the collection's size, or 10 when the
                // Iterable is not a Collection.
                ArrayList<SearchBlock> newBlogs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blogs, 10));
                for (Blog blog : blogs) {
                    newBlogs.add(new SearchBlock.Item(blog));
                }
                return SearchStore.State.copy$default(state, false, false, null, null, mergeBlocks(newBlogs, state.categoryItems), newBlogs, null, null, null, null, null, 1999);
            }
            // Category counterpart: mask 1967 applies arguments 4 and 6, merging the blogs already
            // in state.blogItems with the new CategoryItem list.
            if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdatePopularCategories) {
                Iterable<Category> categories = (Iterable) ((SearchStoreDependencies.SearchStoreMessage.UpdatePopularCategories) message).categories;
                ArrayList<SearchBlock> newCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (Category category : categories) {
                    newCategories.add(new SearchBlock.CategoryItem(category));
                }
                return SearchStore.State.copy$default(state, false, false, null, null, mergeBlocks(state.blogItems, newCategories), null, newCategories, null, null, null, null, 1967);
            } else if (message instanceof SearchStoreDependencies.SearchStoreMessage.UpdateTabState) {
                // Mask 1023 applies only argument 10, the tab.
                return SearchStore.State.copy$default(state, false, false, null, null, null, null, null, null, null, null, ((SearchStoreDependencies.SearchStoreMessage.UpdateTabState) message).tabState, 1023);
            } else {
                // Any message type not handled above ends here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

}
