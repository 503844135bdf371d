/*
 * Renderer that fans each StreamScreenModel out to all binders of its DiffBuilder base, one after
 * another in list order.
 */
package app.stream.player;

import kotlin.jvm.internal.Intrinsics;
import app.stream.handlers.StreamScreenModel;
import java.util.Iterator;

public final class StreamModelDispatcher extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<StreamScreenModel> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object model) {
        // The null check runs first, so no renderer sees a null model.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<StreamScreenModel>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }

    /**
     * Hands out the getBinders result, the same list render iterates.
     */
    public final java.util.ArrayList<com.arkivanov.mvikotlin.core.view.ViewRenderer<StreamScreenModel>> getListeners() {
        return getBinders();
    }
}
