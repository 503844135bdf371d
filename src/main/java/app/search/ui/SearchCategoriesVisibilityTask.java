/*
 * A Runnable that shows or hides the search-result category title and its row as a pair, based on
 * the flag fixed at construction. SearchFragment.bind builds one per update and hands it to the
 * category adapter along with the new list.
 */
package app.search.ui;

import android.view.View;

import app.binding.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoriesVisibilityTask implements Runnable {
    public final SearchFragment owner;
    public final BindingHolder binding;
    public final boolean visible;

    public SearchCategoriesVisibilityTask(SearchFragment owner, BindingHolder binding, boolean visible) {
        this.owner = owner;
        this.binding = binding;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // The owner is null-checked here and used nowhere else.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        BindingHolder binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        View searchCategoryTitle = binding.searchCategoryTitle;
        Intrinsics.checkNotNullExpressionValue(searchCategoryTitle, "searchCategoryTitle");
        boolean visible = this.visible;
        // 0 means View.VISIBLE and 8 means View.GONE, so when hidden the title releases its layout
        // space.
        searchCategoryTitle.setVisibility(visible ? 0 : 8);
        View searchCategoryResults = binding.searchCategoryResults;
        Intrinsics.checkNotNullExpressionValue(searchCategoryResults, "searchCategoryResults");
        // The row gets the same flag as the title.
        searchCategoryResults.setVisibility(visible ? 0 : 8);
    }
}
