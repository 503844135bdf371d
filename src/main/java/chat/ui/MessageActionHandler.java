/*
 * Starts a reply by dispatching a Reply event that carries the whole chat message given to the
 * callback.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MessageActionHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public MessageActionHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatStream.ChatMessage chatMessage = (ChatStream.ChatMessage) p0;
        // A null message throws here, before the Reply event is built.
        Intrinsics.checkNotNullParameter(chatMessage, "it");
        ChatStore.Event.Reply reply = new ChatStore.Event.Reply(chatMessage);
        this.viewModel.dispatchEvent(reply);
        return Unit.INSTANCE;
    }
}
