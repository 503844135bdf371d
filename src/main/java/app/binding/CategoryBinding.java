/*
 * View binding for the category screen: collapsing header, follow button, tabs and pager, plus the
 * shimmer placeholders and the error view. bind fills every field with a plain findViewById on the
 * root and checks nothing, so a missing id leaves that field null instead of failing, and callers
 * must allow for it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.app.R;

public final class CategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FullScreenErrorView error;

    public final ShimmerLayout shimmer;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final InfoButton buttonFollow;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView categoryName;

    public final TextView countViewers;

    public final ImageView cover;

    /**
     * shimmerTab is held as a plain View, so any view class fits that id.
     */
    public final View shimmerTab;

    public final TextView shimmerOnlineTitle;

    public final TextView shimmerRecordsTitle;

    /**
     * The argument order must match bind's lookup order exactly; several parameters share a type,
     * such as TextView, so swapping two of them would still compile.
     */
    public CategoryBinding(FrameLayout rootView, FullScreenErrorView error, ShimmerLayout shimmer, AppBarLayout appBar, Toolbar toolbar, InfoButton buttonFollow, ViewPager2 pager, TabLayout tabLayout, CollapsingToolbarLayout collapsingToolbar, TextView categoryName, TextView countViewers, ImageView cover, View shimmerTab, TextView shimmerOnlineTitle, TextView shimmerRecordsTitle) {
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

    /**
     * findViewById searches the root itself as well as its descendants; a view of the wrong class
     * under an id throws ClassCastException here, while a missing one just gives null.
     */
    public static CategoryBinding bind(View rootView) {
        // rootView is cast to FrameLayout without a check.
        return new CategoryBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.error),
                rootView.findViewById(R.id.shimmer),
                rootView.findViewById(R.id.app_bar),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.button_follow),
                rootView.findViewById(R.id.pager),
                rootView.findViewById(R.id.tab_layout),
                rootView.findViewById(R.id.collapsing_toolbar),
                rootView.findViewById(R.id.category_name),
                rootView.findViewById(R.id.count_viewers),
                rootView.findViewById(R.id.cover),
                rootView.findViewById(R.id.shimmer_tab),
                rootView.findViewById(R.id.shimmer_online_title),
                rootView.findViewById(R.id.shimmer_records_title));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
