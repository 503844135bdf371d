/*
 * Holds a ConstraintLayout root with a horizontal side-bar grid and a material TabLayout, and
 * getRoot returns the root. The caller passes all three views in, and the constructor does no
 * lookup or null check.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;

public final class SideBarTabsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SideBarHorizontalGridView sideBar;
    public final TabLayout tabLayout;

    public SideBarTabsBinding(ConstraintLayout rootView, SideBarHorizontalGridView sideBar, TabLayout tabLayout) {
        this.rootView = rootView;
        this.sideBar = sideBar;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
