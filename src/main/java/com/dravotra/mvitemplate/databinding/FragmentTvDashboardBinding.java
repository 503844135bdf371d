/*
 * Binds a FrameLayout root to two required children: a plain content view and a
 * FullScreenErrorView under error. bind resolves content before error and throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class FragmentTvDashboardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View content;

    public final FullScreenErrorView error;

    public FragmentTvDashboardBinding(FrameLayout rootView, View content, FullScreenErrorView error) {
        this.rootView = rootView;
        this.content = content;
        this.error = error;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvDashboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.error;
            // The generic lookup casts to FullScreenErrorView, so a differently typed view under
            // error throws ClassCastException here.
            FullScreenErrorView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            // Both children were found; only now is the root cast, so a non-FrameLayout root fails
            // after the id checks, not before.
            return new FragmentTvDashboardBinding((FrameLayout) rootView, content, error);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
