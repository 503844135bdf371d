/*
 * Holds only the search screen's frame root, with no child views bound; getRoot returns that
 * frame.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SearchScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
