package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;

public final class CategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FullScreenErrorView error;

    public final View shimmer;

    public final View appBar;

    public final View toolbar;

    public final View buttonFollow;

    public final View pager;

    public final View tabLayout;

    public final View collapsingToolbar;

    public final View categoryName;

    public final View countViewers;

    public final View cover;

    public final View shimmerTab;

    public final View shimmerOnlineTitle;

    public final View shimmerRecordsTitle;

    public CategoryBinding(FrameLayout rootView, FullScreenErrorView error, View shimmer, View appBar, View toolbar, View buttonFollow, View pager, View tabLayout, View collapsingToolbar, View categoryName, View countViewers, View cover, View shimmerTab, View shimmerOnlineTitle, View shimmerRecordsTitle) {
        this.rootView = rootView;
        this.error = error;
        this.shimmer = shimmer;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.buttonFollow = buttonFollow;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.categoryName = categoryName;
        this.countViewers = countViewers;
        this.cover = cover;
        this.shimmerTab = shimmerTab;
        this.shimmerOnlineTitle = shimmerOnlineTitle;
        this.shimmerRecordsTitle = shimmerRecordsTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
