/*
 * Binds a FrameLayout root to three required children, hide_channel, hide_category and toolbar,
 * kept as plain Views. bind checks them in that order. Only when all three are present does it
 * cast the root and build the binding; otherwise it throws a NullPointerException naming the first
 * one missing.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentStreamPersonalizationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View hideChannel;

    public final View hideCategory;

    public final View toolbar;

    public FragmentStreamPersonalizationBinding(FrameLayout rootView, View hideChannel, View hideCategory, View toolbar) {
        this.rootView = rootView;
        this.hideChannel = hideChannel;
        this.hideCategory = hideCategory;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentStreamPersonalizationBinding bind(View rootView) {
        int id;
        // Example: with hide_channel present but hide_category absent, the second break fires, id
        // still holds hide_category, and toolbar is never looked up.
        missingId: {
            id = R.id.hide_channel;
            View hideChannel = ViewBindings.findChildViewById(rootView, id);
            if (hideChannel == null) {
                break missingId;
            }

            id = R.id.hide_category;
            View hideCategory = ViewBindings.findChildViewById(rootView, id);
            if (hideCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new FragmentStreamPersonalizationBinding((FrameLayout) rootView, hideChannel, hideCategory, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
