package live.boosty.domain.category;

import kotlin.NoWhenBranchMatchedException;

import live.boosty.domain.category.CategoryStoreFactory.CategoryResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.EmptyResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.ShowErrorResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.UpdateCategoryResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.UpdateFollowedResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.UpdateRecordsErrorResult;
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult.UpdateStreamsErrorResult;
import live.sollevel.models.domain.category.Category;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

/** Applies a category result to the store state. */
public final class CategoryReducer implements Reducer {
    /**
     * Returns a new state for each known result type. Both the state and the result must be
     * non-null.
     */
    @Override
    public final Object reduce(Object obj, Object obj2) {
        CategoryStore.State state = (CategoryStore.State) obj;
        CategoryResult categoryResult = (CategoryResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(categoryResult, "result");
        if (categoryResult instanceof ShowErrorResult) {
            return CategoryStore.State.copy(state, null, ((ShowErrorResult) categoryResult).error, false, null, null, 51);
        }
        if (categoryResult instanceof UpdateCategoryResult) {
            return CategoryStore.State.copy(state, ((UpdateCategoryResult) categoryResult).category, null, false, null, null, 49);
        }
        // Only the followed flag of the current category changes. If no category is loaded yet,
        // the category stays null and none is created.
        if (categoryResult instanceof UpdateFollowedResult) {
            Category category = state.category;
            return CategoryStore.State.copy(state, category != null ? Category.copy$default(category, null, 0L, null, ((UpdateFollowedResult) categoryResult).isFollowed, false, 447) : null, null, false, null, null, 61);
        } else if (categoryResult instanceof EmptyResult) {
            return CategoryStore.State.copy(state, null, null, true, null, null, 51);
        } else {
            if (categoryResult instanceof UpdateRecordsErrorResult) {
                return CategoryStore.State.copy(state, null, null, false, ((UpdateRecordsErrorResult) categoryResult).error, null, 47);
            }
            if (categoryResult instanceof UpdateStreamsErrorResult) {
                return CategoryStore.State.copy(state, null, null, false, null, ((UpdateStreamsErrorResult) categoryResult).error, 31);
            }
            // Any result type not listed above ends in a throw. A new CategoryResult subclass
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
