package app.chat.boxes;

import java.util.Iterator;
import java.util.List;

import model.loader.ModelLoaderRegistry;

import k7.ModelObserver;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesDispatcher extends ModelLoaderRegistry<List<? extends ChatStream.ChatMessage>> implements ModelObserver {
    @Override // k7.ModelObserver
    public final void onModelChanged(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Forwards each model to every registered loader in iteration order. Each loader must be a
        // ModelObserver, or the cast fails.
        Iterator iterator = this.loaders.iterator();
        while (iterator.hasNext()) {
            ((ModelObserver) iterator.next()).onModelChanged(model);
        }
    }
}
