package app.ui.screens;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.store.DebugMenuStore;

public final class CompositeRenderer extends j7.a_2<DebugMenuStore.State> implements k7.c_2<DebugMenuStore.State> {
    @Override
    public void e(DebugMenuStore.State model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // Each element gets the same model in iteration order. An exception from one of them stops
        // the ones after it.
        Iterator<k7.c_2<DebugMenuStore.State>> iterator = a.iterator();
        while (iterator.hasNext()) {
            iterator.next().e(model);
        }
    }
}
