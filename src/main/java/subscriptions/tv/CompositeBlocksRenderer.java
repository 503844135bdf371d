package subscriptions.tv;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.subscriptions.ui.SubscriptionsModel;

// Forwards every model to all registered renderers.
public final class CompositeBlocksRenderer extends j7.a_2<SubscriptionsModel> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        // A null model throws before any renderer runs. With no registered renderers nothing
        // happens.
        Intrinsics.checkNotNullParameter(model, "model");
        // Renderers run in insertion order; TvSubscriptionsView registers only BlocksRenderer.
        Iterator it = a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
