/*
 * Binds a FrameLayout root to one required FrameLayout child, side_bar, and throws a
 * NullPointerException carrying the id's resource name when that child is absent.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentSideBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout sideBar;

    public FragmentSideBarBinding(FrameLayout rootView, FrameLayout sideBar) {
        this.rootView = rootView;
        this.sideBar = sideBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSideBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.side_bar;
            // The generic lookup casts to FrameLayout, so a side_bar of another view type throws
            // ClassCastException rather than the missing-view exception. The root cast comes
            // later, at construction.
            FrameLayout sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            return new FragmentSideBarBinding((FrameLayout) rootView, sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
