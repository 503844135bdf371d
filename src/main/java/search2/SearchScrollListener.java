/*
 * Scroll listener for the search results list. It hides the soft keyboard when the user begins
 * dragging, using the view binding it gets from the SearchScreen.
 */
package search2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.SearchBinding;
import app.ui.KeyboardUtilsKt;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchScreen this$0;

    public SearchScrollListener(SearchScreen searchScreen) {
        this.this$0 = searchScreen;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Hide the keyboard once the user starts dragging the results
        if (newState == 1) {
            // binding is a function on the screen. A null result means there is no view binding,
            // and then the keyboard is left as it is.
            ViewBinding viewBinding = (ViewBinding) this.this$0.binding.invoke();
            if (viewBinding != null) {
                // The keyboard is hidden through the searchResults view from the screen binding,
                // not the recyclerView argument.
                RecyclerView recyclerView2 = ((SearchBinding) viewBinding).searchResults;
                KeyboardUtilsKt.hideIme(recyclerView2);
            }
        }
    }
}
