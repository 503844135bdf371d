package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentChannelBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentChannelBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentChannelBinding bind(View rootView) {
        return new FragmentChannelBinding((FrameLayout) rootView);
    }
}
