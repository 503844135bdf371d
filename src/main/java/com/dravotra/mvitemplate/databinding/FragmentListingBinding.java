package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentListingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentListingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentListingBinding bind(View rootView) {
        return new FragmentListingBinding((FrameLayout) rootView);
    }
}
