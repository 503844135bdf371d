/*
 * Zero-argument action that hands the message it was built with to a message callback.
 * bindChatMessage builds it from onDoubleClick and registers it with the span tap handler as the
 * second action for that message's text.
 */
package app.chat.image;

import live.sollevel.models.data.ChatStream;

public final class MessageLongClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<ChatStream.ChatMessage, kotlin.Unit> $onLongClick;
    public final ChatStream.ChatMessage $message;

    public MessageLongClickAction(kotlin.jvm.functions.Function1<? super ChatStream.ChatMessage, kotlin.Unit> onLongClick, ChatStream.ChatMessage message) {
        super(0);
        this.$onLongClick = (kotlin.jvm.functions.Function1<ChatStream.ChatMessage, kotlin.Unit>) onLongClick;
        this.$message = message;
    }

    @Override
    public final Object invoke() {
        this.$onLongClick.invoke(this.$message);
        return kotlin.Unit.INSTANCE;
    }
}
