/*
 * Binds the search screen. Under a frame root it holds the query field with clear and back
 * buttons, a progress view, the results list, the no-results image and texts, the history and
 * popular lists with their titles, a clear-history button, tabs, a nested scroll and a full-screen
 * error view. bind looks up sixteen children by id in one pass and builds the binding only when
 * every one is present; otherwise it throws on the first missing id.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.app.R;
import live.vkplay.commonui.views.IconButton;

public final class SearchBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View searchProgress;

    public final RecyclerView searchResults;

    public final EditText query;

    public final View noResultsImage;

    public final View noResultsTitle;

    public final View noResultsDescription;

    public final RecyclerView history;

    public final View historyTitle;

    public final MaterialButton clearHistory;

    public final RecyclerView popular;

    public final View popularTitle;

    public final TabLayout tabLayout;

    public final NestedScrollView scroll;

    public final FullScreenErrorView error;

    public final IconButton clear;

    public final IconButton back;

    public SearchBinding(FrameLayout rootView, View searchProgress, RecyclerView searchResults, EditText query, View noResultsImage, View noResultsTitle, View noResultsDescription, RecyclerView history, View historyTitle, MaterialButton clearHistory, RecyclerView popular, View popularTitle, TabLayout tabLayout, NestedScrollView scroll, FullScreenErrorView error, IconButton clear, IconButton back) {
        this.rootView = rootView;
        this.searchProgress = searchProgress;
        this.searchResults = searchResults;
        this.query = query;
        this.noResultsImage = noResultsImage;
        this.noResultsTitle = noResultsTitle;
        this.noResultsDescription = noResultsDescription;
        this.history = history;
        this.historyTitle = historyTitle;
        this.clearHistory = clearHistory;
        this.popular = popular;
        this.popularTitle = popularTitle;
        this.tabLayout = tabLayout;
        this.scroll = scroll;
        this.error = error;
        this.clear = clear;
        this.back = back;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchBinding bind(View rootView) {
        // The id order must match the constructor's parameter order after rootView, because each
        // views[i] is passed to the constructor by index. Inserting an id shifts every later index
        // and breaks the casts below.
        int[] ids = {R.id.search_progress, R.id.search_results, R.id.query, R.id.no_results_image, R.id.no_results_title,
                R.id.no_results_description, R.id.history, R.id.history_title, R.id.clear_history, R.id.popular,
                R.id.popular_title, R.id.tab_layout, R.id.scroll, R.id.error, R.id.clear, R.id.back};
        View[] views = new View[ids.length];
        // ViewBindings.findChildViewById returns null when no child of rootView has the id, so
        // checking each result right away stops at the first missing view. For example, if
        // R.id.history is absent, the loop ends at i = 6 and the message names that resource.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String name = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        // Each cast matches the type expected at that index; for example, views[1]
        // (search_results) becomes a RecyclerView. A view of another type in the layout throws
        // ClassCastException here, and so does a root that is not a FrameLayout.
        return new SearchBinding((FrameLayout) rootView, views[0], (RecyclerView) views[1], (EditText) views[2],
                views[3], views[4], views[5], (RecyclerView) views[6], views[7], (MaterialButton) views[8],
                (RecyclerView) views[9], views[10], (TabLayout) views[11], (NestedScrollView) views[12],
                (FullScreenErrorView) views[13], (IconButton) views[14], (IconButton) views[15]);
    }
}
