package app.smile.adapter;

import java.util.Iterator;

import live.vkplay.chat.domain.chat.ChatStore;

import composite.CompositeRenderer;
import render.Renderer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each SmilesState model to every registered renderer, in list order.
 */
public final class SmilesStateDispatcher extends CompositeRenderer<ChatStore.State.SmilesState> implements Renderer {
    @Override
    public final void render(Object model) {
        // A null model is rejected before any renderer runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<Renderer<ChatStore.State.SmilesState>> it = renderers.iterator();
        while (it.hasNext()) {
            ((Renderer) it.next()).render(model);
        }
    }
}
