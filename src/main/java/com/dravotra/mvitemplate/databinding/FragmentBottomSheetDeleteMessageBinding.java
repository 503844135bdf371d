/*
 * Wraps a bare FrameLayout root that has no child views; bind only casts the given view, throwing
 * ClassCastException if it is not a FrameLayout, and getRoot returns it.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetDeleteMessageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetDeleteMessageBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetDeleteMessageBinding bind(View rootView) {
        return new FragmentBottomSheetDeleteMessageBinding((FrameLayout) rootView);
    }
}
