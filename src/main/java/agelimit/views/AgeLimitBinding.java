package agelimit.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;

public final class AgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final InfoButton declineButton;

    public final InfoButton adultButton;

    public final InfoButton button;

    public AgeLimitBinding(FrameLayout rootView, InfoButton declineButton, InfoButton adultButton, InfoButton button) {
        this.rootView = rootView;
        this.declineButton = declineButton;
        this.adultButton = adultButton;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
