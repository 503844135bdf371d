/*
 * No-argument callback that hands the captured chat message to the message-click handler. The
 * message is fixed when the callback is built, not when it runs.
 */
package app.chat.image;

import live.sollevel.models.data.ChatStream;

public final class MessageClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1<ChatStream.ChatMessage, kotlin.Unit> onMessageClick;

    public final ChatStream.ChatMessage message;

    public MessageClickAction(kotlin.jvm.functions.Function1<? super ChatStream.ChatMessage, kotlin.Unit> function1, ChatStream.ChatMessage chatStream$ChatMessage) {
        super(0);
        // The cast only drops the wildcard from the handler's type; the handler is called with a
        // ChatMessage.
        this.onMessageClick = (kotlin.jvm.functions.Function1<ChatStream.ChatMessage, kotlin.Unit>) function1;
        this.message = chatStream$ChatMessage;
    }

    @Override
    public final Object invoke() {
        this.onMessageClick.invoke(this.message);
        return kotlin.Unit.INSTANCE;
    }
}
