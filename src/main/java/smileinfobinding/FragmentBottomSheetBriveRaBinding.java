/*
 * Wraps a view whose root is a FrameLayout and exposes it through ViewBinding's getRoot.
 */
package smileinfobinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetBriveRaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetBriveRaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException when the root view is not a FrameLayout.
     */
    public static FragmentBottomSheetBriveRaBinding bind(View rootView) {
        return new FragmentBottomSheetBriveRaBinding((FrameLayout) rootView);
    }
}
