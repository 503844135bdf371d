package live.vkplay.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTvAgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvAgeLimitBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvAgeLimitBinding bind(View rootView) {
        return new FragmentTvAgeLimitBinding((FrameLayout) rootView);
    }
}
