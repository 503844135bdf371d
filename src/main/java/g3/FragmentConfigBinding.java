package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentConfigBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentConfigBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentConfigBinding bind(View rootView) {
        return new FragmentConfigBinding((FrameLayout) rootView);
    }
}
