/*
 * Binds a FrameLayout root to five required children: two RecyclerViews, a retry view, an
 * empty-state TextView and a description layout. bind looks them up in a fixed order,
 * recycler_view first and description_layout last. It throws a NullPointerException naming the
 * first one not found, so that order decides which id a broken layout reports.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentDescriptionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final View retry;

    public final TextView textDescriptionEmpty;

    /**
     * A second RecyclerView, distinct from recyclerView; both are required and each is looked up
     * by its own id.
     */
    public final RecyclerView listDescriptionItem;

    public final View descriptionLayout;

    public FragmentDescriptionBinding(FrameLayout rootView, RecyclerView recyclerView, View retry, TextView textDescriptionEmpty, RecyclerView listDescriptionItem, View descriptionLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.retry = retry;
        this.textDescriptionEmpty = textDescriptionEmpty;
        this.listDescriptionItem = listDescriptionItem;
        this.descriptionLayout = descriptionLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDescriptionBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so the failure path after the block names exactly
        // the view that was missing. For example, if only description_layout is absent, the
        // message names description_layout.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.retry;
            View retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.text_description_empty;
            // The lookup is generic, so a view with this id that is not a TextView throws
            // ClassCastException here rather than the missing-view exception.
            TextView textDescriptionEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionEmpty == null) {
                break missingId;
            }

            id = R.id.list_description_item;
            RecyclerView listDescriptionItem = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionItem == null) {
                break missingId;
            }

            id = R.id.description_layout;
            View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            return new FragmentDescriptionBinding((FrameLayout) rootView, recyclerView, retry, textDescriptionEmpty, listDescriptionItem, descriptionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
