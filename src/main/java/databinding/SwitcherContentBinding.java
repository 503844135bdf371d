package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import live.vkplay.commonui.views.InfoButton;

public final class SwitcherContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TabLayout modeTabLayout;

    public final RecyclerView viewPager;

    public final TabLayout tabLayout;

    public final InfoButton buttonFix;

    public final View shimmer;

    public final View toolbar;

    public final TabLayout tabs;

    public final View hideChat;

    public SwitcherContentBinding(FrameLayout rootView, TabLayout modeTabLayout, RecyclerView viewPager, TabLayout tabLayout, InfoButton buttonFix, View shimmer, View toolbar, TabLayout tabs, View hideChat) {
        this.rootView = rootView;
        this.modeTabLayout = modeTabLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.buttonFix = buttonFix;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.hideChat = hideChat;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
