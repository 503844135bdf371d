/*
 * Inflates the item_tv_recommended_stream layout and binds its six required children, from preview
 * to title, under a FrameLayout root. Callers go through one of the two inflate overloads, both of
 * which end in the private bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null
 * child.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ItemTvRecommendedStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View preview;

    public final View viewers;

    public final View avatar;

    public final View ownerName;

    public final View categoryTitle;

    public final View title;

    public ItemTvRecommendedStreamBinding(FrameLayout rootView, View preview, View viewers, View avatar, View ownerName, View categoryTitle, View title) {
        this.rootView = rootView;
        this.preview = preview;
        this.viewers = viewers;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand that never attaches: it passes attachToParent false, so parent only supplies
     * layout params and the caller adds the view itself.
     */
    public static ItemTvRecommendedStreamBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemTvRecommendedStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand afterwards; with attachToParent
        // true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tv_recommended_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvRecommendedStreamBinding bind(View rootView) {
        int id;
        // The six lookups run preview, viewers, avatar, owner_name, category_title, title. A
        // layout missing both avatar and title reports avatar, since the first break ends the
        // block.
        missingId: {
            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.viewers;
            View viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            id = R.id.avatar;
            View avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.owner_name;
            View ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.category_title;
            View categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Built only after all six lookups succeed; the FrameLayout cast of the root happens
            // here, after the id checks.
            return new ItemTvRecommendedStreamBinding((FrameLayout) rootView, preview, viewers, avatar, ownerName, categoryTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
