package live.vkplay.streaminfo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentStreamInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentStreamInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentStreamInfoBinding bind(View rootView) {
        return new FragmentStreamInfoBinding((FrameLayout) rootView);
    }
}
