/*
 * Holds a CoordinatorLayout root, a leanback VerticalGridView and a full-screen error view, and
 * getRoot returns the root. The constructor stores the given views without checks; the error view
 * parameter is named errorView1 but is assigned to the errorView field.
 */
package ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;

public final class GridErrorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final VerticalGridView grid;
    public final FullScreenErrorView errorView;

    public GridErrorBinding(CoordinatorLayout rootView, VerticalGridView grid, FullScreenErrorView errorView1) {
        this.rootView = rootView;
        this.grid = grid;
        errorView = errorView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
