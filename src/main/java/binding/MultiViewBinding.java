/*
 * Stores four views and an int kind. kind is used only in getRoot, to decide whether the first
 * view is returned as a LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiViewBinding implements ViewBinding {
    public final int kind;
    public final View firstView;

    /**
     * secondView, thirdView and fourthView are only stored; getRoot never reads them.
     */
    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public MultiViewBinding(
            View firstView,
            View secondView,
            View thirdView,
            View fourthView,
            int kind) {
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    // Every kind uses the first view as root; kinds 0 and 1 cast it to LinearLayout.
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                // The inner switch tests the same kind as the outer one, and both of its branches
                // cast identically, so the result depends only on the outer case.
                switch (kind) {
                    case 0:
                        return (LinearLayout) firstView;
                    default:
                        return (LinearLayout) firstView;
                }
            case 1:
                switch (kind) {
                    case 0:
                        return (LinearLayout) firstView;
                    default:
                        return (LinearLayout) firstView;
                }
            // Example: kind 2 returns firstView uncast, so any View type works. Kind 0 or 1 with a
            // first view that isn't a LinearLayout throws ClassCastException.
            default:
                return firstView;
        }
    }

}
