/*
 * Keeps final references to a LinearLayout root, a VerticalGridView and a FullScreenErrorView, all
 * handed in by the caller; nothing here finds views by id, so every reference must already be
 * resolved before the constructor runs.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.VerticalGridView;

import live.sollevel.commonui.error.FullScreenErrorView;

import androidx.viewbinding.ViewBinding;

/**
 * View-bindings для экрана со списком на основе `VerticalGridView`.
 */
public final class GridScreenBinding implements ViewBinding {
    public final LinearLayout root;
    public final VerticalGridView grid;
    public final FullScreenErrorView error;

    public GridScreenBinding(LinearLayout root, VerticalGridView grid, FullScreenErrorView error) {
        this.root = root;
        this.grid = grid;
        this.error = error;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
