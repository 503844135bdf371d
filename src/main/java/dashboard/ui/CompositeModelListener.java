/*
 * Sends one DashboardModel to every ViewRenderer held by the DiffBuilder base, in the order that
 * getBinders() returns them.
 */
package dashboard.ui;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import dashboard5.DashboardModel;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeModelListener extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<DashboardModel> implements ViewRenderer {
    @Override
    public final void render(Object model) {
        // A null model fails here, before any renderer sees it.
        Intrinsics.checkNotNullParameter(model, "model");
        for (ViewRenderer<DashboardModel> loader : getBinders()) {
            ((ViewRenderer) loader).render(model);
        }
    }
}
