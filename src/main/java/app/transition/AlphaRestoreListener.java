/*
 * Transition listener that, when a transition ends, resets its view's transition alpha to fully
 * opaque and then unregisters itself so it runs once.
 */
package app.transition;

import android.view.View;

public final class AlphaRestoreListener extends TransitionListenerBase {
    public final View view;

    public AlphaRestoreListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionEnd(BaseTransition transition) {
        ViewTransitionBase impl = ViewTransitions.impl;
        impl.setTransitionAlpha(this.view, 1.0f);
        transition.removeListener(this);
    }
}
