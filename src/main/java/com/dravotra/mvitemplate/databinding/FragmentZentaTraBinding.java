/*
 * Wraps an already inflated FrameLayout as a ViewBinding with no child fields; bind checks no ids
 * and only casts, so any other root type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentZentaTraBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentZentaTraBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentZentaTraBinding bind(View rootView) {
        return new FragmentZentaTraBinding((FrameLayout) rootView);
    }
}
