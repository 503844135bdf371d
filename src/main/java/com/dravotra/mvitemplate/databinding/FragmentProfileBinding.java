package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding bind(View rootView) {
        return new FragmentProfileBinding((FrameLayout) rootView);
    }
}
