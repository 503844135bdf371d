package chat.smiles;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;

public final class CompositeStateListener extends j7.a_2<ChatStore.State> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        // A null model is rejected before any listener is called. The same model then goes to each
        // listener in iteration order.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<k7.c_2<ChatStore.State>> iterator = this.a.iterator();
        while (iterator.hasNext()) {
            ((k7.c_2) iterator.next()).e(model);
        }
    }
}
