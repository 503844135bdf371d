/*
 * Binds a FrameLayout root to three required child views, empty_placeholder, shimmer and error,
 * and exposes them as final fields. bind looks up each child in that order and either returns a
 * complete binding or throws, so it never returns a partly filled instance.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentCategoryListingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View emptyPlaceholder;

    public final View shimmer;

    public final View error;

    public FragmentCategoryListingBinding(FrameLayout rootView, View emptyPlaceholder, View shimmer, View error) {
        this.rootView = rootView;
        this.emptyPlaceholder = emptyPlaceholder;
        this.shimmer = shimmer;
        this.error = error;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryListingBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id naming the first
        // missing view. The FrameLayout cast of the root runs only after all three children are
        // found.
        missingId: {
            id = R.id.empty_placeholder;
            View emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholder == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            return new FragmentCategoryListingBinding((FrameLayout) rootView, emptyPlaceholder, shimmer, error);
        }
        // getResourceName turns the int id into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
