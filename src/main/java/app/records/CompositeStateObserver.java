package app.records;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;

/**
 * Forwards each state to every observer held in getBinders(). With none registered it does nothing.
 */
public final class CompositeStateObserver extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<RecordsStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator iterator = getBinders().iterator();
        while (iterator.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) iterator.next()).render(model);
        }
    }
}
