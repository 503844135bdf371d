package live.vkplay.reward.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetHowGetPointsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetHowGetPointsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetHowGetPointsBinding bind(View rootView) {
        return new FragmentBottomSheetHowGetPointsBinding((FrameLayout) rootView);
    }
}
