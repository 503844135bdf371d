/*
 * Holds the views of a list screen: a ConstraintLayout root with a RecyclerView, a
 * FullScreenErrorView, a PullRefreshLayout and an IconButton. The static bind method builds it
 * from an already inflated view by looking up seven child ids in a fixed order. It returns a
 * binding only when all seven are found, and otherwise throws, naming the first id that was
 * missing.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import com.dravotra.commonui.refresh.PullRefreshView;
import live.vkplay.commonui.views.IconButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View-bindings — минимальная надстройка над generic `View`-ами.
 */
public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView content;
    public final FullScreenErrorView error;
    public final PullRefreshLayout refresh;
    public final IconButton search;

    public ListScreenBinding(
            ConstraintLayout root,
            RecyclerView content,
            FullScreenErrorView error,
            PullRefreshLayout refresh,
            IconButton search) {
        this.root = root;
        this.content = content;
        this.error = error;
        this.refresh = refresh;
        this.search = search;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The passed view must itself be a ConstraintLayout because it is cast to that type as the
     * root; any other type fails with ClassCastException, but only after all seven lookups
     * succeed.
     */
    public static ListScreenBinding bind(View view) {
        // i always holds the id currently being looked up, so a null result leaves the failing id
        // in i; with content and error present but refresh absent, for example, the message names
        // refresh.
        int i = R.id.content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.content);
        if (recyclerView != null) {
            i = R.id.error;
            FullScreenErrorView fullScreenErrorView = (FullScreenErrorView) ViewBindings.findChildViewById(view, R.id.error);
            if (fullScreenErrorView != null) {
                i = R.id.refresh;
                PullRefreshLayout pullRefreshLayout = (PullRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                if (pullRefreshLayout != null) {
                    i = R.id.refresh_header;
                    // refresh_header, toolbar and toolbar_logo are only checked for presence and
                    // are not kept in the binding.
                    if ((PullRefreshView) ViewBindings.findChildViewById(view, R.id.refresh_header) != null) {
                        i = R.id.search;
                        IconButton iconButton = (IconButton) ViewBindings.findChildViewById(view, R.id.search);
                        if (iconButton != null) {
                            i = R.id.toolbar;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                i = R.id.toolbar_logo;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_logo) != null) {
                                    return new ListScreenBinding((ConstraintLayout) view, recyclerView, fullScreenErrorView, pullRefreshLayout, iconButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
