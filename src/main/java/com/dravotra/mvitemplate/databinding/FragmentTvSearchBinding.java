/*
 * Wraps an inflated FrameLayout root as a ViewBinding exposing no child views; bind only casts, so
 * a root of another view type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTvSearchBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTvSearchBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvSearchBinding bind(View rootView) {
        return new FragmentTvSearchBinding((FrameLayout) rootView);
    }
}
