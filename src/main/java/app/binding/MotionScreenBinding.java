/*
 * Groups the views of a screen under an outer ConstraintLayout root: two FragmentContainerViews,
 * an inner ConstraintLayout, a MotionLayout and a View field named scrim. The constructor stores
 * each reference as given and checks none of them.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class MotionScreenBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout contentLayout;

    public final FragmentContainerView secondaryContainer;

    public final MotionLayout motionLayout;

    /**
     * Typed only as View, so callers must cast it to use any subclass methods.
     */
    public final View scrim;

    public MotionScreenBinding(
        ConstraintLayout root,
        FragmentContainerView fragmentContainer,
        ConstraintLayout contentLayout,
        FragmentContainerView secondaryContainer,
        MotionLayout motionLayout,
        View scrim
    ) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.secondaryContainer = secondaryContainer;
        this.motionLayout = motionLayout;
        this.scrim = scrim;
    }

    /**
     * getRoot() returns root, the outer ConstraintLayout, not motionLayout or contentLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
