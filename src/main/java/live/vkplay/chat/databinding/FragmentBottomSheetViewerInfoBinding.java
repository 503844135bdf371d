/*
 * Binds the viewer-info bottom sheet, whose root is a FrameLayout. No child views are looked up;
 * bind just casts the root, and another root type throws ClassCastException.
 */
package live.vkplay.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetViewerInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetViewerInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetViewerInfoBinding bind(View rootView) {
        return new FragmentBottomSheetViewerInfoBinding((FrameLayout) rootView);
    }
}
