/*
 * Immutable view model for the search screen, built by SearchBinder from store state. It holds the
 * query, the history and popular lists, the tab state, the result blocks for each tab, and two
 * popular-visibility flags. Like a data class, it covers every field in equals, hashCode and
 * toString. Every reference field is required to be non-null at construction.
 */
package search2;

import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.search.SearchBlock;
import live.boosty.domain.search.store.SearchStore;

import java.util.List;

public final class SearchModel {

    public final SearchStore.StateSearchBlock allBlock;
    /**
     * Both visibility flags are always false when the model is built by SearchBinder.StateToModel.
     */
    public final boolean arePopularCategoriesVisible;
    public final boolean arePopularStreamsVisible;
    public final SearchStore.StateSearchBlock categoriesBlock;
    public final SearchStore.StateSearchBlock channelsBlock;
    public final List<SearchBlock> history;
    /**
     * Copied straight from the store state; RenderNoneStateTask reads it when it sets history
     * visibility.
     */
    public final boolean isHistoryClearanceEnabled;
    public final List<SearchBlock> popular;
    public final List<SearchBlock> popularCategories;
    public final List<SearchBlock> popularStreams;
    public final String query;
    public final SearchStore.SearchTabState tabState;

    /**
     * Channels come before categories in the parameter list, while the fields are declared
     * alphabetically; callers passing arguments by position must follow the parameter order.
     */
    public SearchModel(String query, boolean isHistoryClearanceEnabled, List<? extends SearchBlock> history, List<? extends SearchBlock> popular, List<? extends SearchBlock> popularStreams, List<? extends SearchBlock> popularCategories, SearchStore.SearchTabState tabState, SearchStore.StateSearchBlock allBlock, SearchStore.StateSearchBlock channelsBlock, SearchStore.StateSearchBlock categoriesBlock, boolean arePopularStreamsVisible, boolean arePopularCategoriesVisible) {
        // Every reference argument is checked, so a null list or block fails here with an
        // exception rather than later in equals or hashCode.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(popular, "popular");
        Intrinsics.checkNotNullParameter(popularStreams, "popularStreams");
        Intrinsics.checkNotNullParameter(popularCategories, "popularCategories");
        Intrinsics.checkNotNullParameter(tabState, "tabState");
        Intrinsics.checkNotNullParameter(allBlock, "allBlock");
        Intrinsics.checkNotNullParameter(channelsBlock, "channelsBlock");
        Intrinsics.checkNotNullParameter(categoriesBlock, "categoriesBlock");
        this.query = query;
        this.isHistoryClearanceEnabled = isHistoryClearanceEnabled;
        // Lists are kept as given, without copying; the cast only narrows the generic type.
        this.history = (List<SearchBlock>) history;
        this.popular = (List<SearchBlock>) popular;
        this.popularStreams = (List<SearchBlock>) popularStreams;
        this.popularCategories = (List<SearchBlock>) popularCategories;
        this.tabState = tabState;
        this.allBlock = allBlock;
        this.channelsBlock = channelsBlock;
        this.categoriesBlock = categoriesBlock;
        this.arePopularStreamsVisible = arePopularStreamsVisible;
        this.arePopularCategoriesVisible = arePopularCategoriesVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchModel)) {
            return false;
        }
        SearchModel searchModel = (SearchModel) obj;
        // tabState is compared by identity rather than with equals, while the lists are compared
        // element by element through List.equals.
        return Intrinsics.areEqual(this.query, searchModel.query) && this.isHistoryClearanceEnabled == searchModel.isHistoryClearanceEnabled && Intrinsics.areEqual(this.history, searchModel.history) && Intrinsics.areEqual(this.popular, searchModel.popular) && Intrinsics.areEqual(this.popularStreams, searchModel.popularStreams) && Intrinsics.areEqual(this.popularCategories, searchModel.popularCategories) && this.tabState == searchModel.tabState && Intrinsics.areEqual(this.allBlock, searchModel.allBlock) && Intrinsics.areEqual(this.channelsBlock, searchModel.channelsBlock) && Intrinsics.areEqual(this.categoriesBlock, searchModel.categoriesBlock) && this.arePopularStreamsVisible == searchModel.arePopularStreamsVisible && this.arePopularCategoriesVisible == searchModel.arePopularCategoriesVisible;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, in declaration order from the
        // constructor. Example: query "a" (hash 97) and isHistoryClearanceEnabled false (1237)
        // give 97*31+1237 = 4244. Multiplied by 31 that is 131564, and adding an empty history
        // list's hash of 1 gives 131565 before the next step. Overflow wraps around as int.
        return Boolean.hashCode(this.arePopularCategoriesVisible) + (Boolean.hashCode(this.arePopularStreamsVisible) + (this.categoriesBlock.hashCode() + (this.channelsBlock.hashCode() + (this.allBlock.hashCode() + (this.tabState.hashCode() + (this.popularCategories.hashCode() + (this.popularStreams.hashCode() + (this.popular.hashCode() + (this.history.hashCode() + (Boolean.hashCode(this.isHistoryClearanceEnabled) + this.query.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is Model rather than the class name SearchModel.
        StringBuilder sb = new StringBuilder("Model(query=");
        sb.append(this.query);
        sb.append(", isHistoryClearanceEnabled=");
        sb.append(this.isHistoryClearanceEnabled);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", popular=");
        sb.append(this.popular);
        sb.append(", popularStreams=");
        sb.append(this.popularStreams);
        sb.append(", popularCategories=");
        sb.append(this.popularCategories);
        sb.append(", tabState=");
        sb.append(this.tabState);
        sb.append(", allBlock=");
        sb.append(this.allBlock);
        sb.append(", channelsBlock=");
        sb.append(this.channelsBlock);
        sb.append(", categoriesBlock=");
        sb.append(this.categoriesBlock);
        sb.append(", arePopularStreamsVisible=");
        sb.append(this.arePopularStreamsVisible);
        sb.append(", arePopularCategoriesVisible=");
        sb.append(this.arePopularCategoriesVisible);
        sb.append(")");
        return sb.toString();
    }
}
