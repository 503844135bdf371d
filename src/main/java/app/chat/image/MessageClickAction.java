package app.chat.image;

import live.sollevel.models.data.ChatStream$ChatMessage;

/**
 * Click action that passes its captured message to the callback.
 */
public final class MessageClickAction extends rh.l_2 implements qh.a_2 {

    public final qh.l_2<ChatStream$ChatMessage, dh.q_2> onMessageClick;

    public final ChatStream$ChatMessage message;

    public MessageClickAction(qh.l_2<? super ChatStream$ChatMessage, dh.q_2> function1, ChatStream$ChatMessage chatStream$ChatMessage) {
        super(0);
        this.onMessageClick = (qh.l_2<ChatStream$ChatMessage, dh.q_2>) function1;
        this.message = chatStream$ChatMessage;
    }

    @Override
    public final Object e() {
        this.onMessageClick.f(this.message);
        return dh.q_2.a;
    }
}
