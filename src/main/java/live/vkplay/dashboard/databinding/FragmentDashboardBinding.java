package live.vkplay.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentDashboardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentDashboardBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDashboardBinding bind(View rootView) {
        return new FragmentDashboardBinding((FrameLayout) rootView);
    }
}
