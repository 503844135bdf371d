/*
 * Maps each chat message to a scroll action. AppUtils.runWithBinding receives the binding provider
 * itself, not a binding resolved here.
 */
package chat.ui;

import app.util.AppUtils;
import binding.ChatBinding;
import kotlin.Unit;
import live.sollevel.models.data.ChatStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * For each chat message, builds a scroll-to-message action and passes it with the binding provider
 * to AppUtils.runWithBinding.
 */
public final class ChatMessageHandler extends Lambda implements Function1 {
    /**
     * The ChatBindingProvider from the constructor, stored as a plain Function0 of ChatBinding.
     */
    public final Function0<ChatBinding> sink;
    public final ChatViewDelegate chatRoot;

    public ChatMessageHandler(ChatBindingProvider bindingProvider, ChatViewDelegate chatViewDelegate) {
        super(1);
        this.sink = bindingProvider;
        this.chatRoot = chatViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatStream.ChatMessage chatStream$ChatMessage = (ChatStream.ChatMessage) obj;
        Intrinsics.checkNotNullParameter(chatStream$ChatMessage, "it");
        // A new handler is built per message and captures both the chat view delegate and that
        // message.
        ScrollToMessageHandler scrollToMessageHandler = new ScrollToMessageHandler(this.chatRoot, chatStream$ChatMessage);
        AppUtils.runWithBinding(this.sink, scrollToMessageHandler);
        return Unit.INSTANCE;
    }
}
