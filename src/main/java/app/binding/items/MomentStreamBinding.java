package app.binding.items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MomentStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MomentStreamBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
