/*
 * Fans each rendered model out to every renderer in getBinders(), in list order; TabletRecordsView
 * registers its RecordListRenderer here and calls render from bind.
 */
package app.records.tablet;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;

public final class CompositeRecordsListener extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<RecordsStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object obj) {
        // A null model fails here before any renderer is called.
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(obj);
        }
    }
}
