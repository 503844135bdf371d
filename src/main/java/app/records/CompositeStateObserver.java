package app.records;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;

/**
 * Forwards each state to every observer held in a. With none registered it does nothing.
 */
public final class CompositeStateObserver extends j7.a_2<RecordsStore.State> implements k7.c_2 {

    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            ((k7.c_2) iterator.next()).e(model);
        }
    }
}
