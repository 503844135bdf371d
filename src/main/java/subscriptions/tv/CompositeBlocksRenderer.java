/*
 * Holds a list of renderers from DiffBuilder and fans each model out to them, in the order they
 * were added.
 */
package subscriptions.tv;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.subscriptions.ui.SubscriptionsModel;
import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

// Forwards every model to all registered renderers.
public final class CompositeBlocksRenderer extends DiffBuilder<SubscriptionsModel> implements ViewRenderer {
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // With no registered binders the model is simply dropped; TvSubscriptionsView registers a
        // single BlocksRenderer.
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
