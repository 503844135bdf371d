/*
 * Gives a screen its fragment container and side bar as fields. bind() finds both by id beneath an
 * already inflated root and passes them, with the root cast to ConstraintLayout, to the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBar;

/**
 * Holds a screen root with a fragment container and a SideBar. getRoot() returns the root, not either
 * child.
 */
public final class SideBarBinding implements ViewBinding {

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
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up container, then side_bar, and reassigns id before each lookup. If side_bar is
     * absent, the break leaves id at the side_bar id and the exception names it. An absent
     * container stops the search before side_bar is tried.
     */
    public static SideBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.side_bar;
            SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            return new SideBarBinding((ConstraintLayout) rootView, fragmentContainer, sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
