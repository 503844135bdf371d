/*
 * Holds the views of a screen rooted in a FrameLayout: a fix button, a shimmer, a view pager, a
 * toolbar, a hide-chat view and three TabLayout fields. bind fills the fields by looking each view
 * up by id under the root, and getRoot returns that root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;

public final class SwitcherContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final InfoButton buttonFix;

    public final ShimmerLayout shimmer;

    public final ViewPager2 viewPager;

    public final TabLayout modeTabLayout;

    public final TabLayout tabLayout;

    public final View toolbar;

    /**
     * bind always leaves this null, so only a direct constructor call can give it a value.
     */
    public final TabLayout tabs;

    public final View hideChat;

    public SwitcherContentBinding(FrameLayout rootView, InfoButton buttonFix, ShimmerLayout shimmer, ViewPager2 viewPager, TabLayout modeTabLayout, TabLayout tabLayout, View toolbar, TabLayout tabs, View hideChat) {
        this.rootView = rootView;
        this.buttonFix = buttonFix;
        this.shimmer = shimmer;
        this.viewPager = viewPager;
        this.modeTabLayout = modeTabLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.hideChat = hideChat;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the stream's switch content (R.layout.fragment_switch_content): the mode tabs are the full-screen tab row;
     * the layout has no other tab row for tabs, which nothing reads.
     */
    public static SwitcherContentBinding bind(View rootView) {
        // findViewById returns null for an id the layout lacks, so any child field may be null.
        // The root cast throws ClassCastException if rootView is not a FrameLayout. The argument
        // order must match the constructor: tab_layout_fullscreen goes to modeTabLayout and
        // tab_layout goes to tabLayout.
        return new SwitcherContentBinding((FrameLayout) rootView, rootView.findViewById(R.id.button_fix),
                rootView.findViewById(R.id.shimmer), rootView.findViewById(R.id.view_pager),
                rootView.findViewById(R.id.tab_layout_fullscreen), rootView.findViewById(R.id.tab_layout),
                rootView.findViewById(R.id.toolbar), null, rootView.findViewById(R.id.hide_chat));
    }
}
