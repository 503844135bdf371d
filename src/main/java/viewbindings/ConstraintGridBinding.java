/*
 * Holds a ConstraintLayout and the CustomTopFocusVerticalGridView inside it as a view binding, and
 * hands out the layout as the root view.
 */
package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.sidebar.CustomTopFocusVerticalGridView;

public final class ConstraintGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Both fields are set once in the constructor, and the binding does no view lookup of its own,
     * so the caller supplies views it has already found.
     */
    @NonNull
    public final CustomTopFocusVerticalGridView gridView;

    public ConstraintGridBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTopFocusVerticalGridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View) this.rootView;
    }
}
