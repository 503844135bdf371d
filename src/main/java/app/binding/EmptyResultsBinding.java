/*
 * Binds a screen whose LinearLayout root has these children beneath it: a UiToolbar, a
 * PullRefreshLayout, a VerticalGridView, a ShimmerLayout, a FullScreenErrorView, and a title and
 * description pair for the no-results state. bind() finds each child by id under an inflated root
 * and the constructor stores them. The fields are final, so an instance keeps the same views for
 * its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import androidx.viewbinding.ViewBinding;
import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiToolbar;
import androidx.viewbinding.ViewBindings;

public final class EmptyResultsBinding implements ViewBinding {

    public final LinearLayout root;

    public final FullScreenErrorView errorView;

    public final VerticalGridView grid;

    public final TextView noResultsDescription;

    public final TextView noResultsTitle;

    public final PullRefreshLayout refresh;

    public final ShimmerLayout shimmer;

    public final UiToolbar toolbar;

    public EmptyResultsBinding(
        LinearLayout root,
        FullScreenErrorView errorView,
        VerticalGridView grid,
        TextView noResultsDescription,
        TextView noResultsTitle,
        PullRefreshLayout refresh,
        ShimmerLayout shimmer,
        UiToolbar toolbar
    ) {
        this.root = root;
        this.errorView = errorView;
        this.grid = grid;
        this.noResultsDescription = noResultsDescription;
        this.noResultsTitle = noResultsTitle;
        this.refresh = refresh;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    /** Binds the children of an inflated layout; throws if a required child is missing. */
    public static EmptyResultsBinding bind(View rootView) {
        // These are declared before the labelled block so they are assigned inside it; the return
        // uses them only after every assignment has run.
        FullScreenErrorView errorView;
        VerticalGridView grid;
        TextView noResultsDescription;
        TextView noResultsTitle;
        PullRefreshLayout refresh;
        ShimmerLayout shimmer;
        UiToolbar toolbar;
        // id starts at the first lookup and is overwritten before each later one, so at a break it
        // holds the id of the child that was not found.
        int id = R.id.error;
        // Runs seven lookups in order: error, items, no_results_description, no_results_title,
        // refresh, shimmer, toolbar. A null from any of them jumps past the return to the throw
        // and leaves the later children unsearched. For example, if shimmer is missing, the first
        // five lookups succeed and the message ends with the shimmer id's resource name.
        missingId: {
            errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.items;
            grid = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }
            id = R.id.no_results_description;
            noResultsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noResultsDescription == null) {
                break missingId;
            }
            id = R.id.no_results_title;
            noResultsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noResultsTitle == null) {
                break missingId;
            }
            id = R.id.refresh;
            refresh = (PullRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.shimmer;
            shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            toolbar = (UiToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null. Casting rootView to
            // LinearLayout throws ClassCastException if the inflated root is of another class.
            return new EmptyResultsBinding(
                (LinearLayout) rootView,
                errorView,
                grid,
                noResultsDescription,
                noResultsTitle,
                refresh,
                shimmer,
                toolbar
            );
        }
        // getResourceName turns the int id into its package:type/name form so the message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
