/*
 * Fans each chat state out to every registered observer in iteration order, so every observer sees
 * the same model object in turn.
 */
package chat.ui;

import java.util.Iterator;

import diff.ObserverGroup;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import render.ModelObserver;

public final class StateDispatcher extends ObserverGroup<ChatStore.State> implements ModelObserver {
    @Override
    public final void onModel(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A null model throws before any observer runs.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((ModelObserver) it.next()).onModel(model);
        }
    }
}
