/*
 * Treats two chat messages as the same item when their ids are equal; a single shared instance
 * with arity 2 is kept in a static field.
 */
package chatmessages;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageItemCallback extends Lambda implements Function2 {
    public static final ChatMessageItemCallback instance = new ChatMessageItemCallback(2);

    @Override
    public final Object invoke(Object oldObj, Object newObj) {
        ChatStream.ChatMessage oldItem = (ChatStream.ChatMessage) oldObj;
        ChatStream.ChatMessage newItem = (ChatStream.ChatMessage) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only ids are compared, so two messages with the same id but different text still count
        // as one item; areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public ChatMessageItemCallback(int arity) {
        super(arity);
    }
}
