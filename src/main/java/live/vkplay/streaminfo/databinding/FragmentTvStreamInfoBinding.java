package live.vkplay.streaminfo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTvStreamInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvStreamInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvStreamInfoBinding bind(View rootView) {
        return new FragmentTvStreamInfoBinding((FrameLayout) rootView);
    }
}
