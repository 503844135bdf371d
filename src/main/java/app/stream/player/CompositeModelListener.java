/*
 * Fans one screen model out to a list of renderers. Each call to render passes the same model to
 * every renderer in the binders list, in list order. getListeners returns that same list, so
 * callers add renderers to it.
 */
package app.stream.player;

import java.util.Iterator;

import app.stream.handlers.StreamScreenModel;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeModelListener extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<StreamScreenModel> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    @Override
    public final void render(Object model) {
        // A null model throws here before any renderer runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<StreamScreenModel>> it = getBinders().iterator();

        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }

    public final java.util.ArrayList<com.arkivanov.mvikotlin.core.view.ViewRenderer<StreamScreenModel>> getListeners() {
        return getBinders();
    }
}
