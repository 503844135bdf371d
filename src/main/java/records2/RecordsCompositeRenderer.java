package records2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.records.domain.RecordsStore;

/**
 * Passes each state to every renderer in its list, in the order they were added.
 */
public final class RecordsCompositeRenderer extends j7.a_2<RecordsStore.State> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
