/*
 * Holds a LinearLayout root and two divider views, and getRoot returns the root. The caller
 * supplies every view, and the constructor stores them without any lookup or null check.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DividedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View firstDivider;
    public final View secondDivider;

    public DividedBinding(LinearLayout rootView, View firstDivider, View secondDivider) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
