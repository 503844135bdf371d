package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentPushSnackbarsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentPushSnackbarsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPushSnackbarsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_push_snackbars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentPushSnackbarsBinding bind(View rootView) {
        return new FragmentPushSnackbarsBinding((FrameLayout) rootView);
    }
}
