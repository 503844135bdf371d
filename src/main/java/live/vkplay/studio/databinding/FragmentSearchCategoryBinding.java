/*
 * Holds a search screen's views under a LinearLayout root: the back and clear buttons, the query
 * field, a tab row, a progress bar, the results list, an error view and a no-results text. There
 * is only a constructor, so the caller looks up and passes in every view. Each field is set once,
 * and getRoot returns the root.
 */
package live.vkplay.studio.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiProgressBar;

public final class FragmentSearchCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IconButton back;

    public final IconButton clear;

    public final FullScreenErrorView error;

    public final TextView noResultsDescription;

    public final EditText query;

    public final UiProgressBar searchProgress;

    public final RecyclerView searchResults;

    public final TabLayout tabLayout;

    /**
     * Each argument goes straight into its matching field, with no null check.
     */
    public FragmentSearchCategoryBinding(LinearLayout rootView, IconButton back, IconButton clear,
            FullScreenErrorView error, TextView noResultsDescription, EditText query,
            UiProgressBar searchProgress, RecyclerView searchResults, TabLayout tabLayout) {
        this.rootView = rootView;
        this.back = back;
        this.clear = clear;
        this.error = error;
        this.noResultsDescription = noResultsDescription;
        this.query = query;
        this.searchProgress = searchProgress;
        this.searchResults = searchResults;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
