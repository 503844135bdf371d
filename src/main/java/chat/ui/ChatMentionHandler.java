/*
 * Turns a message id from a one-argument callback into an OpenDeleteMessageDialog2 event on the
 * chat view model and returns Unit.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatMentionHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ChatMentionHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        String messageId = (String) p0;
        // A null id fails here with a Kotlin null-check exception before any event is built.
        Intrinsics.checkNotNullParameter(messageId, "it");
        ChatStore.Event.OpenDeleteMessageDialog2 openDeleteMessageDialog2 = new ChatStore.Event.OpenDeleteMessageDialog2(messageId);
        this.viewModel.dispatchEvent(openDeleteMessageDialog2);
        return Unit.INSTANCE;
    }
}
