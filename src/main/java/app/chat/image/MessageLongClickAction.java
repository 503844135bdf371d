package app.chat.image;

import live.vkplay.models.data.ChatStream$ChatMessage;

/**
 * Passes the whole message to the callback. bindChatMessage wires this to onDoubleClick, while
 * long presses use MessageLongClickListener.
 */
public final class MessageLongClickAction extends rh.l_2 implements qh.a_2 {
    public final qh.l_2<ChatStream$ChatMessage, dh.q_2> $onLongClick;
    public final ChatStream$ChatMessage $message;

    public MessageLongClickAction(qh.l_2<? super ChatStream$ChatMessage, dh.q_2> onLongClick, ChatStream$ChatMessage message) {
        super(0);
        this.$onLongClick = (qh.l_2<ChatStream$ChatMessage, dh.q_2>) onLongClick;
        this.$message = message;
    }

    @Override
    public final Object e() {
        this.$onLongClick.f(this.$message);
        return dh.q_2.a;
    }
}
