/*
 * Holds a LinearLayout root with its shimmer, tab strip and pager, all handed in by the caller.
 * There is no bind or inflate here, and the constructor does no lookup or null check of its own.
 */
package live.vkplay.stream.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class FragmentTvSwitchContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ShimmerLayout shimmer;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentTvSwitchContentBinding(LinearLayout rootView, ShimmerLayout shimmer, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
