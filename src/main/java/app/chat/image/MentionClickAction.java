/*
 * Two-argument callback that forwards a mentioned user's id and display name to the onUserClick
 * callback of the ChatMessageCallbacks it holds. bindChatMessage passes it to appendTextBlocks as
 * onUserClick, so mention taps end up in that callback.
 */
package app.chat.image;

import chatmessages.ChatMessageCallbacks;

public final class MentionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ChatMessageCallbacks $callbacks;

    public MentionClickAction(ChatMessageCallbacks chatMessageCallbacks) {
        super(2);
        this.$callbacks = chatMessageCallbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String id = (String) o;
        String displayName = (String) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.$callbacks.onUserClick.invoke(id, displayName);
        return kotlin.Unit.INSTANCE;
    }
}
