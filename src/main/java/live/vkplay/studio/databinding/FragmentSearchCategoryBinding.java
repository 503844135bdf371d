package live.vkplay.studio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSearchCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
