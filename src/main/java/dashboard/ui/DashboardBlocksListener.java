/*
 * Renderer that pushes the model's block list into the presenter's adapter, but only when the list
 * differs from the last one seen. Each update passes a ScrollToTopRunnable to setItems.
 */
package dashboard.ui;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import java.util.List;

import dashboard5.DashboardModel;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBlocksListener implements ViewRenderer {
    /**
     * The last list rendered. It is null until the first render, so the first render always
     * updates the adapter.
     */
    public List blocks;
    public final DashboardPresenter presenter;

    public DashboardBlocksListener(DashboardPresenter dashboardPresenter) {
        presenter = dashboardPresenter;
    }

    @Override
    public final void render(Object model) {
        boolean isModified;
        Intrinsics.checkNotNullParameter(model, "model");
        DashboardModel dashboardModel = (DashboardModel) model;
        List currentBlocks = blocks;

        blocks = dashboardModel.blocks;
        // Lists are compared with equals, not by reference. For example, a first render of [A, B]
        // updates the adapter because the old list is null, and a later render with an equal [A,
        // B] does nothing.
        isModified = (currentBlocks == null || !(Intrinsics.areEqual(blocks, currentBlocks)));

        if (isModified) {
            DashboardPresenter dashboardPresenter = presenter;
            dashboardPresenter.adapter.setItems(blocks, new ScrollToTopRunnable(dashboardPresenter));
        }
    }
}
