/*
 * Inflates fragment_push_snackbars, whose root is itself a PushSnackbarsLayout, and wraps it with
 * no child lookups; bind is private, so inflate is the only way in.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.snackbars.PushSnackbarsLayout;

public final class FragmentPushSnackbarsBinding implements ViewBinding {
    public final PushSnackbarsLayout rootView;
    /**
     * Same object as rootView, exposed under a second name; there is no separate child view.
     */
    public final PushSnackbarsLayout snackbars;

    public FragmentPushSnackbarsBinding(PushSnackbarsLayout rootView) {
        this.rootView = rootView;
        this.snackbars = rootView;
    }

    @Override
    public PushSnackbarsLayout getRoot() {
        return rootView;
    }

    public static FragmentPushSnackbarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_push_snackbars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentPushSnackbarsBinding bind(View rootView) {
        return new FragmentPushSnackbarsBinding((PushSnackbarsLayout) rootView);
    }
}
