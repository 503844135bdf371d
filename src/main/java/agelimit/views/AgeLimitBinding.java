package agelimit.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;

public final class AgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final InfoButton adultButton;

    public final InfoButton button;

    public final InfoButton declineButton;

    public AgeLimitBinding(FrameLayout rootView, InfoButton adultButton, InfoButton button, InfoButton declineButton) {
        this.rootView = rootView;
        this.adultButton = adultButton;
        this.button = button;
        this.declineButton = declineButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
