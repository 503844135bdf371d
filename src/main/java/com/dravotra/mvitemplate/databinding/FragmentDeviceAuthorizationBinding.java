package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentDeviceAuthorizationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentDeviceAuthorizationBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDeviceAuthorizationBinding bind(View rootView) {
        return new FragmentDeviceAuthorizationBinding((FrameLayout) rootView);
    }
}
