package live.vkplay.streaminfo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetFollowingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetFollowingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetFollowingBinding bind(View rootView) {
        return new FragmentBottomSheetFollowingBinding((FrameLayout) rootView);
    }
}
