/*
 * Renders the error part of the search state. It sets the full-screen error view, hides the
 * results scroll while an error exists, and points D-pad focus from the query field and back arrow
 * either at the results or at the error's retry button. It keeps the last error so that an
 * unchanged error is not applied twice.
 */
package app.search.ui;

import android.view.View;

import app.binding.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.search.store.SearchStore;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class SearchErrorRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * The last error seen. It starts as null and returns to null when the error clears.
     */
    public FullScreenError errorState;
    public final SearchFragment store;

    public SearchErrorRenderer(SearchFragment store) {
        this.store = store;
    }

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        SearchStore.StateSearchBlock block = (SearchStore.StateSearchBlock) model;
        FullScreenError previousState = this.errorState;
        FullScreenError currentState = block.error;
        this.errorState = currentState;
        // Skips only when a non-null error equals the previous one. A null error following another
        // null error is still applied, so every error-free update re-sets visibility and focus
        // links.
        if (previousState != null && Intrinsics.areEqual(currentState, previousState)) {
            return;
        }
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) this.store.binding.invoke();
        // If the owner yields no binding, the new error is still remembered but no view changes.
        if (binding != null) {
            BindingHolder bindingHolder = (BindingHolder) binding;
            FullScreenErrorView errorView = bindingHolder.errorView;
            errorView.setError(currentState);
            View scrollView = bindingHolder.scroll;
            Intrinsics.checkNotNullExpressionValue(scrollView, "scroll");
            // The scroll is visible only when there is no error. Any error hides the results
            // behind the error view.
            scrollView.setVisibility(currentState == null ? 0 : 8);
            // Only NoInternet and RetryError move focus to the retry button. Any other error, or
            // none, keeps focus pointing down to the scroll view.
            boolean isNetworkError = currentState instanceof FullScreenError.NoInternet || currentState instanceof FullScreenError.RetryError;
            View searchQuery = bindingHolder.query;
            View backArrow = bindingHolder.backArrow;
            if (!isNetworkError) {
                searchQuery.setNextFocusDownId(scrollView.getId());
                backArrow.setNextFocusDownId(scrollView.getId());
                return;
            }
            searchQuery.setNextFocusDownId(errorView.getRetryId());
            backArrow.setNextFocusDownId(errorView.getRetryId());
            // Focus leaving retry upward goes to the query field, which gives the user a way back
            // out of the error.
            errorView.setRetryFocusUpId(searchQuery.getId());
        }
    }
}
