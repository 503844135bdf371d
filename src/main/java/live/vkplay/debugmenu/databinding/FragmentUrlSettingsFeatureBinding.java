package live.vkplay.debugmenu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentUrlSettingsFeatureBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentUrlSettingsFeatureBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUrlSettingsFeatureBinding bind(View rootView) {
        return new FragmentUrlSettingsFeatureBinding((FrameLayout) rootView);
    }
}
