/*
 * A view binding whose root is a FrameLayout and which holds no child views; bind wraps a given
 * root view and getRoot hands it back.
 */
package live.vkplay.studio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetStudioBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetStudioBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast is unchecked, so a root view that is not a FrameLayout throws ClassCastException.
     */
    public static FragmentBottomSheetStudioBinding bind(View rootView) {
        return new FragmentBottomSheetStudioBinding((FrameLayout) rootView);
    }
}
