/*
 * View binding for a FrameLayout root holding a ViewPager2 and a TabLayout, which bind finds by
 * id.
 */
package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import live.vkplay.app.R;

public final class FragmentSwitchContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public FragmentSwitchContentBinding(FrameLayout rootView, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSwitchContentBinding bind(View rootView) {
        int id;
        // The view pager is searched first. If it is missing, the tab layout is never looked up,
        // and the exception names the view pager's id.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new FragmentSwitchContentBinding((FrameLayout) rootView, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
