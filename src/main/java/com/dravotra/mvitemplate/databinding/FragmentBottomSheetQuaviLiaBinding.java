/*
 * Holds just the QuaviLia bottom sheet's FrameLayout root, with no children; bind casts the given
 * view, and a non-FrameLayout root throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetQuaviLiaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetQuaviLiaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetQuaviLiaBinding bind(View rootView) {
        return new FragmentBottomSheetQuaviLiaBinding((FrameLayout) rootView);
    }
}
