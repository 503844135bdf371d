/*
 * Builds the next SearchCategoryStore.State by copying the current one and replacing only the
 * fields that the result carries. Each branch passes a bit mask to State.copy, where bit n stands
 * for the nth field after the state: lifecycle categories, game categories, loading flag, query,
 * tab state, error.
 */
package live.sollevel.studio.domain.searchcategory;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        SearchCategoryStore.State state = (SearchCategoryStore.State) obj;
        SearchCategoryStoreFactory.SearchCategoryResult searchCategoryResult = (SearchCategoryStoreFactory.SearchCategoryResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(searchCategoryResult, "result");
        // The trailing mask marks the fields that keep their current values
        if (searchCategoryResult instanceof SearchCategoryStoreFactory.SearchCategoryResult.UpdateCategories) {
            SearchCategoryStoreFactory.SearchCategoryResult.UpdateCategories updateCategories = (SearchCategoryStoreFactory.SearchCategoryResult.UpdateCategories) searchCategoryResult;
            // 56 is binary 111000. Query, tab state and error stay as they are, both category
            // lists are replaced, and the loading flag becomes false, so a load ends once
            // categories arrive.
            return SearchCategoryStore.State.copy(state, updateCategories.lifecycleCategories, updateCategories.gameCategories, false, null, null, null, 56);
        }
        if (searchCategoryResult instanceof SearchCategoryStoreFactory.SearchCategoryResult.UpdateLoading) {
            // 59 is binary 111011. Only bit 2, the loading flag, is clear, so the loading flag is
            // the only field that takes the result's value.
            return SearchCategoryStore.State.copy(state, null, null, ((SearchCategoryStoreFactory.SearchCategoryResult.UpdateLoading) searchCategoryResult).isLoading, null, null, null, 59);
        }
        if (searchCategoryResult instanceof SearchCategoryStoreFactory.SearchCategoryResult.UpdateQuery) {
            // 55 is binary 110111, so only the query changes. The false passed for loading is
            // ignored because its bit is set.
            return SearchCategoryStore.State.copy(state, null, null, false, ((SearchCategoryStoreFactory.SearchCategoryResult.UpdateQuery) searchCategoryResult).query, null, null, 55);
        }
        if (searchCategoryResult instanceof SearchCategoryStoreFactory.SearchCategoryResult.UpdateTabState) {
            return SearchCategoryStore.State.copy(state, null, null, false, null, ((SearchCategoryStoreFactory.SearchCategoryResult.UpdateTabState) searchCategoryResult).state, null, 47);
        } else if (searchCategoryResult instanceof SearchCategoryStoreFactory.SearchCategoryResult.UpdateError) {
            return SearchCategoryStore.State.copy(state, null, null, false, null, null, ((SearchCategoryStoreFactory.SearchCategoryResult.UpdateError) searchCategoryResult).error, 31);
        } else {
            // Reached only by a result type that has no branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
