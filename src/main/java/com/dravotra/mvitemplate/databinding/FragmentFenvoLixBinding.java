/*
 * Wraps an already inflated FrameLayout as a ViewBinding with no child fields; bind only casts, so
 * a root of another type throws ClassCastException and nothing else is checked.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentFenvoLixBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentFenvoLixBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFenvoLixBinding bind(View rootView) {
        return new FragmentFenvoLixBinding((FrameLayout) rootView);
    }
}
