package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetMainNewsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetMainNewsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetMainNewsBinding bind(View rootView) {
        return new FragmentBottomSheetMainNewsBinding((FrameLayout) rootView);
    }
}
