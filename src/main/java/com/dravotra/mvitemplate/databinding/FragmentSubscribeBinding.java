/*
 * Wraps an already inflated FrameLayout as a ViewBinding with no child fields; bind does nothing
 * but cast, so any other root type throws ClassCastException and no ids are checked.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSubscribeBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSubscribeBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscribeBinding bind(View rootView) {
        return new FragmentSubscribeBinding((FrameLayout) rootView);
    }
}
