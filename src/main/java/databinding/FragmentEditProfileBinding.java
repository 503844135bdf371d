package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentEditProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentEditProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEditProfileBinding bind(View rootView) {
        return new FragmentEditProfileBinding((FrameLayout) rootView);
    }
}
