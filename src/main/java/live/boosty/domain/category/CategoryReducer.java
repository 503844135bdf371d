/*
 * Builds each new category screen state from the old one and a result through the state's copy
 * method, with six fields in a fixed order: toolbar title, category, error, loading flag, records
 * error and streams error. The toolbar title is carried over by every branch.
 */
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
    @Override
    public final Object reduce(Object obj, Object obj2) {
        CategoryStore.State state = (CategoryStore.State) obj;
        CategoryResult categoryResult = (CategoryResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(categoryResult, "result");
        if (categoryResult instanceof ShowErrorResult) {
            // A screen error is stored and loading ends; the category and the two list errors stay
            // as they were.
            return state.copy(state.getToolbarTitle(), state.getCategory(), ((ShowErrorResult) categoryResult).error, false, state.getRecordsError(), state.getStreamsError());
        }
        if (categoryResult instanceof UpdateCategoryResult) {
            // A new category replaces the old one, clears the screen error and ends loading; a
            // null category is passed through as is.
            return state.copy(state.getToolbarTitle(), ((UpdateCategoryResult) categoryResult).category, null, false, state.getRecordsError(), state.getStreamsError());
        }
        if (categoryResult instanceof UpdateFollowedResult) {
            Category category = state.getCategory();
            // Only the follow flag of the current category changes, by copying it with every other
            // field read back from itself; with no category loaded the state keeps null, and the
            // error and loading flag are left untouched.
            return state.copy(state.getToolbarTitle(), category != null ? category.copy(category.id, category.getServerId(), category.title, category.viewersCount, category.coverUrl, category.getPaidStream(), ((UpdateFollowedResult) categoryResult).isFollowed, category.isHidden(), category.getType()) : null, state.getError(), state.isLoading(), state.getRecordsError(), state.getStreamsError());
        } else if (categoryResult instanceof EmptyResult) {
            // Clears the screen error and sets the loading flag to true.
            return state.copy(state.getToolbarTitle(), state.getCategory(), null, true, state.getRecordsError(), state.getStreamsError());
        } else {
            if (categoryResult instanceof UpdateRecordsErrorResult) {
                // The records error is replaced outright, so a result holding null clears it.
                return state.copy(state.getToolbarTitle(), state.getCategory(), state.getError(), state.isLoading(), ((UpdateRecordsErrorResult) categoryResult).error, state.getStreamsError());
            }
            if (categoryResult instanceof UpdateStreamsErrorResult) {
                return state.copy(state.getToolbarTitle(), state.getCategory(), state.getError(), state.isLoading(), state.getRecordsError(), ((UpdateStreamsErrorResult) categoryResult).error);
            }
            // Reached only for a CategoryResult subclass not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
