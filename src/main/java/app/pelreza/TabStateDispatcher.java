package app.pelreza;

import java.util.Iterator;

import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each TabState to every registered observer in order. The presenter registers only a
 * TabStateObserver.
 */
public final class TabStateDispatcher extends j7.a_2<PelreZaStore.State.TabState> implements k7.c_2 {
    @Override // k7.c_2
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<k7.c_2<PelreZaStore.State.TabState>> it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
