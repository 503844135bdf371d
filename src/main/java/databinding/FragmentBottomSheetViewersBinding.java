package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetViewersBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetViewersBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
