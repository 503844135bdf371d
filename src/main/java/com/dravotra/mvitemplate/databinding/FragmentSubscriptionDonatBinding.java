/*
 * Wraps an inflated FrameLayout root as a ViewBinding exposing no children; bind checks no ids and
 * only casts, so a root of any other type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSubscriptionDonatBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSubscriptionDonatBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionDonatBinding bind(View rootView) {
        return new FragmentSubscriptionDonatBinding((FrameLayout) rootView);
    }
}
