package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTabletListingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTabletListingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTabletListingBinding bind(View rootView) {
        return new FragmentTabletListingBinding((FrameLayout) rootView);
    }
}
