/*
 * Holds a root FrameLayout and the NestedScrollView inside it, both given to the constructor;
 * getRoot returns that same root, which is all ViewBinding requires.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final NestedScrollView scroll;

    public SearchViewBinding(FrameLayout rootView, NestedScrollView scroll) {
        this.rootView = rootView;
        this.scroll = scroll;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
