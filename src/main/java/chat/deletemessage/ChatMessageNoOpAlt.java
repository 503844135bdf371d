package chat.deletemessage;

import base.Unit;

import live.sollevel.models.data.ChatStream$ChatMessage;

import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

/**
 * Same no-op as ChatMessageNoOp, kept as a separate instance for the other message callback slot.
 */
public final class ChatMessageNoOpAlt extends Lambda implements Function1 {
    public static final ChatMessageNoOpAlt INSTANCE = new ChatMessageNoOpAlt(1);

    public ChatMessageNoOpAlt(int i) {
        super(i);
    }

    @Override // functions.Function1
    public final Object accept(Object obj) {
        Intrinsics.checkNotNullParameter((ChatStream$ChatMessage) obj, "it");
        return Unit.INSTANCE;
    }
}
