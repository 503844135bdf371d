/*
 * Holds just the GarvoZo bottom sheet's FrameLayout root, with no children; bind casts the view it
 * is given, and a root of any other type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetGarvoZoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentBottomSheetGarvoZoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetGarvoZoBinding bind(View rootView) {
        return new FragmentBottomSheetGarvoZoBinding((FrameLayout) rootView);
    }
}
