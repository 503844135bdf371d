/*
 * Binds a FrameLayout root to two required children: a FullScreenErrorView under error and a
 * RecyclerView under items. bind looks up error first, then items, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class FragmentSubscriptionLevelsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FullScreenErrorView error;

    public final RecyclerView items;

    public FragmentSubscriptionLevelsBinding(FrameLayout rootView, FullScreenErrorView error, RecyclerView items) {
        this.rootView = rootView;
        this.error = error;
        this.items = items;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionLevelsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.error;
            // The generic lookup casts to FullScreenErrorView, so a view of another type under
            // error throws ClassCastException instead of the missing-view exception.
            FullScreenErrorView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            return new FragmentSubscriptionLevelsBinding((FrameLayout) rootView, error, items);
        }
        // id still holds the failed lookup: if error was found but items was not, the message
        // names items.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
