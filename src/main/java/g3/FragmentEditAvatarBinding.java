package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentEditAvatarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentEditAvatarBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEditAvatarBinding bind(View rootView) {
        return new FragmentEditAvatarBinding((FrameLayout) rootView);
    }
}
