/*
 * Fans one debug menu state out to every renderer registered in the DiffBuilder. render walks the
 * builder's binders in list order and passes each of them the same model.
 */
package app.ui.screens;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.store.DebugMenuStore;

public final class CompositeRenderer extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<DebugMenuStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer<DebugMenuStore.State> {
    public java.util.List<com.arkivanov.mvikotlin.core.view.ViewRenderer<DebugMenuStore.State>> getRenderers() {
        return getBinders();
    }

    @Override
    public void render(DebugMenuStore.State model) {
        // A null model fails here, before any registered renderer runs.
        Intrinsics.checkNotNullParameter(model, "model");

        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<DebugMenuStore.State>> iterator = getBinders().iterator();
        while (iterator.hasNext()) {
            iterator.next().render(model);
        }
    }
}
