package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import j5.a_2;
import live.vkplay.commonui.sidebar.SideBar;

/**
 * Holds a screen root with a fragment container and a SideBar. c() returns the root, not either
 * child.
 */
public final class SideBarBinding implements a_2 {

    public final ConstraintLayout root;

    public final FragmentContainerView fragmentContainer;

    public final SideBar sideBar;

    public SideBarBinding(
        ConstraintLayout root,
        FragmentContainerView fragmentContainer,
        SideBar sideBar
    ) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.sideBar = sideBar;
    }

    @Override
    public final View c() {
        return root;
    }
}
