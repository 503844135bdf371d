/*
 * Binds a listing layout whose LinearLayout root has beneath it a second LinearLayout, an error
 * view, a RecyclerView, two TextViews and a shimmer view. bind() searches for the children in a
 * nested chain and returns a binding only when all six are found; otherwise it reports the first
 * one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class RecyclerScreenBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout content;

    public final FullScreenErrorView errorView;

    public final RecyclerView list;

    public final TextView emptyText;

    public final ShimmerLayout shimmer;

    public final TextView statusText;

    public RecyclerScreenBinding(
        LinearLayout root,
        LinearLayout content,
        FullScreenErrorView errorView,
        RecyclerView list,
        TextView emptyText,
        ShimmerLayout shimmer,
        TextView statusText
    ) {
        this.root = root;
        this.content = content;
        this.errorView = errorView;
        this.list = list;
        this.emptyText = emptyText;
        this.shimmer = shimmer;
        this.statusText = statusText;
    }

    /** Binds the children of an inflated category listing; throws if a required child is missing. */
    public static RecyclerScreenBinding bind(View rootView) {
        // The field content is filled from the empty_placeholder id, and emptyText and statusText
        // come from medium_text_view and small_text_view. Field names and ids differ, so trace
        // layout changes by id.
        int id = R.id.empty_placeholder;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Each nested if runs the next lookup only after the previous one succeeded, and id is
        // updated just before every lookup. When a check fails, control drops to the throw with id
        // naming that child. For example, a missing shimmer leaves id at the shimmer id, and
        // small_text_view is never searched.
        if (content != null) {
            id = R.id.error;
            FullScreenErrorView errorView = (FullScreenErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = R.id.items;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.medium_text_view;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        id = R.id.shimmer;
                        ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
                        if (shimmer != null) {
                            id = R.id.small_text_view;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (statusText != null) {
                                // Reached only after all six lookups succeed. Casting rootView to
                                // LinearLayout throws ClassCastException for any other root class.
                                return new RecyclerScreenBinding((LinearLayout) rootView, content, errorView, list, emptyText, shimmer, statusText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * getRoot() returns root, the outer of the two LinearLayouts.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
