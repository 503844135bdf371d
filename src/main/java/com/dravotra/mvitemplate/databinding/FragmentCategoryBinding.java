package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.vkplay.boxes.presentation.campaigndetails.BoxTakeButton;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class FragmentCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final Toolbar toolbar;

    public final BoxTakeButton shimmer;

    public final ImageView cover;

    public final TextView countViewers;

    public final TextView categoryName;

    public final View buttonFollow;

    public final View tabLayout;

    public final View shimmerTab;

    public final View shimmerOnlineTitle;

    public final View shimmerRecordsTitle;

    public final FullScreenErrorView error;

    public final View toolbarTitle;

    public FragmentCategoryBinding(FrameLayout rootView, Toolbar toolbar, BoxTakeButton shimmer, ImageView cover, TextView countViewers, TextView categoryName, View buttonFollow, View tabLayout, View shimmerTab, View shimmerOnlineTitle, View shimmerRecordsTitle, FullScreenErrorView error, View toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.shimmer = shimmer;
        this.cover = cover;
        this.countViewers = countViewers;
        this.categoryName = categoryName;
        this.buttonFollow = buttonFollow;
        this.tabLayout = tabLayout;
        this.shimmerTab = shimmerTab;
        this.shimmerOnlineTitle = shimmerOnlineTitle;
        this.shimmerRecordsTitle = shimmerRecordsTitle;
        this.error = error;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.shimmer;
            BoxTakeButton shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.count_viewers;
            TextView countViewers = ViewBindings.findChildViewById(rootView, id);
            if (countViewers == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.button_follow;
            View buttonFollow = ViewBindings.findChildViewById(rootView, id);
            if (buttonFollow == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            View tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_tab;
            View shimmerTab = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTab == null) {
                break missingId;
            }

            id = R.id.shimmer_online_title;
            View shimmerOnlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerOnlineTitle == null) {
                break missingId;
            }

            id = R.id.shimmer_records_title;
            View shimmerRecordsTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecordsTitle == null) {
                break missingId;
            }

            id = R.id.error;
            FullScreenErrorView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new FragmentCategoryBinding((FrameLayout) rootView, toolbar, shimmer, cover, countViewers, categoryName, buttonFollow, tabLayout, shimmerTab, shimmerOnlineTitle, shimmerRecordsTitle, error, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
