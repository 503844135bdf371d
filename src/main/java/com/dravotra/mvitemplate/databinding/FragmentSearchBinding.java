/*
 * Wraps an inflated FrameLayout as a ViewBinding that exposes no children; bind only casts the
 * root, so a root of another view type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSearchBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSearchBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding bind(View rootView) {
        return new FragmentSearchBinding((FrameLayout) rootView);
    }
}
