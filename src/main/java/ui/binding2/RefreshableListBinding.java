/*
 * Looks up a list screen's required child views in one inflated layout and returns them as a
 * binding. Seven ids are checked in a fixed order. Only the list, error view, refresh layout and
 * search button are kept; the refresh header, toolbar and toolbar logo must exist but are not
 * stored. Whenever a lookup fails, bind throws at once and names the id that was missing.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;
import com.dravotra.commonui.refresh.PullRefreshLayout;
import com.dravotra.commonui.refresh.PullRefreshView;
import live.vkplay.commonui.views.IconButton;

public final class RefreshableListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final FullScreenErrorView errorView;
    public final PullRefreshLayout refreshLayout;
    public final IconButton searchButton;

    public RefreshableListBinding(LinearLayout rootView, RecyclerView list, FullScreenErrorView errorView, PullRefreshLayout refreshLayout, IconButton searchButton) {
        this.rootView = rootView;
        this.list = list;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
    }

    /**
     * Each check runs only after the previous one succeeds. For example, if the list and the error
     * view are found but the refresh layout is not, missingId still holds R.id.refresh when the
     * exception is built.
     */
    public static RefreshableListBinding bind(View view) {
        // missingId is set before each lookup, so at the throw it always names the first id that
        // was not found.
        int missingId = R.id.content;
        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content);
        if (list != null) {
            missingId = R.id.error;
            FullScreenErrorView errorView = (FullScreenErrorView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error);
            if (errorView != null) {
                missingId = R.id.refresh;
                PullRefreshLayout refreshLayout = (PullRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.refresh);
                if (refreshLayout != null) {
                    missingId = R.id.refresh_header;
                    // The header is only checked for presence; a missing header still stops the
                    // binding.
                    if ((PullRefreshView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.refresh_header) != null) {
                        missingId = R.id.search;
                        IconButton searchButton = (IconButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                        if (searchButton != null) {
                            missingId = R.id.toolbar;
                            // The toolbar and its logo are required but are not kept in any field.
                            if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                missingId = R.id.toolbar_logo;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar_logo) != null) {
                                    // The root is cast to LinearLayout, so a layout with any other
                                    // root type fails here with a ClassCastException.
                                    return new RefreshableListBinding((LinearLayout) view, list, errorView, refreshLayout, searchButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
