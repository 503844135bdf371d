package live.vkplay.videofilter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetVideoFiltersBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetVideoFiltersBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetVideoFiltersBinding bind(View rootView) {
        return new FragmentBottomSheetVideoFiltersBinding((FrameLayout) rootView);
    }
}
