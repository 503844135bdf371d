package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentAlertDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentAlertDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentAlertDialogBinding bind(View rootView) {
        return new FragmentAlertDialogBinding((ConstraintLayout) rootView);
    }
}
