/*
 * Holds one view together with an int kind that getRoot uses to pick the type the view is cast to
 * on return.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ViewSwitchBinding implements ViewBinding {
    public final int kind;
    public final View view;

    public ViewSwitchBinding(
            View view,
            int kind) {
        this.kind = kind;
        this.view = view;
    }

    // The kind selects which root type the shared view is cast to.
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (ShimmerLayout) view;
            case 1:
                return (FrameLayout) view;
            // Any kind other than 0 or 1, such as -1 or 7, lands here, so a view that isn't a
            // TextView throws ClassCastException.
            default:
                return (TextView) view;
        }
    }

}
