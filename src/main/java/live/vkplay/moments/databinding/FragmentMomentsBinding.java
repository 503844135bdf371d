package live.vkplay.moments.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentMomentsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentMomentsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMomentsBinding bind(View rootView) {
        return new FragmentMomentsBinding((FrameLayout) rootView);
    }
}
