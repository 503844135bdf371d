/*
 * Holds a LinearLayout root set by the constructor and returns it from getRoot; no child views are
 * kept.
 */
package p3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionWithIconBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemOptionWithIconBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
