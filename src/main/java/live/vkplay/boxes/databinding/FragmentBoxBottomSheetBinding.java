package live.vkplay.boxes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBoxBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBoxBottomSheetBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBoxBottomSheetBinding bind(View rootView) {
        return new FragmentBoxBottomSheetBinding((FrameLayout) rootView);
    }
}
