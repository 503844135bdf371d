/*
 * Lifecycle observer that, on each stop event, cancels pending input events on the fragment's
 * view; other events, or a null view field, leave it doing nothing.
 */
package app.bundle;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class CancelInputOnStopObserver implements r1.n_2 {
    public final Fragment fragment;

    public CancelInputOnStopObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(r1.p_2 source, r1.j_2.a_2 event) {
        if(event == r1.j_2.a_2.ON_STOP) {
            View view = this.fragment.X;
            if(view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
