/*
 * Binds the prediction bottom sheet, a FrameLayout root. bind finds no child views; it only casts
 * the root, which throws ClassCastException for any other root type.
 */
package live.vkplay.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetPredictionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetPredictionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetPredictionBinding bind(View rootView) {
        return new FragmentBottomSheetPredictionBinding((FrameLayout) rootView);
    }
}
