package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;

public final class SupportBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final InfoButton supportButton;

    public SupportBinding(FrameLayout rootView, InfoButton supportButton) {
        this.rootView = rootView;
        this.supportButton = supportButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
