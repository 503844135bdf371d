/*
 * Holds a LinearLayout root passed to the constructor, returned unchanged by getRoot, with no
 * child views.
 */
package p3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStreamFilterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemStreamFilterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
