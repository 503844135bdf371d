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

    public final RecyclerView listDescriptionItem;

    public final View retry;

    public final View descriptionLayout;

    public final TextView textDescriptionEmpty;

    public final RecyclerView recyclerView;

    public FragmentDescriptionBinding(FrameLayout rootView, RecyclerView listDescriptionItem, View retry, View descriptionLayout, TextView textDescriptionEmpty, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.listDescriptionItem = listDescriptionItem;
        this.retry = retry;
        this.descriptionLayout = descriptionLayout;
        this.textDescriptionEmpty = textDescriptionEmpty;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list_description_item;
            RecyclerView listDescriptionItem = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionItem == null) {
                break missingId;
            }

            id = R.id.retry;
            View retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.description_layout;
            View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.text_description_empty;
            TextView textDescriptionEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentDescriptionBinding((FrameLayout) rootView, listDescriptionItem, retry, descriptionLayout, textDescriptionEmpty, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
