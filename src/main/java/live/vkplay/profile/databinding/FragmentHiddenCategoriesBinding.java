package live.vkplay.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentHiddenCategoriesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentHiddenCategoriesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHiddenCategoriesBinding bind(View rootView) {
        return new FragmentHiddenCategoriesBinding((FrameLayout) rootView);
    }
}
