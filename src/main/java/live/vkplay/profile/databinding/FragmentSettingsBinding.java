package live.vkplay.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSettingsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(View rootView) {
        return new FragmentSettingsBinding((FrameLayout) rootView);
    }
}
