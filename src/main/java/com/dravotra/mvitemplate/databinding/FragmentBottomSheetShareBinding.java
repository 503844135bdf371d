package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetShareBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetShareBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetShareBinding bind(View rootView) {
        return new FragmentBottomSheetShareBinding((FrameLayout) rootView);
    }
}
