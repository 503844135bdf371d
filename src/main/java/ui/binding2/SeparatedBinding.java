/*
 * Holds a LinearLayout root and two divider views, and getRoot returns the root.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SeparatedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View topDivider;
    public final View bottomDivider;
    /** The placeholder's first and second text lines (item_tv_category_loading's first_line, second_line). */
    public final View firstLine;
    public final View secondLine;

    public SeparatedBinding(LinearLayout rootView, View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // firstLine and secondLine are the same objects as topDivider and bottomDivider, so
        // changing one field's view changes the other.
        this.firstLine = topDivider;
        this.secondLine = bottomDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
