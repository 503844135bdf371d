package app.votebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetVoteBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetVoteBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetVoteBinding bind(View rootView) {
        return new FragmentBottomSheetVoteBinding((FrameLayout) rootView);
    }
}
