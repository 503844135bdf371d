/*
 * Scrolls the dashboard list back to its first row. BlocksObserver hands one to the adapter with
 * each changed block list.
 */
package dashboard5;

import androidx.viewbinding.ViewBinding;
import ui.binding2.RefreshableListBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final DashboardScreen presenter;

    public ScrollToTopRunnable(DashboardScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // A null binding skips the scroll, and an IllegalStateException from reading the binding
        // or scrolling is swallowed, so either case ends the run quietly.
        try {
            ViewBinding binding = (ViewBinding) presenter.binding.invoke();
            if (binding != null) {
                ((RefreshableListBinding) binding).list.scrollToPosition(0);
            }
        } catch (IllegalStateException unused) {
        }
    }
}
