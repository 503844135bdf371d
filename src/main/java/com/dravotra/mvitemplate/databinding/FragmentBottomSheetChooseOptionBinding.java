/*
 * Holds the choose-option bottom sheet's FrameLayout root, its close image and its options list.
 * bind resolves both children from an existing view tree and fails on the first one that is
 * absent. No inflate is offered, so the caller must inflate the layout first.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentBottomSheetChooseOptionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView close;

    public final RecyclerView options;

    public FragmentBottomSheetChooseOptionBinding(FrameLayout rootView, ImageView close, RecyclerView options) {
        this.rootView = rootView;
        this.close = close;
        this.options = options;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetChooseOptionBinding bind(View rootView) {
        int id;
        // close is looked up before options, so if both are missing the error names close.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.options;
            RecyclerView options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root throws
            // ClassCastException.
            return new FragmentBottomSheetChooseOptionBinding((FrameLayout) rootView, close, options);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
