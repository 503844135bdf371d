package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentAgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View viewBinding;

    public final View back;

    public FragmentAgeLimitBinding(FrameLayout rootView, View viewBinding, View back) {
        this.rootView = rootView;
        this.viewBinding = viewBinding;
        this.back = back;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAgeLimitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_binding;
            View viewBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewBinding == null) {
                break missingId;
            }

            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            return new FragmentAgeLimitBinding((FrameLayout) rootView, viewBinding, back);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
