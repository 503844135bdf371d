/*
 * Passes each dashboard model to every binder registered with the diff builder, in the order
 * getBinders iterates. A null model is rejected before any binder runs.
 */
package app.dashboard.tv;

import dashboard5.DashboardModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CompositeObserver extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<DashboardModel> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override // ViewRenderer
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(obj);
        }
    }
}
