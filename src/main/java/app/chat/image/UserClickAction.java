/*
 * Zero-argument action that reports its message's id through the onMessageClicked callback.
 * bindChatMessage gives it to the span tap handler for taps on the message text.
 */
package app.chat.image;

import chatmessages.ChatMessageCallbacks;
import live.sollevel.models.data.ChatStream;

public final class UserClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChatMessageCallbacks $callbacks;
    public final ChatStream.ChatMessage $message;

    public UserClickAction(ChatMessageCallbacks chatMessageCallbacks, ChatStream.ChatMessage message) {
        super(0);
        this.$callbacks = chatMessageCallbacks;
        this.$message = message;
    }

    @Override
    public final Object invoke() {
        this.$callbacks.onMessageClicked.invoke(this.$message.getId());
        return kotlin.Unit.INSTANCE;
    }
}
