package app.chat.image;

import chatmessages.ChatMessageCallbacks;

/**
 * Adapts a mention tap to chatMessageCallbacks.onUserClick, forwarding the id first and the
 * display name second.
 */
public final class MentionClickAction extends rh.l_2 implements qh.p_2 {
    public final ChatMessageCallbacks $callbacks;

    public MentionClickAction(ChatMessageCallbacks chatMessageCallbacks) {
        super(2);
        this.$callbacks = chatMessageCallbacks;
    }

    @Override
    public final Object D(Object o, Object o1) {
        String id = (String) o;
        String displayName = (String) o1;
        rh.j_2.f(id, "id");
        rh.j_2.f(displayName, "displayName");
        this.$callbacks.onUserClick.D(id, displayName);
        return dh.q_2.a;
    }
}
