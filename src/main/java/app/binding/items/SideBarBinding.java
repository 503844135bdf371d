package app.binding.items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SideBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View appTextLogo;

    public final View alphaBackground;

    public SideBarBinding(FrameLayout rootView, View appTextLogo, View alphaBackground) {
        this.rootView = rootView;
        this.appTextLogo = appTextLogo;
        this.alphaBackground = alphaBackground;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
