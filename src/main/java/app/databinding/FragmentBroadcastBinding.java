package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBroadcastBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBroadcastBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBroadcastBinding bind(View rootView) {
        return new FragmentBroadcastBinding((FrameLayout) rootView);
    }
}
