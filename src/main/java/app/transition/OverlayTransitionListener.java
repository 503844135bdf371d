/*
 * Shows a view in a parent's overlay for the length of a transition. On start it adds the view
 * only if the view has no parent, and otherwise cancels the animator. On end it clears the
 * save_overlay_view tag on the target, removes the view and unregisters itself.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import live.vkplay.app.R;

public final class OverlayTransitionListener extends TransitionListenerBase {
    public final View overlayTarget;
    public final ViewGroup parent;
    public final TransitionAnimator transition;
    public final View view;

    public OverlayTransitionListener(TransitionAnimator transition, ViewGroup parent, View view, View overlayTarget) {
        this.transition = transition;
        this.parent = parent;
        this.view = view;
        this.overlayTarget = overlayTarget;
    }

    /**
     * Removes the view from the overlay without clearing the tag or unregistering.
     */
    @Override // app.transition.TransitionListenerBase
    public final void removeOverlayView() {
        this.parent.getOverlay().remove(this.view);
    }

    @Override // app.transition.TransitionListenerBase
    public final void onTransitionStart() {
        View view = this.view;
        // A view already attached elsewhere is not added to the overlay, so the transition is
        // cancelled instead.
        if (view.getParent() == null) {
            this.parent.getOverlay().add(view);
        } else {
            transition.cancel();
        }
    }

    @Override // app.transition.TransitionListenerBase
    public final void onTransitionEnd(BaseTransition transition) {
        this.overlayTarget.setTag(R.id.save_overlay_view, null);
        this.parent.getOverlay().remove(this.view);
        transition.removeListener(this);
    }
}
