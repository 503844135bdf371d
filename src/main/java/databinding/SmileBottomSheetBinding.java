/*
 * Holds the FrameLayout root of a bottom sheet; with no inflate or bind, the caller must supply
 * the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SmileBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public SmileBottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
