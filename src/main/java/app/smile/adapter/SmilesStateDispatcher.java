package app.smile.adapter;

import java.util.Iterator;

import live.vkplay.chat.domain.chat.ChatStore;

import diff.RendererList;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fans each smiles state out to every registered renderer, in list order. SmilesViewDelegate
 * registers a SmilesStateObserver. A null model throws NullPointerException before any renderer
 * runs.
 */
public final class SmilesStateDispatcher extends RendererList<ChatStore.State.SmilesState> implements ViewRenderer {
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ViewRenderer<ChatStore.State.SmilesState>> it = getRenderers().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
