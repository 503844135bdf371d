package app.chat.boxes;

import java.util.Iterator;
import java.util.List;

import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesDispatcher extends DiffBuilder<List<? extends ChatStream.ChatMessage>> implements ViewRenderer {
    @Override // ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Forwards each model to every registered loader in iteration order. Each loader must be a
        // ViewRenderer, or the cast fails.
        Iterator iterator = getBinders().iterator();
        while (iterator.hasNext()) {
            ((ViewRenderer) iterator.next()).render(model);
        }
    }
}
