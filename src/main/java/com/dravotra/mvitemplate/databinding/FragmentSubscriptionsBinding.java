package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSubscriptionsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionsBinding bind(View rootView) {
        return new FragmentSubscriptionsBinding((FrameLayout) rootView);
    }
}
