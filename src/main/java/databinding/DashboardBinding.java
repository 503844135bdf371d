/*
 * Holds the dashboard screen's views: a swipe-to-refresh container, the content RecyclerView, an
 * error view and a search view. The constructor stores the references unchecked, and getRoot
 * returns the root FrameLayout, not the refresh container.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView content;

    public final View error;

    public final View search;

    public DashboardBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView content, View error, View search) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.content = content;
        this.error = error;
        this.search = search;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
