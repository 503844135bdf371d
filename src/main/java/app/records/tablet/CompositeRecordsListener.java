package app.records.tablet;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;

public final class CompositeRecordsListener extends j7.a_2<RecordsStore.State> implements k7.c_2 {
    @Override
    public final void e(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        // Listeners are notified in insertion order, each with the same model.
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(obj);
        }
    }
}
