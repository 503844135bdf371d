package live.vkplay.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTvSwitchContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvSwitchContentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
