/*
 * Compares an old and a new version of a chat message and returns the list of change markers, or
 * null when no tracked field changed. A flip of the smile-animation flag adds the moderation
 * marker. A change in selection, in whether the PRIVATE style is present, or in whether the text
 * has a mention adds the content marker, and at most once.
 */
package chatmessages;

import java.util.ArrayList;
import java.util.List;

import app.chat.image.ChatTextFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

public final class ChatMessagePayloadCallback extends Lambda implements Function2 {
    public static final ChatMessagePayloadCallback instance = new ChatMessagePayloadCallback(2);

    @Override
    public final Object invoke(Object oldObj, Object newObj) {
        ChatStream.ChatMessage oldItem = (ChatStream.ChatMessage) oldObj;
        ChatStream.ChatMessage newItem = (ChatStream.ChatMessage) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        ArrayList changes = new ArrayList<>();
        if (oldItem.isSmileAnimationEnabled() != newItem.isSmileAnimationEnabled()) {
            changes.add(ModerationChangePayload.instance);
        }
        // When selection differs, the content marker is added straight away without looking at
        // styles or mentions.
        if (oldItem.isSelected() == newItem.isSelected()) {
            List<ChatStream.ChatMessage.Style> tags = oldItem.getStyles();
            List<ChatStream.ChatMessage.Style> newTags = newItem.getStyles();
            // A null style list maps to null rather than false, so a null list and a list without
            // PRIVATE count as different.
            if (!Intrinsics.areEqual(tags != null ? Boolean.valueOf(tags.contains(ChatStream.ChatMessage.Style.PRIVATE)) : null,
                    newTags != null ? Boolean.valueOf(newTags.contains(ChatStream.ChatMessage.Style.PRIVATE)) : null)
                    || ChatTextFormatter.hasMention(oldItem.getData()) != ChatTextFormatter.hasMention(newItem.getData())) {
                changes.add(ContentChangePayload.instance);
            }
        } else {
            changes.add(ContentChangePayload.instance);
        }
        // An empty list becomes null; for example, if only the animation flag flips, the result is
        // a one-item list holding the moderation marker.
        return changes.isEmpty() ? null : changes;
    }

    public ChatMessagePayloadCallback(int arity) {
        super(arity);
    }
}
