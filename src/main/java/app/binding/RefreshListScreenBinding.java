/*
 * Collects an error view, a RecyclerView, a PullRefreshLayout, a shimmer view and a UiToolbar
 * found by id beneath a LinearLayout root. bind() checks them one at a time in a labelled block
 * and passes them to the constructor only when every lookup succeeds; otherwise it throws with the
 * id of the first absent child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiToolbar;
import androidx.viewbinding.ViewBindings;

public final class RefreshListScreenBinding implements ViewBinding {

    public final LinearLayout root;

    public final FullScreenErrorView errorView;

    public final RecyclerView list;

    public final PullRefreshLayout refresh;

    public final ShimmerLayout shimmer;

    public final UiToolbar toolbar;

    public RefreshListScreenBinding(
        LinearLayout root,
        FullScreenErrorView errorView,
        RecyclerView list,
        PullRefreshLayout refresh,
        ShimmerLayout shimmer,
        UiToolbar toolbar
    ) {
        this.root = root;
        this.errorView = errorView;
        this.list = list;
        this.refresh = refresh;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    /** Binds the children of an inflated layout; throws if a required child is missing. */
    public static RefreshListScreenBinding bind(View rootView) {
        FullScreenErrorView errorView;
        RecyclerView list;
        PullRefreshLayout refresh;
        ShimmerLayout shimmer;
        UiToolbar toolbar;
        // Holds the id of the lookup in progress. Because it is reassigned just before each
        // search, a break leaves it pointing at the child that was missing.
        int id = R.id.error;
        // Searches error, items, refresh, shimmer, then toolbar. For example, if toolbar alone is
        // absent, the first four succeed, the last check breaks, and the message ends with the
        // toolbar id's resource name.
        missingId: {
            errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.items;
            list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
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
            // Reached only with all five children found. The root is cast to LinearLayout, which
            // throws ClassCastException if the layout's root element is another class.
            return new RefreshListScreenBinding(
                (LinearLayout) rootView,
                errorView,
                list,
                refresh,
                shimmer,
                toolbar
            );
        }
        // Resolves the failing id through the root's resources into its package:type/name form for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
