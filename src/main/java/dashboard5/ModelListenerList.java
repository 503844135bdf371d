package dashboard5;

import java.util.Iterator;
import k7.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class ModelListenerList extends j7.a_2<DashboardModel> implements ViewRenderer {
    /**
     * Forwards the same model to each renderer in a, in iteration order.
     */
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ViewRenderer<DashboardModel>> it = a.iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
