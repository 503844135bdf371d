package chat.ui;

import app.util.AppUtils;
import binding.ChatBinding;
import dh.Unit;
import live.vkplay.models.data.ChatStream$ChatMessage;
import qh.Function0;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

/**
 * For each chat message, builds a scroll-to-message action and passes it with the binding provider
 * to AppUtils.consumeViewIfPresent.
 */
public final class ChatMessageHandler extends Lambda implements Function1 {
    public final Function0<ChatBinding> sink;
    public final ChatViewDelegate chatRoot;

    public ChatMessageHandler(ChatBindingProvider bindingProvider, ChatViewDelegate chatViewDelegate) {
        super(1);
        this.sink = bindingProvider;
        this.chatRoot = chatViewDelegate;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        // A non-message argument throws ClassCastException.
        ChatStream$ChatMessage chatStream$ChatMessage = (ChatStream$ChatMessage) obj;
        Intrinsics.f(chatStream$ChatMessage, "it");
        ScrollToMessageHandler scrollToMessageHandler = new ScrollToMessageHandler(this.chatRoot, chatStream$ChatMessage);
        AppUtils.consumeViewIfPresent(this.sink, scrollToMessageHandler);
        return Unit.INSTANCE;
    }
}
