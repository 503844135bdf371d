package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetChatRestrictionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetChatRestrictionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
