/*
 * Binds the bet-entry bottom sheet, whose root is a FrameLayout. bind looks up no children and
 * only casts the root, so any other root type throws ClassCastException.
 */
package live.vkplay.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetEnterBetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetEnterBetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetEnterBetBinding bind(View rootView) {
        return new FragmentBottomSheetEnterBetBinding((FrameLayout) rootView);
    }
}
