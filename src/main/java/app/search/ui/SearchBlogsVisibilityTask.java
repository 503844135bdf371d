/*
 * A Runnable that shows or hides the search-result blog title and its row together, using the flag
 * captured at construction. SearchFragment.bind creates one per update and passes it with the new
 * list to the blog adapter.
 */
package app.search.ui;

import android.view.View;

import app.binding.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBlogsVisibilityTask implements Runnable {
    public final SearchFragment owner;
    public final BindingHolder binding;
    public final boolean visible;

    public SearchBlogsVisibilityTask(SearchFragment owner, BindingHolder binding, boolean visible) {
        this.owner = owner;
        this.binding = binding;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // The owner is only null-checked and is not otherwise used.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        BindingHolder binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        View searchBlogTitle = binding.searchBlogTitle;
        Intrinsics.checkNotNullExpressionValue(searchBlogTitle, "searchBlogTitle");
        boolean visible = this.visible;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden section takes no layout space.
        searchBlogTitle.setVisibility(visible ? 0 : 8);
        View searchBlogResults = binding.searchBlogResults;
        Intrinsics.checkNotNullExpressionValue(searchBlogResults, "searchBlogResults");
        // The row uses the same flag as the title, so the two never differ.
        searchBlogResults.setVisibility(visible ? 0 : 8);
    }
}
