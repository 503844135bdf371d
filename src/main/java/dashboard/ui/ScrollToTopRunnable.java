/*
 * Runnable passed with each adapter update. It gets the current binding from the presenter and, if
 * there is one, calls g0(0) on its list.
 */
package dashboard.ui;

import androidx.viewbinding.ViewBinding;
import ui.binding2.RefreshableListBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final DashboardPresenter presenter;

    public ScrollToTopRunnable(DashboardPresenter dashboardPresenter) {
        presenter = dashboardPresenter;
    }

    @Override
    public final void run() {
        // A null binding and an IllegalStateException thrown while getting or using it both end
        // the run quietly, so a run with no view does nothing.
        try {
            ViewBinding vb = (ViewBinding) presenter.bindingProvider.invoke();
            if (vb != null) {
                ((RefreshableListBinding) vb).list.g0(0);
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
