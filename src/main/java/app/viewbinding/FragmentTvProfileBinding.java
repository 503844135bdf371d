package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTvProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvProfileBinding bind(View rootView) {
        return new FragmentTvProfileBinding((FrameLayout) rootView);
    }
}
