package ui.profile.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;

public final class ProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final InfoButton pushTokenView;

    public ProfileBinding(FrameLayout rootView, InfoButton pushTokenView) {
        this.rootView = rootView;
        this.pushTokenView = pushTokenView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
