package chatmessages;

import java.util.ArrayList;
import java.util.List;

import app.chat.image.ChatTextFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

/**
 * Lists which parts of a message changed. It returns null, not an empty list, when nothing
 * relevant changed.
 */
public final class ChatMessagePayloadCallback extends Lambda implements Function2 {
    public static final ChatMessagePayloadCallback instance = new ChatMessagePayloadCallback(2);

    @Override
    public final Object invoke(Object oldObj, Object newObj) {
        ChatStream.ChatMessage oldItem = (ChatStream.ChatMessage) oldObj;
        ChatStream.ChatMessage newItem = (ChatStream.ChatMessage) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ArrayList changes = new ArrayList<>();
        if (oldItem.moderationState != newItem.moderationState) {
            changes.add(ModerationChangePayload.instance);
        }
        // If the content state is unchanged, a content payload is still added when the PRIVATE
        // flag or the mention state flips.
        if (oldItem.contentState == newItem.contentState) {
            List<ChatStream.ChatMessage.Flag> tags = oldItem.flags;
            List<ChatStream.ChatMessage.Flag> newTags = newItem.flags;
            // A null flag list maps to null, not false. So null flags against flags without
            // PRIVATE still count as a change.
            if (!Intrinsics.areEqual(tags != null ? Boolean.valueOf(tags.contains(ChatStream.ChatMessage.Flag.PRIVATE)) : null,
                    newTags != null ? Boolean.valueOf(newTags.contains(ChatStream.ChatMessage.Flag.PRIVATE)) : null)
                    || ChatTextFormatter.hasMention(oldItem.parts) != ChatTextFormatter.hasMention(newItem.parts)) {
                changes.add(ContentChangePayload.instance);
            }
        } else {
            changes.add(ContentChangePayload.instance);
        }
        // Callers get null when there are no changes and must handle it.
        return changes.isEmpty() ? null : changes;
    }

    public ChatMessagePayloadCallback(int arity) {
        super(arity);
    }
}
