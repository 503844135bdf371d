/*
 * Provides a one-argument function that reads the current State straight from an ElvoVoStore, with
 * no caching or copying of its own.
 */
package live.sollevel.brivera.domain.elvovo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

/**
 * Stateless shared selector, used through instance, that maps a ElvoVoStore to its
 * current State.
 */
public final class ElvoVoStateSelector extends Lambda implements Function1 {
    public static final ElvoVoStateSelector instance = new ElvoVoStateSelector(1);

    public ElvoVoStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ElvoVoStore elvoVoStore = (ElvoVoStore) o;
        Intrinsics.checkNotNullParameter(elvoVoStore, "$this$register");
        // The cast only narrows the declared type, and getState returns whatever the store holds
        // at this moment.
        return (ElvoVoStore.State) elvoVoStore.getState();
    }
}
