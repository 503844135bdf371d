/*
 * Passes each rendered model on to every binder returned by the DiffBuilder base's getBinders. A
 * null model fails the check before any binder runs.
 */
package dashboard5;

import java.util.Iterator;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class ModelListenerList extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<DashboardModel> implements ViewRenderer {
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ViewRenderer<DashboardModel>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
