package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTvAuthorizationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvAuthorizationBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvAuthorizationBinding bind(View rootView) {
        return new FragmentTvAuthorizationBinding((FrameLayout) rootView);
    }
}
