/*
 * Binding of a FrameLayout root holding a list view that is typed here as a plain View. The
 * constructor only stores the two views.
 */
package app.ralvovik.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RalvoVikBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View recyclerView;

    public RalvoVikBinding(FrameLayout rootView, View recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
